/*
 * Click listener bound to one SelectUserPreview that passes each click to a static helper on that
 * class, chosen by classId: 0 picks SelectUserPreview.a and anything else picks
 * SelectUserPreview.c.
 */
package app.norvelia;

import android.view.View;

import com.sendbird.uikit.internal.ui.widgets.SelectUserPreview;

public final class SelectUserPreviewClickListener implements View.OnClickListener {
    public final int classId;
    public final SelectUserPreview target;

    public SelectUserPreviewClickListener(SelectUserPreview selectUserPreview, int i) {
        this.classId = i;
        this.target = selectUserPreview;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.classId;
        SelectUserPreview selectUserPreview = this.target;
        switch (i) {
            case 0:
                SelectUserPreview.a(selectUserPreview, view);
                return;
            // Covers every classId other than 0, so for example both 1 and 5 reach c.
            default:
                SelectUserPreview.c(selectUserPreview, view);
                return;
        }
    }
}
