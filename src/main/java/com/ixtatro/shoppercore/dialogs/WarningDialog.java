/*
 * Shows a title-less dialog with a title, a message and OK and No buttons, using fonts from
 * FontActivity. OK calls the callback's actionCompleted and then closes; No closes without calling
 * it. With isGreen, the OK text is set from eg_btn_ok and No is hidden, leaving OK as the only
 * button. The shown message is logged as a popup event.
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
import com.ixtatro.shoppercore.interfaces.GeneralCallback;
import com.ixtatro.shoppercore.utils.FontActivity;

public class WarningDialog extends Dialog {
    private final Context context;
    private final GeneralCallback generalCallback;
    private final String title, msg;
    private final boolean isGreen;
    private final FontActivity fontActivity;

    public WarningDialog(Context context, GeneralCallback generalCallback, String title, String msg, boolean isGreen) {
        super(context);
        this.context = context;
        this.generalCallback = generalCallback;
        this.title = title;
        this.msg = msg;
        this.isGreen = isGreen;
        fontActivity = new FontActivity();
    }

    /**
     * Static helper called by the click lambda; the callback runs before the dismiss.
     */
    public static void onOkClicked(WarningDialog warningDialog, View view) {
        warningDialog.generalCallback.actionCompleted();
        warningDialog.dismiss();

    }

    /**
     * Closes without notifying the callback.
     */
    public static void onNoClicked(WarningDialog warningDialog, View view) {
        warningDialog.dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Transparent window background so only the layout's own shapes show; the window then
        // spans the full width and wraps its content height.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(R.layout.eg_dialog_warning);
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        TextView tvTitle = findViewById(R.id.textTitle);
        TextView tvMessage = findViewById(R.id.textGroceryAdd);
        Button bOk = findViewById(R.id.buttonOk);
        Button bNo = findViewById(R.id.buttonNo);

        tvMessage.setText(msg);
        tvTitle.setText(title);

        fontActivity.getFontGothamMedium(context, tvTitle);
        fontActivity.getFontGothamBook(context, tvMessage);
        fontActivity.getFontGothamMedium(context, bOk);
        fontActivity.getFontGothamMedium(context, bNo);

        // Logs the message after it is set from msg, so the logged text matches the screen.
        EventLoggerFactory.INSTANCE.logPopUpMessage(tvMessage.getText().toString());

        // Without isGreen, the OK text comes from the layout and both buttons stay visible.
        if (isGreen) {
            bOk.setText(context.getString(R.string.eg_btn_ok));
            bNo.setVisibility(View.GONE);
        }
        bOk.setOnClickListener(view -> onOkClicked(this, view));
        bNo.setOnClickListener(view -> onNoClicked(this, view));

    }
}
