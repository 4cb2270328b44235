/*
 * Shows a title and message with accept and deny buttons, reporting the choice to a
 * DialogCallYesNo and then closing. With isOk true it becomes a single-button notice: the accept
 * button is hidden and the deny button, relabelled OK, still calls dialogDeny. The message text is
 * logged as a pop-up each time the dialog is created.
 */
package com.velrivik.shopper.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.velrivik.shopper.R;
import com.velrivik.shopper.eventLogging.EventLoggerFactory;
import com.velrivik.shopper.interfaces.DialogCallYesNo;
import com.velrivik.shopper.utils.FontActivity;

public class MaterialDialogYesNo extends Dialog   {

    /**
     * True hides the accept button, so dialogAccept is never reached.
     */
    private boolean isOne;

    private Context context;
    private String title,msg;
    private final FontActivity fontActivity;
    /**
     * Used without a null check by both buttons, so a dialog whose buttons are pressed needs a
     * callback.
     */
    private DialogCallYesNo dialogCallback = null;

    public MaterialDialogYesNo(Context mContext, DialogCallYesNo dialogCallback,String title, String msg, boolean isOk) {
        super(mContext);
        this.context = mContext;
        this.dialogCallback = dialogCallback;
        this.title = title;
        this.msg = msg;
        
        this.fontActivity = new FontActivity();
        isOne=isOk;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must come before setContentView, because Android rejects window features requested after
        // content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        setContentView(R.layout.dialog_material_warning);
        // Full width but only as tall as the content.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        TextView tvTitle = (TextView) findViewById(R.id.textTitle);
         tvTitle.setText(title);
        TextView tvMessage = (TextView) findViewById(R.id.textGroceryAdd);
        
        tvMessage.setText(msg);
        EventLoggerFactory.INSTANCE.logPopUpMessage(tvMessage.getText().toString());
        Button buttonOk = (Button) findViewById(R.id.buttonOk);
        Button buttonNo = (Button) findViewById(R.id.buttonNo);

        /*Set Fonts to the view*/
        fontActivity.getFontGothamMedium(context, tvTitle);
        fontActivity.getFontGothamBook(context, tvMessage);
        fontActivity.getFontGothamBook(context, buttonOk);
        fontActivity.getFontGothamBook(context, buttonNo);

        if(isOne)
        {
            buttonOk.setVisibility(View.GONE);
            buttonNo.setText(context.getString(R.string.btn_ok));
        }

        buttonOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The callback runs before dismiss, while the dialog is still showing.
                dialogCallback.dialogAccept();
                dismiss();
            }
        });

        buttonNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogCallback.dialogDeny();
                dismiss();
            }
        });

    }
}
