/*
 * Shows a configurable message dialog with an optional icon, HTML body, note and one or two
 * buttons. The setup methods, such as singleBtn or twoBtn, and the setters only store values in
 * fields. onCreate reads those fields once, when the dialog is first built, so they must be called
 * before show(). OK runs the stored listener or dismisses the dialog. Cancel dismisses it and then
 * runs the negative listener or, for one label, hands off to the Home activity. The body text and
 * some button taps are sent to the event logger.
 */
package com.velrivik.shopper.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import com.velrivik.shopper.R;
import com.velrivik.shopper.eventLogging.EventLoggerFactory;
import com.ixtatro.shoppercore.ui.activity.Home;
import com.velrivik.shopper.ui.common.BaseFragment;
import com.ixtatro.shoppercore.utils.AppUtils;
import com.velrivik.shopper.utils.FontActivity;

public class CustomDialog extends Dialog {

    private String body = "";
    private String bodyTitle = "";
    private String title = "";
    private String btnOKText = "";
    private String btnCancelText = "";
    /**
     * Read only when OK has no listener: OK then dismisses only while this is empty, and only the
     * four-String singleBtn sets it.
     */
    private String message = "";
    /**
     * Stays null unless setNote is called; onCreate shows the note view only for non-empty text.
     */
    private String note;
    private int okBackgroundColor = 0;
    private int cancelBackgroundColor = 0;

    private TextView btnOk;
    private TextView btnCancel;
    private Group groupCancelButton;
    private View buttonSeparator;
    private boolean isMoreBtn = false;
    private View.OnClickListener onClickListener;
    private View.OnClickListener onNegativeClickListener;
    private int negativeTextColor = Color.WHITE;
    private int positiveTextColor = Color.WHITE;
    private final FontActivity fontActivity;
    /**
     * -1 means no icon; any other value is set as the icon's image resource in onCreate.
     */
    private int icon = -1;
    /**
     * Used to resolve the speak-to-agent string and, on that cancel path, cast to Home, so it must
     * be a Home instance when that label is tapped.
     */
    private Context context;

    public CustomDialog(Context context) {
        super(context);
        this.context = context;
        fontActivity = new FontActivity();
    }

    public void singleBtn(String title, String body, String AddBtnName, String message) {

        this.body = body;
        this.title = title;
        this.btnOKText = AddBtnName;
        this.message = message;
        this.isMoreBtn = false;
    }
    public void singleBtn(String title, String body, String AddBtnName) {

        this.body = body;
        this.title = title;
        this.btnOKText = AddBtnName;
        this.isMoreBtn = false;
    }

    public void singleBtnWithIcon(String title, String bodyTitle, String body, String AddBtnName, int icon, View.OnClickListener listener) {

        this.title = title;
        this.body = body;
        this.bodyTitle = bodyTitle;
        this.btnOKText = AddBtnName;
        this.isMoreBtn = false;
        this.icon = icon;
        this.onClickListener = listener;
    }
    /**
     * Passes a null title, so onCreate hides the title view; with no listener and an empty
     * message, OK just dismisses.
     */
    public void singleBtnWithIcon(String body, String AddBtnName, int icon) {

        singleBtnWithIcon(null,null,body,AddBtnName,icon,null);
    }

    public void singleBtn(String title, String body, String AddBtnName, View.OnClickListener listener) {

        this.body = body;
        this.title = title;
        this.btnOKText = AddBtnName;
        this.isMoreBtn = false;
        this.onClickListener = listener;
    }

    public void singleBtn(String title, String body, String AddBtnName, int okBackgroundColor) {

        this.body = body;
        this.title= title;
        this.btnOKText = AddBtnName;
        this.okBackgroundColor = okBackgroundColor;
        this.isMoreBtn = false;
    }
    /**
     * Stores the same fields as the three-argument singleBtn, so a non-empty AddBtnName still
     * shows the OK button.
     */
    public void noBtn(String title, String body, String AddBtnName) {

        this.body = body;
        this.title= title;
        this.btnOKText = AddBtnName;
        this.isMoreBtn = false;
    }

    public void twoBtn(String title, String body, String AddBtnokName, int okBackgroundColor, String AddBtnCancelName, int cancelBackgroundColor) {

        this.body = body;
        this.title= title;
        this.btnOKText = AddBtnokName;
        this.cancelBackgroundColor = cancelBackgroundColor;
        this.okBackgroundColor = okBackgroundColor;
        this.btnCancelText = AddBtnCancelName;
        this.isMoreBtn = true;
    }

    public void twoBtnWithClickAction(String title, String body, String AddBtnokName, int okBackgroundColor, String AddBtnCancelName, int cancelBackgroundColor, View.OnClickListener listener) {

        this.body = body;
        this.title= title;
        this.btnOKText = AddBtnokName;
        this.cancelBackgroundColor = cancelBackgroundColor;
        this.okBackgroundColor = okBackgroundColor;
        this.btnCancelText = AddBtnCancelName;
        this.onClickListener=listener;
        this.isMoreBtn = true;
    }

    /**
     * Title keeps its empty default rather than null, so onCreate shows an empty title view
     * alongside the icon.
     */
    public void twoBtnWithClickActionAndIcon(int icon, String body, String AddBtnokName, String AddBtnCancelName, View.OnClickListener listener) {

        this.body = body;
        this.icon = icon;
        this.btnOKText = AddBtnokName;
        this.btnCancelText = AddBtnCancelName;
        this.onClickListener=listener;
        this.isMoreBtn = true;
    }

    /**
     * Read when cancel is tapped, after the dismiss; when set, it replaces the speak-to-agent
     * handoff.
     */
    public void setNegativeButtonClickListener(View.OnClickListener onClickListener){
        this.onNegativeClickListener = onClickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().getAttributes().windowAnimations = android.R.style.Animation_Dialog;
        setContentView(R.layout.dialog_custom);

        btnOk = findViewById(R.id.buttonOk);
        groupCancelButton = findViewById(R.id.groupCancelButton);
        btnCancel = findViewById(R.id.buttonCancle);

        // matches("") is true only for an empty string, so an empty OK label hides the OK button.
        if (btnOKText.matches("")) {
            btnOk.setVisibility(View.GONE);
        }
        // Only the two-button setups set isMoreBtn; otherwise this code leaves the cancel group's
        // visibility as inflated.
        if(isMoreBtn){
            groupCancelButton.setVisibility(View.VISIBLE);
        }

        TextView txtTitle = findViewById(R.id.txtTitle);
        TextView txtBodyTitle = findViewById(R.id.txtBodyTitle);
        TextView txtBody = findViewById(R.id.tvBody);
        TextView noTxt = findViewById(R.id.txtNote);
        ImageView icon = findViewById(R.id.dialogIcon);

        // The title check below runs after this branch and overrides it: any non-null title makes
        // the title view visible again, even with an icon.
        if(this.icon!=-1){
            txtTitle.setVisibility(View.GONE);
            icon.setVisibility(View.VISIBLE);
            icon.setImageResource(this.icon);
        }else{
            icon.setVisibility(View.GONE);
            txtTitle.setVisibility(View.VISIBLE);
        }

        btnCancel.setText(btnCancelText);

        if(title != null) {
            txtTitle.setText(title);
            txtTitle.setVisibility(View.VISIBLE);
        }else{
            txtTitle.setVisibility(View.GONE);
        }

        // The body title is parsed as HTML and shown only when non-empty, while the body is always
        // parsed and shown.
        if(AppUtils.isEmpty(bodyTitle)) {
            txtBodyTitle.setVisibility(View.GONE);
        }else {
            txtBodyTitle.setText(Html.fromHtml(bodyTitle));
            txtBodyTitle.setVisibility(View.VISIBLE);
        }
        txtBody.setText(Html.fromHtml(body));

        if(!TextUtils.isEmpty(note)){
            noTxt.setVisibility(View.VISIBLE);
            noTxt.setText(note);
        }

        // Logs the plain text of the parsed body, so HTML tags are not part of the logged message.
        EventLoggerFactory.INSTANCE.logPopUpMessage(txtBody.getText().toString());

        btnOk.setText(btnOKText);

        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);

        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // With a listener, OK leaves dismissing to that listener and logs the label
                // afterwards; without one, the dialog closes only when message is empty.
                if (onClickListener != null) {
                    onClickListener.onClick(view);
                    EventLoggerFactory.INSTANCE.logPopUpButtonText(btnOk.getText().toString());
                } else {
                    if (message.matches("")) {
                        CustomDialog.this.dismiss();
                    }
                }
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismiss and logging happen before either callback, so the dialog is already
                // closing when they run.
                CustomDialog.this.dismiss();
                EventLoggerFactory.INSTANCE.logPopUpButtonText(btnCancel.getText().toString());
                if(onNegativeClickListener != null){
                    onNegativeClickListener.onClick(view);
                }else if (btnCancel.getText().toString().matches(context.getString(R.string.btn_speak_to_agent))) {
                    BaseFragment.helpShiftFromHome = 1;
                    ((Home) context).onHandle(12, "");
                }
            }
        });
    }

  public void setPositiveTextColor(int textColor) {
    this.positiveTextColor = textColor;
  }

  public void setNegativeTextColor(int textColor) {
    this.negativeTextColor = textColor;
  }

  /**
   * Must be set before the dialog is first shown, since onCreate reads it once.
   */
  public void setNote(String note){
        this.note = note;
  }
}
