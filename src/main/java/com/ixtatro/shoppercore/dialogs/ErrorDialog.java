/*
 * Error dialog with a header, a message and two buttons, all defined by its layout. button_ok only
 * dismisses it. button_forgot calls MyOnClickListener without dismissing, so the listener decides
 * whether the dialog closes. FontActivity applies typefaces to each view after the listeners are
 * attached.
 */
package com.ixtatro.shoppercore.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.ixtatro.shoppercore.R;
import com.ixtatro.shoppercore.eventLogging.EventLoggerFactory;
import com.ixtatro.shoppercore.utils.FontActivity;

public class ErrorDialog extends Dialog implements android.view.View.OnClickListener {
    private final Context context;
    private final MyOnClickListener myListener;

    /**
     * Called with no arguments; the receiver only learns that the forgot button was tapped.
     */
    public interface MyOnClickListener {
        public void onButtonClick();
    }

    public ErrorDialog(Context context, MyOnClickListener myClickListener) {
        super(context);
        this.context = context;
        this.myListener = myClickListener;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The dialog stays visible after this callback unless the listener dismisses it.
        if (id == R.id.button_forgot) {
            myListener.onButtonClick();
        } else if (id == R.id.button_ok) {
            this.dismiss();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.eg_dialog_error_alert);

        FontActivity fontActivity = new FontActivity();

        TextView textHeader = (TextView) findViewById(R.id.textHeader);
        TextView textMsg = (TextView) findViewById(R.id.textMsg);
        Button buttonOk = (Button) findViewById(R.id.button_ok);
        Button buttonForgot = (Button) findViewById(R.id.button_forgot);
        // Logs the message text as set in the layout, since nothing here changes it.
        EventLoggerFactory.INSTANCE.logPopUpMessage(textMsg.getText().toString());

        buttonOk.setOnClickListener(this);
        buttonForgot.setOnClickListener(this);

        fontActivity.getFontGothamBold(context, textHeader);
        fontActivity.getFontGothamMedium(context, buttonForgot);
        fontActivity.getFontGothamMedium(context, buttonOk);
        fontActivity.getFontGothamLight(context, textMsg);
    }
}
