/*
 * Lets a user ask for a password reset by email. The screen checks the typed address, sends it
 * through the shared REST client and, on success, replaces the form with a confirmation panel.
 * Click handling, validation and the response callback all use the views looked up once in
 * initViews. For that reason onCreate must create functionHelper, which validate reads, before it
 * calls initViews. A progress dialog from the inherited serviceHelper is shown before the request
 * and dismissed in both callback branches.
 */
package com.velrivik.shopper.ui.fragment;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.velrivik.shopper.R;
import com.velrivik.shopper.eventLogging.EventLoggerFactory;
import com.velrivik.shopper.model.errors.ElErrorModel;
import com.velrivik.shopper.ui.activity.BaseActivity;
import com.ixtatro.shoppercore.utils.AppUtils;
import com.velrivik.shopper.utils.FunctionHelper;
import com.velrivik.shopper.webcalls.GeneralResponse;
import com.velrivik.shopper.webcalls.MyCallback;
import com.velrivik.shopper.webcalls.RestClientManager;

public class ForgotPasswordActivity extends BaseActivity implements View.OnClickListener {

    private ConstraintLayout clForgotPassword;
    private ConstraintLayout clEmailCheck;
    private EditText editEmail;
    private TextView tvEmailError;
    private ConstraintLayout llLaunchChatHolder;
    private ImageView imgBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On API 23 and later the status bar is painted white, and the light-status-bar flag makes
        // its icons dark so they stay visible; older versions keep the default bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Window window = this.getWindow();
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            window.setStatusBarColor(Color.WHITE);
        }
        AppUtils.uxCamTaggingScreen("Forgot Password");
        functionHelper = new FunctionHelper(this);
        overridePendingTransition(R.anim.enter_from_bottom, R.anim.do_nothing_animation);
        initViews();
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.frag_forgot_new_design;
    }



    private void initViews() {
        TextView buttonSubmit = (TextView) findViewById(R.id.button_submit);
        TextView btnReturnToBack = (TextView) findViewById(R.id.btnReturnToBack);
        editEmail = (EditText) findViewById(R.id.editEmail);
        clEmailCheck = (ConstraintLayout) findViewById(R.id.cl_email_check);
        clForgotPassword = (ConstraintLayout) findViewById(R.id.cl_forgot_password);
        llLaunchChatHolder = (ConstraintLayout) findViewById(R.id.llLaunchChatHolder);
        tvEmailError = (TextView) findViewById(R.id.tvEmailError);
        imgBack = (ImageView) findViewById(R.id.imgBack);

        buttonSubmit.setOnClickListener(this);
        btnReturnToBack.setOnClickListener(this);
        llLaunchChatHolder.setOnClickListener(this);
        imgBack.setOnClickListener(this);
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.button_submit:
                if(validate()){
                    serviceHelper.showDialog(this);
                    RestClientManager.Companion.getInstance(this)
                            .forgotPassword(editEmail.getText().toString().trim(), generalResponseMyCallback);
                }
                break;
            // The text button and the back image both go through the normal back handling.
            case R.id.btnReturnToBack:
            case R.id.imgBack:
                onBackPressed();
                break;
            case R.id.llLaunchChatHolder:
                AppUtils.openChat(this);
                break;
        }
    }

    /**
     * Handles the forgot-password response; both branches dismiss the dialog opened in onClick
     * before they touch the views.
     */
    MyCallback<GeneralResponse> generalResponseMyCallback = new MyCallback<GeneralResponse>() {
        @Override
        public void onSuccess(GeneralResponse generalResponse) {
            serviceHelper.dismiss();
            EventLoggerFactory.INSTANCE.forgotPasswordAPI();
            resetViewForEmailSent();
        }

        @Override
        public void onFail(ElErrorModel error) {
            serviceHelper.dismiss();
            // A failure leaves the form in place and shows the server's description under the
            // email field, so the user can correct the address and submit again.
            tvEmailError.setVisibility(View.VISIBLE);
            tvEmailError.setText(error.getDescription());
        }
    };

    /**
     * Hides the request form, shows the confirmation panel and empties the field so the old
     * address is not left behind.
     */
    private void resetViewForEmailSent(){
        clForgotPassword.setVisibility(View.GONE);
        clEmailCheck.setVisibility(View.VISIBLE);
        editEmail.setText("");
    }

    private boolean validate() {
        // Clears any earlier error first, so a valid resubmission does not keep an old message on
        // screen; the empty check runs before the format check, and the first failure decides the
        // message.
        tvEmailError.setVisibility(View.GONE);
        if (editEmail.getText().toString().trim().length() == 0) {
            tvEmailError.setVisibility(View.VISIBLE);
            tvEmailError.setText(R.string.error_msg_enter_email);
            return false;
        } else if (!functionHelper.isValidEmail(editEmail)) {
            tvEmailError.setVisibility(View.VISIBLE);
            tvEmailError.setText(R.string.error_msg_enter_valid_email);
            return false;
        } else {
            return true;
        }
    }

    /**
     * Assigned in onCreate and read by validate; it is null until onCreate has run.
     */
    FunctionHelper functionHelper;

}
