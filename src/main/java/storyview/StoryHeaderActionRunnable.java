/*
 * Runnable that, when run, calls one of three static methods on the nested header type with the
 * stored header instance. The method is chosen by a kind fixed at construction, and the runnable
 * carries no other state.
 */
package storyview;

import com.appsamurai.storyly.storylypresenter.storylyheader.a_2;

public final class StoryHeaderActionRunnable implements Runnable {
    public final int kind;
    public final a_2.c_2 header;

    public StoryHeaderActionRunnable(a_2.c_2 header, int kind) {
        this.kind = kind;
        this.header = header;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        a_2.c_2 header = this.header;

        // Only 0 and 1 are matched; every other value falls to the third method.
        switch(kind) {
            case 0:
                a_2.c_2.a(header);
                break;
            case 1:
                a_2.c_2.b(header);
                break;
            default:
                a_2.c_2.c(header);
        }
    }
}
