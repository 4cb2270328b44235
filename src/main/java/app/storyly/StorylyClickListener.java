/*
 * Click listener that passes a tap to one of two static methods of m. Each call gets the
 * RelativeLayout and m instance captured at construction, plus the clicked view.
 */
package app.storyly;

import android.view.View;
import android.widget.RelativeLayout;

import com.appsamurai.storyly.storylypresenter.m;

public final class StorylyClickListener implements View.OnClickListener {

    public final int kind;
    public final RelativeLayout view;
    public final m presenter;

    public StorylyClickListener(RelativeLayout relativeLayout, m presenter, int kind) {
        this.kind = kind;
        this.view = relativeLayout;
        this.presenter = presenter;
    }

    @Override
    public final void onClick(View clickedView) {
        int kind = this.kind;
        m presenter = this.presenter;
        // Kind 0 goes to m.a, and every other value, negatives included, goes to m.b, so no kind
        // is ignored.
        switch (kind) {
            case 0:
                m.a(this.view, presenter, clickedView);
                return;
            default:
                m.b(this.view, presenter, clickedView);
                return;
        }
    }
}
