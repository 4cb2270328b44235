// Stand-in for Adyen's cashapppay module (starts at 4.11, not on Maven Central next to the 4.8.0 drop-in): only the members this project calls.
// Cash App Pay is a payment gateway: nothing here ever takes a payment.
package com.adyen.checkout.cashapppay;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

public class CashAppPayView extends LinearLayout {
    private boolean storePaymentMethod;

    public CashAppPayView(Context context) {
        super(context);
    }

    public CashAppPayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CashAppPayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** The "store payment method" switch changed: remembers the choice. */
    public static void a(CashAppPayView view, CompoundButton button, boolean isChecked) {
        view.storePaymentMethod = isChecked;
    }
}
