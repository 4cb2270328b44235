/*
 * Click listener for a moderation list component that passes the component and the clicked view to
 * one of five static handlers on that component class, selected by the mode set at construction.
 */
package app.chat2;

import android.view.View;

import com.sendbird.uikit.modules.components.ModerationListComponent;

public final class ModerationClickListener implements View.OnClickListener {
    public final int mode;

    public ModerationClickListener(ModerationListComponent component, int mode) {
        this.mode = mode;
        this.component = component;
    }
    public final ModerationListComponent component;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int mode = this.mode;
        ModerationListComponent component = this.component;
        // Modes 0 to 3 each name one handler; 4 and every unlisted value, negatives included, go
        // to the last one.
        switch (mode) {
            case 0:
                ModerationListComponent.b(component, view);
                return;
            case 1:
                ModerationListComponent.e(component, view);
                return;
            case 2:
                ModerationListComponent.a(component, view);
                return;
            case 3:
                ModerationListComponent.d(component, view);
                return;
            default:
                ModerationListComponent.c(component, view);
                return;
        }
    }
}
