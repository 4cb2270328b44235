/*
 * Non-cancelable dialog about the active basket, whose OK button hands a stored int back to the
 * caller's listener. Both buttons clear BaseActivity.isClearBasketDialogOpen, so the flag is reset
 * whichever way the user leaves. setProduct and getProduct only hold a product for the caller.
 */
package com.velrivik.shopper.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.velrivik.shopper.R;
import com.velrivik.shopper.application.MyApplication;
import com.velrivik.shopper.eventLogging.EventLoggerFactory;
import com.velrivik.shopper.model.products.ProductModel;
import com.velrivik.shopper.ui.activity.BaseActivity;
import com.velrivik.shopper.utils.FontActivity;

public class ErrorBasketAdd extends Dialog implements android.view.View.OnClickListener {
    private MyOnClickListener myListener;
    /**
     * Passed back unchanged to onButtonClick when OK is pressed.
     */
    private int productImageVIew;
    private FontActivity fontActivity;
    private Context context;
    private ProductModel product;

    public interface MyOnClickListener {
        void onButtonClick(int productImageView);
    }

    public ErrorBasketAdd(Context context, MyOnClickListener myclick, int productImageVIew) {
        super(context);
        myListener = myclick;
        this.productImageVIew = productImageVIew;
        fontActivity = new FontActivity();
        this.context = context;
    }

    /**
     * Stored for the caller; the dialog itself never reads it.
     */
    public void setProduct(ProductModel product) {
        this.product = product;
    }

    public ProductModel getProduct() {
        return this.product;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(R.layout.dialog_error_basket_alert);
        // Back presses and outside taps cannot close it, so the open flag is only cleared through
        // the two buttons.
        setCancelable(false);
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        TextView button_ok = (TextView) findViewById(R.id.button_ok);
        TextView button_forget = (TextView) findViewById(R.id.button_forgot);
        TextView textMsg = findViewById(R.id.textMsg);
        // Logs the message text as it comes from the layout.
        EventLoggerFactory.INSTANCE.logPopUpMessage(textMsg.getText().toString());
        button_ok.setOnClickListener(this);
        button_forget.setOnClickListener(this);
        fontActivity.getFontGothamMedium(context, button_ok);
        fontActivity.getFontGothamMedium(context, button_forget);
        fontActivity.getFontGothamBook(context, textMsg);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // OK dismisses, clears the flag and sends the tracking event, and only then calls the
            // listener.
            case R.id.button_ok:
                dismiss();
                BaseActivity.isClearBasketDialogOpen = false;
                MyApplication.getInstance().sendTracking("clear_active_grocery_basket");
                myListener.onButtonClick(productImageVIew);
                break;

            // The second button clears the flag and closes without calling the listener.
            case R.id.button_forgot:
                BaseActivity.isClearBasketDialogOpen = false;
                dismiss();
                break;

            default:
                break;
        }

    }
}
