/*
 * Observes LiveData updates, with the kind deciding how the untyped target is cast. Kind 0 treats
 * the target as a RegisterOperatorListComponent and hands it the new List. Any other kind treats
 * the target as a RegisterOperatorFragment and passes a Boolean to its static helper e.
 */
package app.handlers3;

import androidx.lifecycle.Observer;

import com.sendbird.uikit.fragments.RegisterOperatorFragment;
import com.sendbird.uikit.modules.components.RegisterOperatorListComponent;

import java.util.List;

public final class RegisterOperatorListObserver implements Observer {
    public final int kind;
    public final Object target;

    public RegisterOperatorListObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        switch (kind) {
            case 0:
                ((RegisterOperatorListComponent)target).notifyDataSetChanged((List)value);
                break;
            default:
                RegisterOperatorFragment.e((RegisterOperatorFragment)target, (Boolean)value);
                break;
        }
    }
}
