/*
 * Sends view clicks to static handlers on RegisterOperatorFragment, passing the fragment and the
 * clicked view. Kind 0 selects f, and every other kind selects c.
 */
package app.handlers3;

import android.view.View;

import com.sendbird.uikit.fragments.RegisterOperatorFragment;

public final class RegisterOperatorClickListener implements View.OnClickListener {
    public final int kind;
    public final RegisterOperatorFragment owner;

    public RegisterOperatorClickListener(RegisterOperatorFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        // There is no error branch, so any unrecognised kind also runs c.
        switch (kind) {
            case 0:
                RegisterOperatorFragment.f(owner, view);
                break;
            default:
                RegisterOperatorFragment.c(owner, view);
                break;
        }
    }
}
