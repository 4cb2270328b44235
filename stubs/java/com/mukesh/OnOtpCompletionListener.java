// Stand-in for OtpView (mukeshsolanki, JitPack only, not on Maven Central): only the members this project calls.
package com.mukesh;

/** Told the code once every box of an OtpView is filled. */
public interface OnOtpCompletionListener {
    void onOtpCompleted(String otp);
}
