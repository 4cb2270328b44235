package app.ui.listeners2;

import android.view.View;

import com.ixtatro.shoppercore.ui.activity.AlternateProductActivity;

/**
 * Click listener shared by several screens; kind picks the handler, and with it the types that
 * target and payload are cast to. Kind 19 dismisses the alternate-products snack bar (payload) on
 * a tap.
 */
public final class RemoveTagClickListener implements View.OnClickListener {
    private final Object target;
    private final Object payload;
    private final int kind;

    public RemoveTagClickListener(Object target, Object payload, int kind) {
        this.target = target;
        this.payload = payload;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 19) {
            ((AlternateProductActivity) target).dismissSnackBar((View) payload, view);
        }
    }
}
