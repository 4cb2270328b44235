/*
 * Click listener that forwards clicks to a header component's left or right button handler
 * depending on the mode given at construction.
 */
package app.chat2;

import android.view.View;

import com.sendbird.uikit.modules.components.HeaderComponent;

public final class HeaderClickListener implements View.OnClickListener {
    public final int mode;

    public HeaderClickListener(HeaderComponent component, int mode) {
        this.mode = mode;
        this.target = component;
    }
    public final HeaderComponent target;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int mode = this.mode;
        HeaderComponent component = this.target;
        // Only mode 0 selects the left button; every other value means the right one.
        switch (mode) {
            case 0:
                component.onLeftButtonClicked(view);
                return;
            default:
                component.onRightButtonClicked(view);
                return;
        }
    }
}
