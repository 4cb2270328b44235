/*
 * Click listener bound to one u1_2 instance. It passes the instance and the clicked view to u1_2.a
 * for mode 0 and to u1_2.b for any other mode. Unlike the u1_2 modes of StaticClickDispatcher,
 * these calls also pass the captured instance.
 */
package callbacks;

import android.view.View;

import com.appsamurai.storyly.storylypresenter.storylylayer.u1_2;

public final class TaggedStoryClickListener implements View.OnClickListener {
    public final int mode;
    public final u1_2 target;

    public TaggedStoryClickListener(u1_2 observer, int mode) {
        this.mode = mode;
        this.target = observer;
    }


    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                u1_2.a(this.target, view);
                return;
            default:
                u1_2.b(this.target, view);
                return;
        }
    }

}
