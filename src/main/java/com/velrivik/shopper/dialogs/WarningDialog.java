/*
 * Shows a title and message with a confirm and a decline button in a full-width dialog, and logs
 * the message text when the views are built. Confirming calls the callback's actionCompleted and
 * then dismisses; declining only dismisses. With isGreen set, the confirm button shows the OK
 * string and the decline button is hidden, leaving a single button to acknowledge.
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
import android.widget.Button;
import android.widget.TextView;

import com.velrivik.shopper.R;
import com.velrivik.shopper.eventLogging.EventLoggerFactory;
import com.velrivik.shopper.interfaces.GeneralCallback;
import com.velrivik.shopper.utils.FontActivity;

public class WarningDialog extends Dialog {

    private Context context;
    /**
     * Must be non-null, since the confirm click calls it without a check.
     */
    private GeneralCallback generalCallback;
    private String title = "";
    private String msg = "";

    private boolean isGreen = false;
    private final FontActivity fontActivity;


    public WarningDialog(Context context, GeneralCallback generalCallback, String tlt, String msg, boolean isGreen) {
        super(context);
        this.context = context;
        this.generalCallback = generalCallback;
        this.title = tlt;
        this.msg = msg;
        this.isGreen = isGreen;
        fontActivity = new FontActivity();
    }
    /**
     * Resource ids are resolved to strings here, at construction, with the given context.
     */
    public WarningDialog(Context context, GeneralCallback generalCallback, int r_title, int r_msg, boolean isGreen) {
        super(context);
        this.context = context;
        this.generalCallback = generalCallback;
        this.title = context.getString(r_title);
        this.msg = context.getString(r_msg);
        this.isGreen = isGreen;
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
        TextView textGroceryAdd = (TextView) findViewById(R.id.textGroceryAdd);
        Button btnYes = (Button) findViewById(R.id.buttonOk);
        Button btnNo = (Button) findViewById(R.id.buttonNo);

        textGroceryAdd.setText(msg);
        textTitle.setText(title);
        fontActivity.getFontGothamMedium(context,textTitle);

        fontActivity.getFontGothamBook(context,textGroceryAdd);

        fontActivity.getFontGothamMedium(context,btnYes);

        fontActivity.getFontGothamMedium(context,btnNo);
        // Logging sits in onCreate, so it runs when the dialog is first created, not on every
        // later show of the same instance.
        EventLoggerFactory.INSTANCE.logPopUpMessage(textGroceryAdd.getText().toString());

        // Without isGreen the confirm text stays as the layout defines it.
        if (isGreen) {
            btnYes.setText(context.getString(R.string.btn_ok));
            btnNo.setVisibility(View.GONE);
        }

        btnYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback runs while the dialog is still showing; dismiss follows it.
                generalCallback.actionCompleted();
                dismiss();
            }
        });
        btnNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Declining and the back key both close the dialog without notifying
                // generalCallback.
                dismiss();
            }
        });


    }
}
