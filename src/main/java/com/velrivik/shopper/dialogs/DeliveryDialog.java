/*
 * Asks where to deliver and offers two choices. Deliver Here closes this dialog and opens
 * DeliveryHereDialog with the same activity, shop id and email. The other button closes the dialog
 * and calls an optional callback set through setOtherLocationSelection. Fonts are applied to the
 * title, body and both buttons when the dialog is built.
 */
package com.velrivik.shopper.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.velrivik.shopper.R;
import com.velrivik.shopper.eventLogging.EventLoggerFactory;
import com.velrivik.shopper.utils.FontActivity;

public class DeliveryDialog extends Dialog {

    /**
     * Kept as an Activity because the DeliveryHereDialog constructor needs one.
     */
    private Activity activity;
    private Context context;
    private final FontActivity fontActivity;
    private String shopID = "";
    private String emailID = "";
     /**
      * Null until set; it is read at click time, so it can be set any time before the
      * other-location button is tapped.
      */
     private View.OnClickListener otherLocationSelection = null;

    public DeliveryDialog(Activity activity, String shopId, String emailId) {
        super(activity);
        this.activity = activity;
        this.context = activity;
        this.emailID = emailId;
        fontActivity = new FontActivity();
        this.shopID = shopId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(R.layout.dialog_delivery);



        TextView txtTitle = findViewById(R.id.txtTitle);
        TextView txtBody = findViewById(R.id.tvBody);
        Button deliverHereBtn = findViewById(R.id.btnDeliverHere);
        Button otherLocationBtn = findViewById(R.id.btnOtherLoc);

        // This class never sets the body text, so the logged message is whatever the inflated view
        // already holds.
        EventLoggerFactory.INSTANCE.logPopUpMessage(txtBody.getText().toString());
        fontActivity.getFontGothamMedium(context,txtTitle);
        fontActivity.getFontGothamBook(context,txtBody);
        fontActivity.getFontGothamBook(context,deliverHereBtn);
        fontActivity.getFontGothamBook(context,otherLocationBtn);

        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
        // Back press can close the dialog without either button, in which case neither the
        // follow-up dialog nor the callback runs.
        setCancelable(true);


        deliverHereBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismisses first so only the follow-up dialog remains on screen.
                DeliveryDialog.this.dismiss();
               DeliveryHereDialog deliveryDialog = new DeliveryHereDialog(activity,shopID,emailID);
                deliveryDialog.show();
            }
        });
        otherLocationBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DeliveryDialog.this.dismiss();
                if (otherLocationSelection != null) {
                    otherLocationSelection.onClick(view);
                }
            }
        });

    }

 public void setOtherLocationSelection(View.OnClickListener otherLocationSelection){
      this.otherLocationSelection = otherLocationSelection;
 }

}
