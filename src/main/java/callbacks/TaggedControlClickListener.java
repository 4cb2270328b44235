/*
 * Click listener bound to one x1_2 instance. It passes that instance and the clicked view to
 * x1_2.b when mode is 0, and to x1_2.a for every other mode, such as 1.
 */
package callbacks;

import android.view.View;

import com.appsamurai.storyly.storylypresenter.storylylayer.x1_2;

public final class TaggedControlClickListener implements View.OnClickListener {
    public final int mode;
    public final x1_2 target;

    public TaggedControlClickListener(x1_2 target,
                                      int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                x1_2.b(this.target, view);
                return;
            default:
                x1_2.a(this.target, view);
        }
    }
}
