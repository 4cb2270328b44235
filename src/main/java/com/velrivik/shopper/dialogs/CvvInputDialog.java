/*
 * Asks for a card security code and passes it to the given listener once it is at least three
 * characters long. Cancel only closes the dialog; Continue validates, reports the text, then
 * closes. The dialog fills the screen over a transparent background inset by 40 pixels.
 */
package com.velrivik.shopper.dialogs;

import static android.graphics.Color.TRANSPARENT;
import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.InsetDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.velrivik.shopper.R;
import com.velrivik.shopper.interfaces.CvvInputListener;
import com.ixtatro.shoppercore.utils.AppUtils;

public class CvvInputDialog extends Dialog {

  private Button btnContinue;
  private Button btnCancel;
  private EditText etSecurityCode;
  private CvvInputListener cvvInputListener;

  public CvvInputDialog(Context context, CvvInputListener cvvInputListener) {
    super(context);
    this.cvvInputListener = cvvInputListener;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    this.requestWindowFeature(1);
    setContentView(R.layout.dialog_cvv_input);
    ColorDrawable colorDrawable = new ColorDrawable(TRANSPARENT);
    InsetDrawable insetDrawable = new InsetDrawable(colorDrawable,40);
    getWindow().setBackgroundDrawable(insetDrawable);
    getWindow().setLayout(MATCH_PARENT,
        MATCH_PARENT);

    btnContinue = findViewById(R.id.btnContinue);
    btnCancel = findViewById(R.id.btnCancel);
    etSecurityCode = findViewById(R.id.etSecurityCode);

    btnCancel.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        CvvInputDialog.this.dismiss();
      }
    });

    btnContinue.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        if (isCvvValidated()) {
          // The listener is called before dismiss, with the field's raw text.
          cvvInputListener.onCvvEntered(etSecurityCode.getText().toString());
          CvvInputDialog.this.dismiss();
        }
      }
    });

  }

  private boolean isCvvValidated() {
    // Only a minimum length is checked here: "12" fails and sets the error on the field, while
    // "123" passes, and no upper limit is applied.
    if (etSecurityCode.getText().toString().length() < 3) {
      etSecurityCode.setError(AppUtils.getStringValue(R.string.msg_enter_security_code_invalid));
      return false;
    }
    return true;
  }
}
