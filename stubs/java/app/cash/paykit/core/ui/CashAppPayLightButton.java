// Stand-in for Cash App Pay Kit's CashAppPayLightButton (not on Maven Central): a plain button.
package app.cash.paykit.core.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

public class CashAppPayLightButton extends Button {
    public CashAppPayLightButton(Context context) {
        super(context);
    }

    public CashAppPayLightButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CashAppPayLightButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
