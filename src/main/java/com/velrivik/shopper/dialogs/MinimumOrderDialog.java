/*
 * Shows a single-button notice that the basket is below a minimum, with the given amount in bold
 * between two string resources. The OK button only dismisses, and the displayed text is logged as
 * a pop-up.
 */
package com.velrivik.shopper.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.velrivik.shopper.R;
import com.velrivik.shopper.eventLogging.EventLoggerFactory;
import com.velrivik.shopper.utils.FontActivity;

public class MinimumOrderDialog extends Dialog  {

    private Context context;
    private final FontActivity fontActivity;
    /**
     * Inserted into the message exactly as passed, so any formatting of the amount is up to the
     * caller.
     */
    private String amount="";

    public MinimumOrderDialog(Context context, String amount) {
        super(context);
        this.context = context;
        this.amount = amount;
        
        this.fontActivity = new FontActivity();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must precede setContentView, since window features cannot be requested once content
        // exists.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        setContentView(R.layout.dialog_min_order);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        TextView tvTitle = (TextView) findViewById(R.id.textTitle);

        TextView tvMessage = (TextView) findViewById(R.id.textGroceryAdd);
        Button buttonOk = (Button) findViewById(R.id.buttonOk);

        /*Set Fonts to the view*/
        fontActivity.getFontGothamMedium(context, tvTitle);
        fontActivity.getFontGothamBook(context, tvMessage);
        fontActivity.getFontGothamMedium(context, buttonOk);

        buttonOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MinimumOrderDialog.this.dismiss();
            }
        });
        // Builds markup such as basket-low text, then "<b>20</b> ", then add-more text, which
        // Html.fromHtml turns into styled text with only the amount in bold.
        tvMessage.setText(Html.fromHtml(context.getString(R.string.message_basket_low)+"<b>"+ this.amount +"</b> "+context.getString(R.string.message_add_more_items_for_retailer)));
        // toString on the styled text drops the markup, so the plain words are logged.
        EventLoggerFactory.INSTANCE.logPopUpMessage(tvMessage.getText().toString());
    }
}
