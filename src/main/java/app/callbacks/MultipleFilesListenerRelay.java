/*
 * Serves one layout as two listeners: form validation changes go to a form message view and item
 * long clicks go to a multiple files message view. Only the callback matching the stored layout's
 * actual class can run without a ClassCastException.
 */
package app.callbacks;

import android.view.View;
import android.widget.FrameLayout;

import com.sendbird.uikit.activities.adapter.MultipleFilesAdapter;
import com.sendbird.uikit.interfaces.OnItemLongClickListener;
import com.sendbird.uikit.internal.interfaces.OnFormValidationChangedListener;
import com.sendbird.uikit.internal.ui.messages.FormMessageView;
import com.sendbird.uikit.internal.ui.messages.MultipleFilesMessageView;

public final class MultipleFilesListenerRelay implements OnFormValidationChangedListener, OnItemLongClickListener {
    public final FrameLayout view;

    public MultipleFilesListenerRelay(FrameLayout view) {
        this.view = view;
    }

    @Override
    public final void onValidationChanged(boolean isValid) {
        FormMessageView.a((FormMessageView) view, isValid);
    }

    @Override
    public final void onItemLongClick(View view, int position, Object item) {
        MultipleFilesMessageView.a((MultipleFilesMessageView) this.view, view, position, (MultipleFilesAdapter.ImageFileInfo) item);
    }


}
