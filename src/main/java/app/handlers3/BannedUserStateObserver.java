/*
 * An androidx lifecycle Observer that forwards each Boolean change, together with the fragment
 * given at construction, to one of two static BannedUserListFragment helpers: h for kind 0 and c
 * for any other kind.
 */
package app.handlers3;

import androidx.lifecycle.Observer;

import com.sendbird.uikit.fragments.BannedUserListFragment;

public final class BannedUserStateObserver implements Observer {
    public final BannedUserListFragment refFragment;
    public final int kind;

    public BannedUserStateObserver(BannedUserListFragment fragment, int kind) {
        this.kind = kind;
        this.refFragment = fragment;
    }

    @Override
    public final void onChanged(Object objRef) {

        BannedUserListFragment fragment = this.refFragment;
        // A null value passes the cast and is forwarded as null.
        Boolean res = (Boolean)objRef;

        switch (kind) {
            case 0:
                BannedUserListFragment.h(fragment,res);
                break;
            default:
                BannedUserListFragment.c(fragment,res);
        }
    }
}
