/*
 * Click listener that passes each click, along with the clicked view, to one of three static
 * SelectChannelTypeView methods. The classId fixed at construction picks the method, and the bound
 * view stays in target for the listener's lifetime.
 */
package app.norvelia;

import android.view.View;

import com.sendbird.uikit.internal.ui.widgets.SelectChannelTypeView;

public final class SelectChannelTypeClickListener implements View.OnClickListener {
    public final int classId;
    public final SelectChannelTypeView target;

    public SelectChannelTypeClickListener(SelectChannelTypeView selectChannelTypeView, int i) {
        this.classId = i;
        this.target = selectChannelTypeView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.classId;
        SelectChannelTypeView selectChannelTypeView = this.target;
        switch (i) {
            case 0:
                SelectChannelTypeView.c(selectChannelTypeView, view);
                return;
            case 1:
                SelectChannelTypeView.a(selectChannelTypeView, view);
                return;
            // Every classId other than 0 and 1 routes here, so an out-of-range id is not rejected
            // and calls b.
            default:
                SelectChannelTypeView.b(selectChannelTypeView, view);
                return;
        }
    }
}
