/*
 * Shows the same warning layout with caller-given texts for both buttons and reports the user's
 * choice to a DialogCallYesNo. Accept calls dialogAccept, deny calls dialogDeny, and each then
 * dismisses. It logs the message text when the views are built. isGreen hides the deny button so
 * only accept remains.
 */
package com.velrivik.shopper.dialogs;

import android.app.ActionBar;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.velrivik.shopper.R;
import com.velrivik.shopper.eventLogging.EventLoggerFactory;
import com.velrivik.shopper.interfaces.DialogCallYesNo;
import com.velrivik.shopper.utils.FontActivity;

public class WarningDialogYesNo extends Dialog {

    private Context context;
    private DialogCallYesNo dialogCallback;
    private String title = "";
    private String msg = "";

    private boolean isGreen = false;
    /**
     * These always replace the layout's button texts in onCreate.
     */
    private String cancelText = "", okText = "";
    private final FontActivity fontActivity;


    /**
     * dialogCallback must be non-null because both click handlers call it directly.
     */
    public WarningDialogYesNo(Context context, DialogCallYesNo dialogCallback, String tlt, String msg, boolean isGreen, String okTxt, String cancelTxt) {
        super(context);
        this.context = context;
        this.dialogCallback = dialogCallback;
        this.title = tlt;
        this.msg = msg;
        this.isGreen = isGreen;
        this.cancelText = cancelTxt;
        this.okText = okTxt;
        fontActivity = new FontActivity();
     }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));


        setContentView(R.layout.dialog_warning);

        getWindow().setLayout(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT);

        TextView textTitle = (TextView) findViewById(R.id.textTitle);
        textTitle.setText(title);
        TextView textGroceryAdd = (TextView) findViewById(R.id.textGroceryAdd);
        textGroceryAdd.setText(msg);
        // The buttons are looked up as TextView, which Button extends, so this works whichever of
        // the two the layout declares.
        TextView btnYes = (TextView) findViewById(R.id.buttonOk);
        TextView btnNo = (TextView) findViewById(R.id.buttonNo);

        fontActivity.getFontGothamMedium(context,textTitle);

        fontActivity.getFontGothamBook(context,textGroceryAdd);

        fontActivity.getFontGothamMedium(context,btnYes);

        fontActivity.getFontGothamMedium(context,btnNo);
        EventLoggerFactory.INSTANCE.logPopUpMessage(textGroceryAdd.getText().toString());

        btnYes.setText(okText);
        btnNo.setText(cancelText);

        // With deny hidden, the back key is the only other way to close it, and that calls neither
        // callback method.
        if (isGreen) {
            btnNo.setVisibility(View.GONE);
        }

        btnYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each handler notifies the callback before dismissing, so the callback runs while
                // the dialog is still on screen.
                dialogCallback.dialogAccept();
                dismiss();
            }
        });
        btnNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogCallback.dialogDeny();
                dismiss();
            }
        });


    }
}
