/*
 * Builds a titled message dialog on the BaseDialog base class and supplies its content through
 * onCreateView.
 */
package com.velrivik.shopper.dialogs;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.velrivik.shopper.R;
import com.ixtatro.shoppercore.animatedDialog.BaseDialog;
import com.velrivik.shopper.utils.FontActivity;

public class CustomMessages extends BaseDialog<CustomMessages> {

    private String title = "";
    private String message = "";
    /**
     * Applies the Gotham fonts to the two text views in onCreateView.
     */
    private FontActivity fontActivity=new FontActivity();

    public CustomMessages(Context context, String title, String message){
        super(context);
        this.title = title;
        this.message = message;
    }
    @Override
    public View onCreateView() {
        // Inflates without a parent; title and message come from the constructor, and each text
        // view gets its font before its text is set.
        View inflate = View.inflate(mContext, R.layout.dialog_custom_message, null);
        TextView txtBody = inflate.findViewById(R.id.tvBody);
        TextView txtTitle = inflate.findViewById(R.id.txtTitle);
        fontActivity.getFontGothamBook(mContext,txtBody);
        fontActivity.getFontGothamMedium(mContext,txtTitle);
        txtTitle.setText(title);
        txtBody.setText(message);
        return inflate;
    }
    @Override
    public void setUiBeforeShow() {
    }
}
