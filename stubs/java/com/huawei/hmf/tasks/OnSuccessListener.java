// Stand-in for Huawei HMF tasks (not on Maven Central): only the members this project calls.
package com.huawei.hmf.tasks;

public interface OnSuccessListener<T> {
    void onSuccess(T result);
}
