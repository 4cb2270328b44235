/*
 * Continues a task by handing it, together with a stored completion source, to one of two static
 * helpers chosen by an index fixed at construction.
 */
package app.crash;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.crashlytics.internal.common.Utils;

public final class TaskContinuation implements Continuation {
    public final int index;
    public final TaskCompletionSource completionSource;

    public TaskContinuation(final int index, final TaskCompletionSource completionSource) {
        this.index = index;
        this.completionSource = completionSource;
    }

    @Override
    public final Object then(Task task) {
        // Index 0 selects the first helper; any other index, negative or positive, selects the
        // second.
        return switch (this.index) {
            case 0 -> Utils.a(this.completionSource, task);
            default -> Utils.b(this.completionSource, task);
        };
    }
}
