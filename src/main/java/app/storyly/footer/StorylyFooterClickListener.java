/*
 * Click listener that passes a tap, with the d instance captured at construction, to a static
 * method a on one of three classes chosen by kind: d$b for 0, d$c for 1, and d$d for any other
 * value.
 */
package app.storyly.footer;

import android.view.View;

import com.appsamurai.storyly.storylypresenter.storylyfooter.d;
import com.appsamurai.storyly.storylypresenter.storylyfooter.d$b;
import com.appsamurai.storyly.storylypresenter.storylyfooter.d$c;
import com.appsamurai.storyly.storylypresenter.storylyfooter.d$d;

public final class StorylyFooterClickListener implements View.OnClickListener {
    public final int kind;
    public final d footerView;

    public StorylyFooterClickListener(d storylyFooterView, int kind) {
        this.kind = kind;
        this.footerView = storylyFooterView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        d storylyFooterView = this.footerView;
        // Values above 2 and negatives also fall through to d$d.a.
        switch (kind) {
            case 0:
                d$b.a(storylyFooterView, view);
                return;
            case 1:
                d$c.a(storylyFooterView, view);
                return;
            default:
                d$d.a(storylyFooterView, view);
                return;
        }
    }
}
