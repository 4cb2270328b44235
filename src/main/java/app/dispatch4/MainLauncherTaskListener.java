/*
 * Adapts Task callbacks to MainLauncherActivity. One instance can be registered as the cancel,
 * failure and completion listener of the same task. Each callback forwards the stored activity to
 * its own initExtrasFireBaseDynamicLinks handler.
 */
package app.dispatch4;

import com.velrivik.shopper.MainLauncherActivity;
import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;

public final class MainLauncherTaskListener implements OnCanceledListener, OnFailureListener, OnCompleteListener {
    public final MainLauncherActivity activity;

    public MainLauncherTaskListener(MainLauncherActivity mainLauncherActivity) {
        this.activity = mainLauncherActivity;
    }

    @Override // com.google.android.gms.tasks.OnCanceledListener
    public final void onCanceled() {
        MainLauncherActivity.initExtrasFireBaseDynamicLinks$lambda$28(this.activity);
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public final void onComplete(Task task) {
        // Passes the finished task itself, so the handler can read its outcome. onFailure passes
        // only the exception, and onCanceled passes nothing.
        MainLauncherActivity.initExtrasFireBaseDynamicLinks$lambda$30(this.activity, task);
    }

    @Override // com.google.android.gms.tasks.OnFailureListener
    public final void onFailure(Exception exception) {
        MainLauncherActivity.initExtrasFireBaseDynamicLinks$lambda$29(this.activity, exception);
    }
}
