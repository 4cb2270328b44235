/*
 * Shows a borderless, full-width warning dialog with a title, a message and two buttons, and
 * reports the user's choice through a DialogCallYesNo callback. The constructor only stores the
 * texts and flags. The views are looked up, styled and wired in onCreate, which logs the message
 * text as a pop-up event each time it runs. Either button calls the callback first and then
 * dismisses the dialog.
 */
package com.ixtatro.shoppercore.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.ixtatro.shoppercore.R;
import com.ixtatro.shoppercore.eventLogging.EventLoggerFactory;
import com.ixtatro.shoppercore.interfaces.DialogCallYesNo;
import com.ixtatro.shoppercore.utils.FontActivity;

public class WarningDialogYesNo extends Dialog {

    private final Context context;
    private final FontActivity fontActivity;
    private final String title;
    private final String msg;
    /**
     * When true, the No button is hidden, so OK and dialogAccept become the only way out through
     * the buttons.
     */
    private final boolean isGreen;
    private final String okText;
    private final String cancelText;
    private final DialogCallYesNo dialogCallback;

    public WarningDialogYesNo(Context context,
                        DialogCallYesNo dialogCallback,
                        String title,
                        String msg,
                        boolean isGreen,
                        String okText,
                        String cancelText) {
        super(context);
        this.context = context;
        this.dialogCallback = dialogCallback;
        this.title = title;
        this.msg = msg;
        this.isGreen = isGreen;
        this.cancelText = cancelText;
        this.okText = okText;

        fontActivity = new FontActivity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must run before setContentView, because Android rejects window feature requests
        // once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The window background is made transparent so only the layout's own drawing is visible
        // around the content.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(R.layout.eg_dialog_warning);
        // This is set after setContentView so the window spans the full width and is only as tall
        // as its content.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        TextView txtTextTitle = findViewById(R.id.textTitle);
        txtTextTitle.setText(title);

        TextView txtTextMsg = findViewById(R.id.textGroceryAdd);
        txtTextMsg.setText(msg);

        TextView txtBtnOk = findViewById(R.id.buttonOk);
        TextView txtBtnNo = findViewById(R.id.buttonNo);

        fontActivity.getFontGothamMedium(context,txtTextTitle);
        fontActivity.getFontGothamBook(context,txtTextMsg);
        fontActivity.getFontGothamMedium(context,txtBtnOk);
        fontActivity.getFontGothamMedium(context,txtBtnNo);

        // The text is read back from the TextView after setText, so the logged string equals msg.
        EventLoggerFactory.INSTANCE.logPopUpMessage(txtTextMsg.getText().toString());

        txtBtnOk.setText(okText);
        txtBtnNo.setText(cancelText);

        if (isGreen) {
            txtBtnNo.setVisibility(View.GONE);

        }

        // The callback runs before dismiss is called, so it reacts while the dialog is still
        // showing.
        txtBtnOk.setOnClickListener(view -> {
            dialogCallback.dialogAccept();

            dismiss();
        });

        txtBtnNo.setOnClickListener(view -> {
            dialogCallback.dialogDeny();
            dismiss();
        });
    }
 }
