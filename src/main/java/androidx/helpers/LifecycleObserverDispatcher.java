/*
 * Lifecycle observer that forwards each state change to one of three static handlers, along with
 * the owner, the event and two stored objects. Kind 0 goes to MenuHostHelper's b with a
 * MenuProvider, and kind 1 goes to LifecycleController's a with a Job. Any other kind goes to
 * LiveDataEx's a with an Observer.
 */
package androidx.helpers;

import androidx.core.view.MenuHostHelper;
import androidx.core.view.MenuProvider;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleController;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.sendbird.uikit.model.LiveDataEx;

import kotlinx.coroutines.Job;

public final class LifecycleObserverDispatcher implements LifecycleEventObserver {

    public final int kind;

    public final Object first;

    public final Object second;

    public LifecycleObserverDispatcher(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        // In every branch, first is cast to the handler's own class, so kind and constructor
        // arguments must agree or the first event throws ClassCastException.
        switch (this.kind) {
            case 0:
                MenuHostHelper.b((MenuHostHelper) this.first, (MenuProvider) this.second, lifecycleOwner, event);
                return;
            case 1:
                LifecycleController.a((LifecycleController) this.first, (Job) this.second, lifecycleOwner, event);
                return;
            default:
                LiveDataEx.a((LiveDataEx) this.first, (Observer) this.second, lifecycleOwner, event);
                return;
        }
    }
}
