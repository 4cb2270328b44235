/*
 * Screen where a user asks for a password reset email. onCreate sets a light status bar on newer
 * devices, plays the bottom-enter animation and attaches one click listener to all controls
 * through initViews. Submitting checks the trimmed email locally, shows a progress dialog from
 * serviceHelper and sends the request through RestClientManager with the shared callback. On
 * success the form container is hidden and the confirmation container shown; on failure the
 * server's description appears in the same error text used for local checks.
 */
package com.ixtatro.shoppercore.ui.fragment;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixtatro.shoppercore.R;
import com.ixtatro.shoppercore.eventLogging.EventLoggerFactory;
import com.ixtatro.shoppercore.model.errors.ElErrorModel;
import com.ixtatro.shoppercore.ui.activity.BaseActivity;
import com.ixtatro.shoppercore.utils.AppUtils;
import com.ixtatro.shoppercore.utils.FunctionHelper;
import com.ixtatro.shoppercore.webcalls.GeneralResponse;
import com.ixtatro.shoppercore.webcalls.MyCallback;
import com.ixtatro.shoppercore.webcalls.RestClientManager;

public class ForgotPasswordActivity extends BaseActivity implements View.OnClickListener {

    private EditText editEmail;
    private FunctionHelper functionHelper;
    private ConstraintLayout clForgotPassword;
    private ConstraintLayout clEmailCheck;
    private TextView tvEmailError;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The light status-bar flag exists from API 23 (M); older devices keep their default bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            getWindow().setStatusBarColor(Color.WHITE);
        }
        // Must exist before any click reaches validate(), which calls isValidEmail on it.
        functionHelper = new FunctionHelper(this);
        overridePendingTransition(R.anim.eg_enter_from_bottom, R.anim.eg_do_nothing_animation);
        initViews();
    }

    @Override
    public int getLayoutResource() {
        return R.layout.eg_frag_forgot_new_design;
    }

    /**
     * Only the views read or changed later are kept in fields; the buttons just get this activity
     * as listener, and onClick tells them apart by id.
     */
    private void initViews() {
        TextView btnUpdate = (TextView) findViewById(R.id.button_submit);
        TextView btnBack = (TextView) findViewById(R.id.btnReturnToBack);
        editEmail = (EditText) findViewById(R.id.editEmail);
        clEmailCheck = (ConstraintLayout) findViewById(R.id.cl_email_check);
        clForgotPassword = (ConstraintLayout) findViewById(R.id.cl_forgot_password);
        ConstraintLayout llChatHolder = (ConstraintLayout) findViewById(R.id.llLaunchChatHolder);
        tvEmailError = (TextView) findViewById(R.id.tvEmailError);
        ImageView imgBack = (ImageView) findViewById(R.id.imgBack);

        btnUpdate.setOnClickListener(this);
        btnBack.setOnClickListener(this);
        llChatHolder.setOnClickListener(this);
        imgBack.setOnClickListener(this);
    }

    /**
     * The error is hidden first so an old message does not stay after the input is corrected.
     * Whitespace-only input such as "   " trims to length 0 and gets the enter-email message;
     * otherwise the format check decides. Returns true only when both checks pass.
     */
    private boolean validate() {
        tvEmailError.setVisibility(View.GONE);

        if (editEmail.getText().toString().trim().length() == 0) {
            tvEmailError.setVisibility(View.VISIBLE);
            tvEmailError.setText(R.string.eg_error_msg_enter_email);
            return false;
        } else if (!functionHelper.isValidEmail(editEmail)) {
            tvEmailError.setVisibility(View.VISIBLE);
            tvEmailError.setText(R.string.eg_error_msg_enter_valid_email);
            return false;
        }
        return true;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.button_submit) {
            if (validate()) {
                // The dialog is opened before the request, and both callback branches dismiss it.
                serviceHelper.showDialog(this);
                // Sends the same trimmed value that validate() checked.
                RestClientManager.Companion.getInstance(this).forgotPassword(editEmail.getText().toString().trim(), generalResponseMyCallback);
            }
        } else if (id == R.id.btnReturnToBack || id == R.id.imgBack) {
            onBackPressed();
        } else if (id == R.id.llLaunchChatHolder) {
            AppUtils.openChat(this);
        }
    }

    /**
     * A single callback instance serves every submission and acts on the enclosing activity
     * through the static helpers below.
     */
    MyCallback<GeneralResponse> generalResponseMyCallback = new MyCallback<GeneralResponse>() {
        @Override
        public void onSuccess(GeneralResponse data) {
            ForgotPasswordActivity.this.serviceHelper.dismiss();
            // The event is logged only on success, after the dialog is closed.
            EventLoggerFactory.INSTANCE.forgotPasswordAPI();
            showEmailSentView(ForgotPasswordActivity.this);
        }

        @Override
        public void onFail(ElErrorModel error) {
            ForgotPasswordActivity.this.serviceHelper.dismiss();
            // Server errors reuse the inline validation view, so they replace any earlier local
            // message.
            getEmailErrorView(ForgotPasswordActivity.this).setVisibility(View.VISIBLE);
            getEmailErrorView(ForgotPasswordActivity.this).setText(error.getDescription());
        }
    };

    /**
     * Returns the given activity's error view; onFail uses it to show the server description.
     */
    public static TextView getEmailErrorView(ForgotPasswordActivity forgotPasswordActivity) {
        return forgotPasswordActivity.tvEmailError;
    }

    public static void showEmailSentView(ForgotPasswordActivity forgotPasswordActivity) {
        forgotPasswordActivity.resetViewForEmailSent();
    }

    /**
     * Swaps the form for the confirmation container and clears the typed email.
     */
    private void resetViewForEmailSent() {
        clForgotPassword.setVisibility(View.GONE);
        clEmailCheck.setVisibility(View.VISIBLE);
        editEmail.setText("");
    }
}
