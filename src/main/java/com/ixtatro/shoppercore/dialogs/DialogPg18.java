/*
 * Confirmation dialog whose body text comes from the session configuration's PG18 message, with a
 * bundled string as fallback. OK dismisses, runs the GeneralCallback, sends agreement true through
 * AppUtils and logs the label. Cancel dismisses, sends agreement false and logs the label; it
 * never calls the callback.
 */
package com.ixtatro.shoppercore.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.ixtatro.shoppercore.R;
import com.ixtatro.shoppercore.database.tmpDB.SessionManager;
import com.ixtatro.shoppercore.eventLogging.EventLoggerFactory;
import com.ixtatro.shoppercore.interfaces.GeneralCallback;
import com.ixtatro.shoppercore.utils.AppUtils;

public class DialogPg18 extends Dialog {
    private TextView btnOk;
    private TextView btnCancel;
    private final GeneralCallback callback;

    public DialogPg18(Context context, GeneralCallback callback) {
        super(context);
        this.callback = callback;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        setContentView(R.layout.eg_dialog_pg18);

        btnOk = (TextView) findViewById(R.id.buttonOk);
        TextView txtBody = (TextView) findViewById(R.id.txtBody);
        btnCancel = (TextView) findViewById(R.id.buttonCancle);

        // A null or empty configured message falls back to the string resource, so the body is
        // never left blank.
        if (TextUtils.isEmpty(SessionManager.getInstance().getConfigurations().getMsgPG18())) {
            txtBody.setText(R.string.eg_msg_product_purchase_pg18);
        } else {
            txtBody.setText(SessionManager.getInstance().getConfigurations().getMsgPG18());
        }
        // Logged after the text is chosen, so the log records whichever message is actually
        // displayed.
        EventLoggerFactory.INSTANCE.logPopUpMessage(txtBody.getText().toString());

        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        btnOk.setOnClickListener(v -> handleOkClick(v));

        btnCancel.setOnClickListener(v -> handleCancelClick(v));
    }


    void handleOkClick(View view) {
        // All OK actions depend on the callback. With a null callback an OK tap does nothing: the
        // dialog stays open and no agreement is sent.
        if (callback != null) {
            dismiss();
            callback.actionCompleted();
            AppUtils.sendAgreement(true);
            EventLoggerFactory.INSTANCE.logPopUpButtonText(btnOk.getText().toString());
        }
    }

    /**
     * Dismisses, then reports disagreement, then logs; the callback is not involved on this path.
     */
    void handleCancelClick(View view) {
        dismiss();
        AppUtils.sendAgreement(false);
        EventLoggerFactory.INSTANCE.logPopUpButtonText(btnCancel.getText().toString());
    }
}
