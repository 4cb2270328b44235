/*
 * Passes each Boolean LiveData value to a static helper of the stored OperatorListFragment:
 * selector 0 calls e and any other value calls c. The value is cast to Boolean before the switch,
 * so both variants require a LiveData of Boolean.
 */
package app.handlers3;

import androidx.lifecycle.Observer;

import com.sendbird.uikit.fragments.OperatorListFragment;

public final class OperatorListObserver implements Observer {
    public final OperatorListFragment fragment;
    public final int selector;

    public OperatorListObserver(OperatorListFragment operatorListFragment, int i) {
        this.selector = i;
        this.fragment = operatorListFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int i = this.selector;
        OperatorListFragment operatorListFragment = this.fragment;
        Boolean bool = (Boolean) obj;
        switch (i) {
            case 0:
                OperatorListFragment.e(operatorListFragment, bool);
                return;
            default:
                OperatorListFragment.c(operatorListFragment, bool);
                return;
        }
    }
}
