/*
 * Click listener that holds an untyped target and, by its mode, casts it to one of four component
 * or widget types before forwarding the click. The caller must pair each mode with a target of the
 * matching type, since a mismatch throws ClassCastException only when a click arrives.
 */
package app.chat2;

import android.view.View;

import com.sendbird.uikit.modules.components.MessageSearchHeaderComponent;
import com.sendbird.uikit.modules.components.MessageThreadHeaderComponent;
import com.sendbird.uikit.modules.components.StatusComponent;
import com.sendbird.uikit.widgets.MessageInputView;

public final class ComponentClickListener implements View.OnClickListener {
    public final int mode;

    public ComponentClickListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }
    public final Object target;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int mode = this.mode;
        switch (mode) {
            case 0:
                ((MessageSearchHeaderComponent) this.target).onClearButtonClicked(view);
                return;
            case 1:
                ((MessageThreadHeaderComponent) this.target).onDescriptionClicked(view);
                return;
            case 2:
                ((StatusComponent) this.target).onActionButtonClicked(view);
                return;
            default:
                // Any mode above 2, or below 0, reaches this static call, which receives the input
                // view and the clicked view.
                MessageInputView.a((MessageInputView) this.target, view);
                return;
        }
    }
}
