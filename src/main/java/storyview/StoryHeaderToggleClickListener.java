/*
 * Click listener that sends the clicked view and a stored target to one of two static methods on
 * the target's own type.
 */
package storyview;

import android.view.View;

import com.appsamurai.storyly.storylypresenter.storylyheader.a_2;

public final class StoryHeaderToggleClickListener implements View.OnClickListener {
    public final int kind;
    public final a_2.e target;

    public StoryHeaderToggleClickListener(a_2.e target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        a_2.e target = this.target;

        // Only 0 selects a; every other kind, such as 1 or 5, selects b.
        switch(kind) {
            case 0:
                a_2.e.a(target, view);
                break;
            default:
                a_2.e.b(target, view);
        }
    }
}
