// Stand-in for Huawei HMS base (not on Maven Central): only the members this project calls.
package com.huawei.hms.common;

public class ApiException extends Exception {
    public ApiException(String message) {
        super(message);
    }
}
