/*
 * Dispatches clicks to four static handlers on PhotoViewFragment, each given the fragment and the
 * clicked view. Kinds 0, 1 and 2 map to j, d and h, and kind 3 or any other value maps to k.
 */
package app.handlers3;

import android.view.View;

import com.sendbird.uikit.fragments.PhotoViewFragment;

public final class PhotoViewClickListener implements View.OnClickListener {
    public final int kind;
    public final PhotoViewFragment owner;

    public PhotoViewClickListener(PhotoViewFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        // An out-of-range kind such as 9 runs k without any error.
        switch (kind) {
            case 0:
                PhotoViewFragment.j(owner, view);
                break;
            case 1:
                PhotoViewFragment.d(owner, view);
                break;
            case 2:
                PhotoViewFragment.h(owner, view);
                break;
            default:
                PhotoViewFragment.k(owner, view);
                break;
        }
    }
}
