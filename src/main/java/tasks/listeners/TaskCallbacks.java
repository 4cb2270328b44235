/*
 * Joins the task success, failure and cancel listener interfaces so one object can handle all
 * three.
 */
package tasks.listeners;

import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

public interface TaskCallbacks extends OnSuccessListener, OnFailureListener, OnCanceledListener {
}
