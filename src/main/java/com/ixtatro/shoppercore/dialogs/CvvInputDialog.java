/*
 * Full-screen dialog that collects a card security code. Continue checks that at least three
 * characters were entered, passes the text to the CvvInputListener and then dismisses. Cancel
 * dismisses without calling the listener.
 */
package com.ixtatro.shoppercore.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.InsetDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;

import com.ixtatro.shoppercore.R;
import com.ixtatro.shoppercore.interfaces.CvvInputListener;
import com.ixtatro.shoppercore.utils.AppUtils;

public class CvvInputDialog extends Dialog {
    private EditText etSecurityCode;
    private final CvvInputListener cvvInputListener;

    public CvvInputDialog(Context context, CvvInputListener listener) {
        super(context);
        this.cvvInputListener = listener;
    }

    /**
     * Only the length is checked. For example, "12" sets an error on the field and returns false,
     * while "1234" passes; the characters themselves are not examined here.
     */
    private boolean isCvvValidated() {
        if (etSecurityCode.getText().toString().length() < 3) {
            etSecurityCode.setError(AppUtils.getStringValue(R.string.eg_msg_enter_security_code_invalid));
            return false;
        } else {
            return true;
        }
    }

    void handleCancelClick(View view) {
        dismiss();
    }

    void handleContinueClick(View view) {
        // On invalid input the dialog stays open with the field error shown; on valid input the
        // listener runs before dismissal.
        if (isCvvValidated()) {
            cvvInputListener.onCvvEntered(etSecurityCode.getText().toString());
            dismiss();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.eg_dialog_cvv_input);

        ColorDrawable colorDrawable = new ColorDrawable(Color.TRANSPARENT);
        // A 40-pixel inset on every side of the transparent background keeps the MATCH_PARENT
        // window's content away from the screen edges.
        InsetDrawable insetDrawable = new InsetDrawable(colorDrawable, 40);

        getWindow().setBackgroundDrawable(insetDrawable);
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

        Button btnContinue = (Button) findViewById(R.id.btnContinue);
        Button btnCancel = (Button) findViewById(R.id.btnCancel);
        etSecurityCode = findViewById(R.id.etSecurityCode);

        btnCancel.setOnClickListener(v -> handleCancelClick(v));

        btnContinue.setOnClickListener(v -> handleContinueClick(v));
    }
}
