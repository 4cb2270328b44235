/*
 * Collects a store name and email and submits them with the shop id through
 * RestClientManager.locationWithoutShop. onCreate prefills the email, and the send button runs
 * isFormValidated before locationWithoutShops. While the request runs, a progress dialog from the
 * ServiceHelper singleton is shown. Success closes this form and shows a success CustomDialog,
 * while failure keeps the form open and shows an error CustomDialog.
 */
package com.velrivik.shopper.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.velrivik.shopper.R;
import com.velrivik.shopper.eventLogging.EventLoggerFactory;
import com.ixtatro.shoppercore.internal.ServiceHelper;
import com.velrivik.shopper.model.errors.ElErrorModel;
import com.velrivik.shopper.utils.FontActivity;
import com.velrivik.shopper.utils.FunctionHelper;
import com.velrivik.shopper.webcalls.GeneralResponse;
import com.velrivik.shopper.webcalls.MyCallback;
import com.velrivik.shopper.webcalls.RestClientManager;

public class DeliveryHereDialog extends Dialog {

    private Context context;
    private final FontActivity fontActivity;
    private FunctionHelper functionHelper;
    private String shopID = "";
    private String emailID = "";
    private EditText edEmailAddress;
    private EditText etStoreName;
    /**
     * Singleton progress helper, shown before the request and dismissed in both callbacks.
     */
    private ServiceHelper serviceHelper;

    public DeliveryHereDialog(Activity activity, String shopId, String emailId) {
        super(activity);
        this.context = activity;
        this.shopID = shopId;
        this.emailID = emailId;
        fontActivity = new FontActivity();
        functionHelper = new FunctionHelper(activity);
        serviceHelper = ServiceHelper.getInstance();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow()
  .setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(R.layout.dialog_delivery_here);

        TextView txtTitle =  findViewById(R.id.txtTitle);
        TextView txtBody =  findViewById(R.id.tvBody);
        TextView btnSend = findViewById(R.id.btnSend);
        edEmailAddress = findViewById(R.id.edEmailAddress);
        etStoreName =  findViewById(R.id.etStoreName);

        EventLoggerFactory.INSTANCE.logPopUpMessage(txtBody.getText().toString());

        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
        setCancelable(true);

        // Prefilled from the constructor; the user can still edit it before sending.
        edEmailAddress.setText(emailID);



        btnSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Nothing is sent unless every check passes; each failed check shows its own
                // toast.
                if (isFormValidated()) {
                    locationWithoutShops(etStoreName.getText().toString(), edEmailAddress.getText().toString(), shopID);
                }
            }
        });

    }

    /**
     * Checks run in order and stop at the first failure, so an empty store name gives only its
     * toast even when the email is also bad. Emptiness is tested before format, so a blank email
     * gets the enter-email message rather than invalid_email.
     */
    private boolean isFormValidated() {

        if (TextUtils.isEmpty(etStoreName.getText().toString())) {

            Toast.makeText(context, R.string.enter_store_name, Toast.LENGTH_SHORT).show();
            return false;
        }
        if (TextUtils.isEmpty(edEmailAddress.getText().toString())) {

            Toast.makeText(context, R.string.enter_email_address, Toast.LENGTH_SHORT).show();
            return false;
        }

        if (!functionHelper.isValidEmail(edEmailAddress)) {
            Toast.makeText(context, R.string.invalid_email, Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    private void locationWithoutShops(String storeName, String userEmail, String shopID) {
      // The progress dialog goes up before the call, and each callback dismisses it before showing
      // any other dialog.
      serviceHelper.showDialog(context);
      // Obtained with getContext(), the dialog's own context, rather than the stored activity.
      RestClientManager restClientManager = RestClientManager.Companion.getInstance(getContext());
        restClientManager.locationWithoutShop(storeName, userEmail, shopID, new MyCallback<GeneralResponse>() {
            @Override
            public void onSuccess(GeneralResponse response) {
                serviceHelper.dismiss();
                // The form closes only on success; the icon-only CustomDialog form has no title,
                // and with no listener and an empty message its OK just dismisses.
                DeliveryHereDialog.this.dismiss();
                CustomDialog customDialog = new CustomDialog(context);
                customDialog.singleBtnWithIcon(context.getString(R.string.message_request_sent), context.getString(R.string.btn_ok), R.drawable.ic_success_dialog);
                customDialog.show();
            }

            @Override
            public void onFail(ElErrorModel error) {
                // Only the progress dialog is dismissed, so the form stays open with its input for
                // another try.
                serviceHelper.dismiss();
                CustomDialog customDialog = new CustomDialog(context);
                customDialog.singleBtn(context.getString(R.string.dialog_title_error), context.getString(R.string.message_location_without_shop_id), context.getString(R.string.btn_ok));
                customDialog.show();
            }
        });
    }

}
