/*
 * Click listener bound to one j_2 instance. Mode 0 sends the instance and the clicked view to
 * j_2.b, and every other mode sends them to j_2.a.
 */
package callbacks;

import android.view.View;

import com.appsamurai.storyly.storylypresenter.storylylayer.j_2;

public final class TaggedLayerClickListener implements View.OnClickListener {
    public final int mode;
    public final j_2 target;

    public TaggedLayerClickListener(j_2 target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                j_2.b(this.target, view);
                return;
            default:
                j_2.a(this.target,
                        view);
        }
    }
}
