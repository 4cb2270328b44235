/*
 * Routes a click on a create-account view to one of two static handlers on FragmentCreateAccount,
 * picked by the action code fixed at construction.
 */
package com.ixtatro.shoppercore.ui.auth.phonenumber;

import android.view.View;

public final class CreateAccountClickListener implements View.OnClickListener {

        public final int action;

        public final FragmentCreateAccount fragment;

        public CreateAccountClickListener(FragmentCreateAccount fragment, int i) {

                this.action = i;

                this.fragment = fragment;
        }

        @Override public final void onClick(View view) {

                // Only 0 selects next; any other value, including negative ones, opens the country
                // handler.
                if(action == 0) {

                        FragmentCreateAccount.onNextClick(fragment, view);
                        return;
                }

                FragmentCreateAccount.onCountryClick(fragment, view);
        }
}
