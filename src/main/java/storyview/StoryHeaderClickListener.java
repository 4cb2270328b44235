/*
 * Click listener that passes the header instance and the clicked view to a static handler on one
 * of three nested types of the header, selected by kind.
 */
package storyview;

import android.view.View;

import com.appsamurai.storyly.storylypresenter.storylyheader.a_2;

public final class StoryHeaderClickListener implements View.OnClickListener {
    public final int kind;
    public final a_2 header;

    public StoryHeaderClickListener(a_2 header, int kind) {
        this.kind = kind;
        this.header = header;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        a_2 header = this.header;

        // Kind 0 uses a_3, 1 uses c_2, and any other value uses d. Each call gets the same header
        // and view.
        switch(kind) {
            case 0:
                a_2.a_3.b(header, view);
                break;
            case 1:
                a_2.c_2.a(header, view);
                break;
            default:
                a_2.d.b(header, view);
        }
    }
}
