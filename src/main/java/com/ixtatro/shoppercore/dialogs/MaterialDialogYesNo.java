/*
 * Yes/no dialog that shows the given title and message and reports the choice through
 * DialogCallYesNo. Accept calls dialogAccept and deny calls dialogDeny, each before dismissing.
 * When isOne is true the accept button is hidden and the deny button is relabelled with the OK
 * string, so the single remaining button still reports dialogDeny.
 */
package com.ixtatro.shoppercore.dialogs;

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

import com.ixtatro.shoppercore.R;
import com.ixtatro.shoppercore.eventLogging.EventLoggerFactory;
import com.ixtatro.shoppercore.interfaces.DialogCallYesNo;
import com.ixtatro.shoppercore.utils.FontActivity;

public class MaterialDialogYesNo extends Dialog {
    private final Context context;
    private final DialogCallYesNo dialogCallback;
    private final String title;
    private final String msg;
    /**
     * Chooses one-button mode; it is fixed at construction and applied in onCreate.
     */
    private final boolean isOne;
    private final FontActivity fontActivity;

    public MaterialDialogYesNo(Context context, DialogCallYesNo dialogCallback, String title, String msg, boolean isOne) {
        super(context);
        this.context = context;
        this.dialogCallback = dialogCallback;
        this.title = title;
        this.msg = msg;
        this.fontActivity = new FontActivity();
        this.isOne = isOne;
    }

    /**
     * The callback runs while the dialog is still showing, and dismissal follows.
     */
    void handleAcceptClick(View view) {
        dialogCallback.dialogAccept();
        dismiss();
    }

    void handleDenyClick(View view) {
        dialogCallback.dialogDeny();
        dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(R.layout.eg_dialog_material_warning);

        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        TextView textTitle = (TextView) findViewById(R.id.textTitle);
        textTitle.setText(title);

        TextView textGroceryAdd = (TextView) findViewById(R.id.textGroceryAdd);
        textGroceryAdd.setText(msg);
        // Logs the caller's msg as shown in the message view.
        EventLoggerFactory.INSTANCE.logPopUpMessage(textGroceryAdd.getText().toString());
        Button btnOk = (Button) findViewById(R.id.buttonOk);
        Button btnNo = (Button) findViewById(R.id.buttonNo);

        fontActivity.getFontGothamMedium(context, textTitle);
        fontActivity.getFontGothamBook(context, textGroceryAdd);
        fontActivity.getFontGothamBook(context, btnOk);
        fontActivity.getFontGothamBook(context, btnNo);

        // For example, with isOne true only buttonNo remains, labelled with the OK string, and
        // tapping it calls dialogDeny rather than dialogAccept.
        if (isOne) {
            btnOk.setVisibility(View.GONE);
            btnNo.setText(context.getString(R.string.eg_btn_ok));
        }
        // The listener is attached even when the button is hidden; a GONE view receives no taps.
        btnOk.setOnClickListener(v -> handleAcceptClick(v));

        btnNo.setOnClickListener(v -> handleDenyClick(v));
    }
}
