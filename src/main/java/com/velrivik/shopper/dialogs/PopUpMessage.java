/*
 * Shows a title, body and up to two buttons in a full-width dialog with a transparent window
 * background. A configuring method stores texts, background resources and an optional OK listener
 * in fields, and onCreate reads those fields to build the views. The configuring call must
 * therefore come before the dialog is first shown. OK either dismisses only when no message was
 * stored or runs the supplied listener. Cancel always dismisses and may hand off to the Home
 * activity.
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
import com.ixtatro.shoppercore.ui.activity.Home;
import com.velrivik.shopper.ui.common.BaseFragment;
import com.velrivik.shopper.utils.FontActivity;

public class PopUpMessage extends Dialog {
    private String body = "";
    private String title = "";
    /**
     * An empty value hides the OK button; the text must not be null, since matches is called on it
     * in onCreate.
     */
    private String btnOKText = "";
    private String btnCancelText = "";
    Button btnOk;
    Button btnCancel;
    private Context context;
    /**
     * A non-empty value stops the default OK handler from dismissing; only the four-argument
     * singleBtn sets it.
     */
    String message = "";
    int okBackgroundColor = 0;
    int cancelBackgroundColor = 0;
    View.OnClickListener onClickListener;
    boolean isMoreBtn = false;
    /**
     * Once twoBtnWithClickAction sets this, no other method clears it, so the custom OK listener
     * stays for later configurations of the same instance.
     */
    boolean listener = false;

    private final FontActivity fontActivity;


    public PopUpMessage(Context context) {
        super(context);
        this.context = context;
        fontActivity = new FontActivity();
    }

    /**
     * With a non-empty message OK does nothing, so the dialog then closes only by other means such
     * as the back key.
     */
    public void singleBtn(String title, String body, String btnOKText,String message) {
        this.body = body;
        this.title = title;
        this.btnOKText = btnOKText;
        this.message = message;
        isMoreBtn = false;
    }

    /**
     * Fields not named here keep their earlier values, e.g. background resources stored by a
     * previous twoBtn call on this instance.
     */
    public void singleBtn(String title, String body, String btnOKText) {
        this.body = body;
        this.title = title;
        this.btnOKText = btnOKText;
        isMoreBtn = false;
    }
    
    public void singleBtn(String title, String body, String btnOKText,int bgColor) {
        this.body = body;
        this.title = title;
        this.btnOKText = btnOKText;
        this.okBackgroundColor = bgColor;
        isMoreBtn = false;
    }

    public void noBtn(String title, String body, String btnOKText) {
        this.body = body;
        this.title = title;
        this.btnOKText = btnOKText;
        isMoreBtn = false;
    }

    public void twoBtn(String title, String body, String btnOKText, int okBgColor, String cancelBtnText, int cancelBgColor) {
        this.body = body;
        this.title = title;
        this.btnOKText = btnOKText;
        this.cancelBackgroundColor = cancelBgColor;
        this.okBackgroundColor = okBgColor;
        this.btnCancelText = cancelBtnText;
        isMoreBtn = true;
    }

    /**
     * The given listener replaces the default OK handler, so it must dismiss the dialog itself if
     * that is wanted.
     */
    public void twoBtnWithClickAction(String title, String body, String btnOKText, int okBgColor, String cancelBtnText, int cancelBgColor, View.OnClickListener onClickListener) {
        this.body = body;
        this.title = title;
        this.btnOKText = btnOKText;
        this.cancelBackgroundColor = cancelBgColor;
        this.okBackgroundColor = okBgColor;
        this.btnCancelText = cancelBtnText;
        this.onClickListener = onClickListener;
        isMoreBtn = true;
        listener = true;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must run before setContentView, as Android rejects window features requested after
        // content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));


        setContentView(R.layout.popup_message);

        btnOk = (Button) findViewById(R.id.buttonOk);
        btnCancel = (Button) findViewById(R.id.buttonCancle);

// matches("") is true only for an empty string, because the pattern has to cover the whole text.
if (this.btnOKText.matches("")){
    btnOk.setVisibility(View.GONE);
}


        // Both colour fields go to setBackgroundResource, so they must be resource ids, not ARGB
        // values. In the two-button modes OK's background is always set, and 0 removes it.
        // Otherwise it is set only when non-zero.
        if (isMoreBtn) {
            btnCancel.setVisibility(View.VISIBLE);
            btnOk.setBackgroundResource(okBackgroundColor);
        } else if (okBackgroundColor != 0) {
            btnOk.setBackgroundResource(okBackgroundColor);
        }


        if (cancelBackgroundColor!=0) {
            btnCancel.setBackgroundResource(cancelBackgroundColor);

        }

        TextView textTitle = (TextView) findViewById(R.id.txtTitle);
        TextView textMessage = (TextView) findViewById(R.id.txtMessage);

      fontActivity.getFontGothamMedium(context,textTitle);

        fontActivity.getFontGothamBook(context,textMessage);

        fontActivity.getFontGothamMedium(context,btnOk);

        fontActivity.getFontGothamMedium(context,btnCancel);
        btnCancel.setText(btnCancelText);

        textTitle.setText(title);
        textMessage.setText(body);

        btnOk.setText(btnOKText);


        getWindow().setLayout(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT);
        this.setCancelable(true);

        if (listener) {
            btnOk.setOnClickListener(onClickListener);

        }else {
            btnOk.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    // With the default handler, OK dismisses only when message is empty.
                    if (message.matches("")) {
                        dismiss();
                    }
                }
            });
        }

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // The cancel text is matched as a regular expression over the whole string; on a
                // match the context must be a Home activity, or the cast throws
                // ClassCastException.
                if (btnCancel.getText().toString().matches(context.getString(R.string.btn_speak_to_agent))){
                    BaseFragment.helpShiftFromHome =1;
                    ((Home) context).onHandle(12,"" );
                }
            }
        });


    }
}
