/*
 * Title-less confirmation dialog whose body comes from the configured PG18 message, falling back
 * to a bundled string when that is empty. Both buttons report the choice through
 * AppUtils.sendAgreement and log their own text, but only OK runs the callback.
 */
package com.velrivik.shopper.dialogs;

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

import com.velrivik.shopper.R;
import com.velrivik.shopper.database.tmpDB.SessionManager;
import com.velrivik.shopper.eventLogging.EventLoggerFactory;
import com.velrivik.shopper.interfaces.GeneralCallback;
import com.ixtatro.shoppercore.utils.AppUtils;

public class DialogPg18 extends Dialog {
    private TextView btnOk;
    private TextView txtBody;
    private TextView btnCancel;
    private Context context;
    private GeneralCallback callback;

    public DialogPg18(Context context, GeneralCallback callback) {
        super(context);
        this.context = context;
        this.callback = callback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(R.layout.dialog_pg18);

        btnOk = findViewById(R.id.buttonOk);
        txtBody = findViewById(R.id.textBody);
        btnCancel = findViewById(R.id.buttonCancle);
        // TextUtils.isEmpty treats null and empty alike, so either case uses the bundled message.
        if (TextUtils.isEmpty(SessionManager.getInstance().getConfigurations().getMsgPG18())) {
            txtBody.setText(R.string.msg_product_purchase_pg18);
        } else {
            txtBody.setText(SessionManager.getInstance().getConfigurations().getMsgPG18());
        }
        // Logs the text actually shown, whether configured or fallback.
        EventLoggerFactory.INSTANCE.logPopUpMessage(txtBody.getText().toString());
        // Set after setContentView so the dialog spans the screen width and wraps its height.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no callback, OK does nothing, not even dismiss; with one, the dialog closes
                // before the callback runs and the agreement is sent after it.
                if(callback != null){
                    dismiss();
                    callback.actionCompleted();
                    AppUtils.sendAgreement(true);
                    EventLoggerFactory.INSTANCE.logPopUpButtonText(btnOk.getText().toString());
                }
            }
        });

        // Cancel closes the dialog and records a refusal without touching the callback.
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                AppUtils.sendAgreement(false);
                EventLoggerFactory.INSTANCE.logPopUpButtonText(btnCancel.getText().toString());
            }
        });
    }
}
