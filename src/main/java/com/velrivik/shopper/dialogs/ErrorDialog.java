/*
 * Title-less error dialog with two buttons: button_forgot hands control to the caller's listener,
 * while button_ok only closes the dialog. It logs the displayed message and applies fonts when
 * created.
 */
package com.velrivik.shopper.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.velrivik.shopper.R;
import com.velrivik.shopper.eventLogging.EventLoggerFactory;
import com.velrivik.shopper.utils.FontActivity;

public class  ErrorDialog extends Dialog implements android.view.View.OnClickListener {
    private Context context;
    private  MyOnClickListener myListener;

    public interface MyOnClickListener {
        void onButtonClick();
    }

    public ErrorDialog(Context context, MyOnClickListener myClick) {
        super(context);

        this.context = context;
        myListener = myClick ;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_error_alert);
        FontActivity fontActivity = new FontActivity();
        TextView textHeader = findViewById(R.id.textHeader);
        TextView textMsg = (TextView) findViewById(R.id.textMsg);
        Button button_ok = (Button) findViewById(R.id.button_ok);
        Button button_forget = (Button) findViewById(R.id.button_forgot);
        // Logs the message text set in the layout.
        EventLoggerFactory.INSTANCE.logPopUpMessage(textMsg.getText().toString());
        button_ok.setOnClickListener(this);
        button_forget.setOnClickListener(this);

        fontActivity.getFontGothamBold(context,textHeader);
        fontActivity.getFontGothamMedium(context,button_forget);
        fontActivity.getFontGothamMedium(context,button_ok);
        fontActivity.getFontGothamLight(context,textMsg);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The listener is called but the dialog is not dismissed here, so it stays open unless
            // the listener closes it.
            case R.id.button_forgot:
                myListener.onButtonClick();
                break;
            // Closes without notifying the listener.
            case R.id.button_ok:
                dismiss();
                break;
            default:
                break;
        }

    }
}
