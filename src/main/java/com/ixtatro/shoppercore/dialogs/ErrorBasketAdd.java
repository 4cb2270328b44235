/*
 * Non-cancelable two-button dialog whose message and labels come from its layout. Both buttons
 * dismiss it and reset the static BaseActivity.isClearBasketDialogOpen flag. Only button_ok also
 * sends the "clear_active_grocery_basket" tracking event and calls MyOnClickListener with the int
 * passed to the constructor. The product field is only stored for callers through its getter and
 * setter.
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
import android.widget.TextView;

import com.ixtatro.shoppercore.R;
import com.ixtatro.shoppercore.application.ShopperCoreData;
import com.ixtatro.shoppercore.eventLogging.EventLoggerFactory;
import com.ixtatro.shoppercore.model.products.ProductModel;
import com.ixtatro.shoppercore.ui.activity.BaseActivity;
import com.ixtatro.shoppercore.utils.FontActivity;

public class ErrorBasketAdd extends Dialog implements android.view.View.OnClickListener {
    private final Context context;
    private ProductModel product;
    private final FontActivity fontActivity;
    /**
     * Held unchanged from the constructor and handed back to the listener on the OK button.
     */
    private final int productImageVIew;
    private final MyOnClickListener myListener;

    /**
     * The callback receives the same int the dialog was constructed with, so the caller can tell
     * which item triggered it.
     */
    public interface MyOnClickListener {
        public void onButtonClick(int productImageVIew);
    }

    public ErrorBasketAdd(Context context, MyOnClickListener myClickListener, int productImageVIew) {
        super(context);
        this.myListener = myClickListener;
        this.productImageVIew = productImageVIew;
        fontActivity = new FontActivity();
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // This button only closes the dialog and resets the flag; the listener is not called.
        if (id == R.id.button_forgot) {
            BaseActivity.isClearBasketDialogOpen = false;
            this.dismiss();

        } else if (id == R.id.button_ok) {
            // Dismissal and the flag reset come before the tracking event and the listener call.
            this.dismiss();
            BaseActivity.isClearBasketDialogOpen = false;
            ShopperCoreData.getInstance().sendTracking("clear_active_grocery_basket");
            myListener.onButtonClick(productImageVIew);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(
                Color.TRANSPARENT));
        setContentView(R.layout.eg_dialog_error_basket_alert);
        // Back presses and outside touches cannot close the dialog, so the static flag is only
        // reset through the two buttons.
        setCancelable(false);
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        TextView buttonOk = (TextView) findViewById(R.id.button_ok);
        TextView buttonForgot = (TextView) findViewById(R.id.button_forgot);
        TextView textMsg = (TextView) findViewById(R.id.textMsg);
        // The logged message is the text fixed in the layout, since the dialog never sets it.
        EventLoggerFactory.INSTANCE.logPopUpMessage(textMsg.getText().toString());

        buttonOk.setOnClickListener(this);
        buttonForgot.setOnClickListener(this);

        // Fonts are applied by FontActivity using the context saved in the constructor.
        fontActivity.getFontGothamMedium(context, buttonOk);
        fontActivity.getFontGothamMedium(context, buttonForgot);
        fontActivity.getFontGothamBook(context, textMsg);
    }

    /**
     * Nothing in this class reads the product; it is kept only for whoever holds the dialog.
     */
    public ProductModel getProduct() {
        return product;
    }

    public void setProduct(ProductModel product) {
        this.product = product;
    }
}
