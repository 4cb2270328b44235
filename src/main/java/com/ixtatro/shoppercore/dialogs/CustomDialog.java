/*
 * A configurable alert dialog. Callers first call one setup method (a singleBtn, singleBtnWithIcon
 * or twoBtn variant, plus the optional setters), which only stores text, an icon and listeners in
 * fields. The dialog is then shown, and onCreate reads those fields to fill the layout and to show
 * or hide the title, icon, body title, note and cancel views. Because the fields are read only in
 * onCreate, changes made after the first show do not reach the views. Both buttons route through
 * handleOkClick and handleCancelClick, which dismiss the dialog, log the tapped label through
 * EventLoggerFactory and run any stored listener.
 */
package com.ixtatro.shoppercore.dialogs;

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

import androidx.annotation.ColorInt;
import androidx.constraintlayout.widget.Group;

import com.ixtatro.shoppercore.R;
import com.ixtatro.shoppercore.eventLogging.EventLoggerFactory;
import com.ixtatro.shoppercore.ui.activity.Home;
import com.ixtatro.shoppercore.ui.common.BaseFragment;
import com.ixtatro.shoppercore.utils.AppUtils;

public class CustomDialog extends Dialog {
    private final Context context;

    private TextView btnOk, btnCancel;
    private Group groupCancelButton;
    /**
     * The strings start empty rather than null because btnOKText and message are later tested with
     * String.matches, which throws on a null receiver; note stays null until setNote and is tested
     * with TextUtils.isEmpty instead.
     */
    private String body = "", bodyTitle = "", title = "", btnOKText = "", btnCancelText = "", message="", note;
    private int okBackgroundColor = 0, cancelBackgroundColor = 0;
    private boolean isMoreBtn = false;
    private View buttonSeparator;
    private View.OnClickListener onClickListener;
    private View.OnClickListener onNegativeClickListener;
    /**
     * -1 means "not set" for these ints; for icon it decides in onCreate whether the icon view or
     * the title view is shown.
     */
    private int negativeTextColor = -1;
    private int positiveTextColor = -1;
    private int icon = -1;

    public CustomDialog(Context context){
        super(context);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().getAttributes().windowAnimations = android.R.style.Animation_Dialog;
        setContentView(R.layout.eg_dialog_custom);

        btnOk = (TextView) findViewById(R.id.buttonOk);
        groupCancelButton = findViewById(R.id.groupCancelButton);
        btnCancel = (TextView) findViewById(R.id.buttonCancle);

        // The regex "" matches only the empty string, so a blank OK label removes the OK button
        // entirely.
        if (btnOKText.matches("")){
            btnOk.setVisibility(View.GONE);
        }
        // The cancel group is only ever switched to visible here, so when isMoreBtn is false it
        // keeps whatever visibility the layout gives it.
        if (isMoreBtn){
            groupCancelButton.setVisibility(View.VISIBLE);
        }
        TextView txtTitle = (TextView) findViewById(R.id.txtTitle);
        TextView txtBodyTitle = (TextView) findViewById(R.id.txtBodyTitle);
        TextView txtBody = (TextView) findViewById(R.id.txtBody);
        TextView txtNote = (TextView) findViewById(R.id.txtNote);
        ImageView dialog_icon = findViewById(R.id.dialogIcon);
        // The title checks below run after this branch and show txtTitle again whenever title is
        // non-empty, so an icon hides the title only when no title text was set.
        if (icon != -1){
            txtTitle.setVisibility(View.GONE);
            dialog_icon.setVisibility(View.VISIBLE);
            dialog_icon.setImageResource(icon);
        }else {
            dialog_icon.setVisibility(View.GONE);
            txtTitle.setVisibility(View.VISIBLE);
        }
        btnCancel.setText(btnCancelText);
        if (!AppUtils.isEmpty(title)) {
            txtTitle.setText(title);
            txtTitle.setVisibility(View.VISIBLE);
        } else {
            txtTitle.setVisibility(View.GONE);
        }
        if (AppUtils.isEmpty(bodyTitle)) {
            txtBodyTitle.setVisibility(View.GONE);
        } else {
            txtBodyTitle.setText(Html.fromHtml(bodyTitle));
            txtBodyTitle.setVisibility(View.VISIBLE);
        }
        // The body is always parsed as HTML, so tags in it are rendered and an empty body gives
        // empty text.
        txtBody.setText(Html.fromHtml(body));
        if (!TextUtils.isEmpty(note)) {
            txtNote.setVisibility(View.VISIBLE);
            txtNote.setText(note);
        }
        // The logged message is the rendered text, with HTML tags already removed by
        // Html.fromHtml.
        EventLoggerFactory.INSTANCE.logPopUpMessage(txtBody.getText().toString());
        btnOk.setText(btnOKText);

        // Called after setContentView so that the dialog spans the full screen width and fits its
        // content in height.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        btnOk.setOnClickListener(v -> handleOkClick(v));

        btnCancel.setOnClickListener(v -> handleCancelClick(v));
    }

    /**
     * With a listener, the dialog dismisses first, then the listener runs, then the label is
     * logged. Without a listener, it closes only when message is empty. For example, after
     * singleBtn(title, body, "OK", "x") an OK tap leaves the dialog open.
     */
    void handleOkClick(View view) {
        if (onClickListener != null){
            dismiss();
            onClickListener.onClick(view);
            EventLoggerFactory.INSTANCE.logPopUpButtonText(btnOk.getText().toString());
        } else {
            if (message.matches("")) {
                dismiss();
            }
        }
    }

    /**
     * Dismissal and logging happen before any branch. A negative listener takes priority; without
     * one, a cancel label that matches the speak-to-agent string sets the static BaseFragment flag
     * and calls Home.onHandle. That branch casts context to Home, and the label is used as a regex
     * pattern in the match.
     */
    void handleCancelClick(View view) {
        dismiss();
        EventLoggerFactory.INSTANCE.logPopUpButtonText(btnCancel.getText().toString());
        if (onNegativeClickListener != null){
            onNegativeClickListener.onClick(view);
        }else {
            if (btnCancel.getText().toString().matches(context.getString(R.string.eg_btn_speak_to_agent))) {
                BaseFragment.helpShiftFromHome = 1;
                ((Home) context).onHandle(12, "");
            }
        }
    }

    /**
     * Each setup method only assigns fields; views are not touched until onCreate.
     */
    public void singleBtn(String title, String body, String btnOKText) {
        this.body = body;
        this.title = title;
        this.btnOKText = btnOKText;
        isMoreBtn = false;
    }

    public void singleBtnWithIcon(String title, String bodyTitle, String body, String btnOKText, int icon, View.OnClickListener onClickListener) {
        this.title = title;
        this.body = body;
        this.bodyTitle = bodyTitle;
        this.btnOKText = btnOKText;
        isMoreBtn = false;
        this.icon = icon;
        this.onClickListener = onClickListener;
    }

    public void twoBtnWithClickActionAndIcon(int icon, String body, String btnOKText, String btnCancelText, View.OnClickListener onClickListener) {
        this.body = body;
        this.icon = icon;
        this.btnOKText = btnOKText;
        this.btnCancelText = btnCancelText;
        this.onClickListener = onClickListener;
        // The cancel button is shown only when cancel text is present, so passing null or "" gives
        // a one-button dialog.
        isMoreBtn = !TextUtils.isEmpty(btnCancelText);
    }

    public void singleBtn(String title, String body, String btnOKText, int okBackgroundColor) {
        this.body = body;
        this.title = title;
        this.btnOKText = btnOKText;
        this.okBackgroundColor = okBackgroundColor;
        isMoreBtn = false;
    }

    /**
     * Delegates with null title, body title and listener, so the OK tap follows the no-listener
     * path in handleOkClick.
     */
    public void singleBtnWithIcon(String body, String btnOKText, int icon) {
        singleBtnWithIcon(null, null, body, btnOKText, icon, null);
    }

    public void singleBtn(String title, String body, String btnOKText, View.OnClickListener onClickListener) {
        this.body = body;
        this.title = title;
        this.btnOKText = btnOKText;
        this.onClickListener = onClickListener;
        isMoreBtn = false;
    }
    /**
     * A non-empty msg makes an OK tap leave the dialog open, because handleOkClick only dismisses
     * when message is empty and no listener is set.
     */
    public void singleBtn(String title, String body, String btnOKText, String msg) {
        this.body = body;
        this.title = title;
        this.btnOKText = btnOKText;
        this.message=msg;
        isMoreBtn = false;
    }
    /**
     * Setting this replaces the speak-to-agent fallback in handleCancelClick.
     */
    public void setNegativeButtonClickListener (View.OnClickListener negativeButtonClickListener) {
        this.onNegativeClickListener = negativeButtonClickListener;
    }

    public void setNegativeTextColor (@ColorInt int negativeTextColor) {
        this.negativeTextColor = negativeTextColor;
    }

    public void setNote(String note) {
        this.note = note;
    }

    /**
     * Always shows the cancel group, even if btnCancelText is empty.
     */
    public void twoBtn(String title, String body, String btnOKText, int okBackgroundColor, String btnCancelText, int cancelBackgroundColor) {
        this.body = body;
        this.title = title;
        this.btnOKText = btnOKText;
        this.cancelBackgroundColor = cancelBackgroundColor;
        this.okBackgroundColor = okBackgroundColor;
        this.btnCancelText = btnCancelText;
        isMoreBtn = true;
    }

    public void twoBtnWithClickAction(String title, String body, String btnOKText, int okBackgroundColor, String btnCancelText, int cancelBackgroundColor, View.OnClickListener onClickListener) {
        this.body = body;
        this.title = title;
        this.btnOKText = btnOKText;
        this.cancelBackgroundColor = cancelBackgroundColor;
        this.okBackgroundColor = okBackgroundColor;
        this.btnCancelText = btnCancelText;
        this.onClickListener = onClickListener;
        isMoreBtn = true;
    }
}
