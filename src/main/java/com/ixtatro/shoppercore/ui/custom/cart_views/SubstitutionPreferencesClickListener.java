/*
 * Bridges clicks to static handlers on SubstitutionPreferencesView, passing the held view and the
 * clicked view. The id fixed at construction chooses onEditPreferenceClick for 0 and
 * onHeadingClick for any other value.
 */
package com.ixtatro.shoppercore.ui.custom.cart_views;

import android.view.View;

public final class SubstitutionPreferencesClickListener implements View.OnClickListener {
    public final int id;
    public final SubstitutionPreferencesView preferencesView;

    /**
     * Both fields are final, so the chosen handler stays fixed for each instance.
     */
    public SubstitutionPreferencesClickListener(SubstitutionPreferencesView preferencesView, int id) {
        this.id = id;
        this.preferencesView = preferencesView;
    }

    @Override
    public final void onClick(View view) {
        switch (this.id) {
            case 0:
                SubstitutionPreferencesView.onEditPreferenceClick(this.preferencesView, view);
                return;
            default:
                SubstitutionPreferencesView.onHeadingClick(this.preferencesView, view);
                return;
        }
    }
}
