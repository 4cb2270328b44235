/*
 * Forwards clicks from many ProfileFragment views to the matching static handler, using one
 * listener class with an integer selector. The fragment and the selector are fixed at construction
 * and read on each click. The clicked view is passed through unchanged.
 */
package com.ixtatro.shoppercore.ui.fragment;

import android.view.View;

public final class ProfileClickListener implements View.OnClickListener {
    public final int classId;
    public final ProfileFragment profileFragment;

    /**
     * i must be in 0 to 16 to reach a specific handler; any other value, negative or above 16,
     * lands on setupView$lambda$2$lambda$9. The fragment is stored without a null check.
     */
    public ProfileClickListener(ProfileFragment profileFragment, int i) {
        this.classId = i;
        this.profileFragment = profileFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.classId;
        ProfileFragment profileFragment = this.profileFragment;
        // Case numbers do not follow the numeric suffixes of the handler names. For example, case
        // 2 calls $lambda$10 and case 12 calls $lambda$2. Reordering cases here, or changing the
        // numbers passed at construction, silently moves actions to other buttons.
        switch (i) {
            case 0:
                ProfileFragment.setupView$lambda$2$lambda$0(profileFragment, view);
                return;
            case 1:
                ProfileFragment.setupView$lambda$2$lambda$1(profileFragment, view);
                return;
            case 2:
                ProfileFragment.setupView$lambda$2$lambda$10(profileFragment, view);
                return;
            case 3:
                ProfileFragment.setupView$lambda$2$lambda$11(profileFragment, view);
                return;
            case 4:
                ProfileFragment.setupView$lambda$2$lambda$12(profileFragment, view);
                return;
            case 5:
                ProfileFragment.setupView$lambda$2$lambda$13(profileFragment, view);
                return;
            case 6:
                ProfileFragment.setupView$lambda$2$lambda$14(profileFragment, view);
                return;
            case 7:
                ProfileFragment.setupView$lambda$2$lambda$15(profileFragment, view);
                return;
            case 8:
                ProfileFragment.setupView$lambda$2$lambda$16(profileFragment, view);
                return;
            case 9:
                ProfileFragment.setupView$lambda$2$lambda$17(profileFragment, view);
                return;
            case 10:
                ProfileFragment.setupView$lambda$2$lambda$18(profileFragment, view);
                return;
            case 11:
                ProfileFragment.setupView$lambda$2$lambda$19(profileFragment, view);
                return;
            case 12:
                ProfileFragment.setupView$lambda$2$lambda$2(profileFragment, view);
                return;
            case 13:
                ProfileFragment.setupView$lambda$2$lambda$20(profileFragment, view);
                return;
            case 14:
                ProfileFragment.setupView$lambda$2$lambda$21(profileFragment, view);
                return;
            case 15:
                ProfileFragment.setupView$lambda$2$lambda$22(profileFragment, view);
                return;
            case 16:
                ProfileFragment.setupView$lambda$2$lambda$23(profileFragment, view);
                return;
            // The default also catches 17 and above. A new handler therefore needs its own case
            // above this one; a new number alone would just run $lambda$9.
            default:
                ProfileFragment.setupView$lambda$2$lambda$9(profileFragment, view);
                return;
        }
    }
}
