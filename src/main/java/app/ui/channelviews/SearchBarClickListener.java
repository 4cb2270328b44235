/*
 * Click listener that forwards a click and its View to SearchBarView.b for kind 0, or to
 * SearchBarView.c for any other kind. It uses the SearchBarView stored at construction.
 */
package app.ui.channelviews;

import android.view.View;

import com.sendbird.uikit.internal.ui.components.SearchBarView;

public final class SearchBarClickListener implements View.OnClickListener {
    public final int kind;
    public final SearchBarView searchBarView;

    public SearchBarClickListener(SearchBarView searchBarView, int i) {
        this.kind = i;
        this.searchBarView = searchBarView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                SearchBarView.b(this.searchBarView, view);
                return;
            default:
                SearchBarView.c(this.searchBarView, view);
                return;
        }
    }
}
