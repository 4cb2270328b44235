/*
 * Adapts the platform JobServiceEngine to JobIntentService's compat engine interface. onStartJob
 * stores the job parameters and starts the service's processor. The processor pulls work through
 * dequeueWork, and each item it gets is wrapped so that complete() reports it back through those
 * same parameters. mParams is the shared state and mLock guards it. Once onStopJob clears it,
 * dequeueWork returns null and complete() does nothing.
 */
package androidx.core.app;

import android.app.job.JobParameters;
import android.app.job.JobServiceEngine;
import android.app.job.JobWorkItem;
import android.content.Intent;
import android.os.IBinder;

import com.pushwoosh.internal.utils.PWLog;

public class FixedPushwooshJobServiceEngineImpl extends android.app.job.JobServiceEngine implements JobIntentService.CompatJobEngine {
    static final String TAG = "JobServiceEngineImpl";
    final Object mLock = new Object();
    final JobIntentService mService;
    JobParameters mParams;

    /**
     * Wraps one JobWorkItem so the service can read its intent and mark it finished without
     * touching the platform types.
     */
    final class WorkItemWrapper implements JobIntentService.GenericWorkItem {
        final JobWorkItem workItem;

        WorkItemWrapper(JobWorkItem jobWorkItem) {
            this.workItem = jobWorkItem;
        }

        @Override
        public void complete() {
            // Takes the lock so completion cannot interleave with onStopJob clearing mParams. A
            // SecurityException or IllegalArgumentException from completeWork is printed and
            // swallowed, so the caller never sees it.
            synchronized (FixedPushwooshJobServiceEngineImpl.this.mLock) {
                if (FixedPushwooshJobServiceEngineImpl.this.mParams != null) {
                    try {
                        FixedPushwooshJobServiceEngineImpl.this.mParams.completeWork(this.workItem);
                    } catch (SecurityException e) {
                        e.printStackTrace();
                    } catch (IllegalArgumentException e) {
                        e.printStackTrace();
                    }
                }

            }
        }

        @Override
        public Intent getIntent() {
            return this.workItem.getIntent();
        }

    }

    FixedPushwooshJobServiceEngineImpl(JobIntentService jobIntentService) {
        super(jobIntentService);
        this.mService = jobIntentService;
    }

    public IBinder compatGetBinder() {
        return getBinder();
    }

    /**
     * Returns null when the job has stopped, when the queue is empty, or when dequeueWork threw a
     * SecurityException.
     */
    public JobIntentService.GenericWorkItem dequeueWork() {
        JobWorkItem work = null;
        synchronized (this.mLock) {
            if (this.mParams == null) {
                return null;
            }
            try {
                work = this.mParams.dequeueWork();
            } catch (SecurityException e) {
                e.printStackTrace();
            }
        }
        if (work != null) {
            // Gives the intent the service's class loader so parcelable extras can be unmarshalled
            // into the app's own classes.
            work.getIntent().setExtrasClassLoader(this.mService.getClassLoader());
            return new WorkItemWrapper(work);
        }
        return null;
    }

    public boolean onStartJob(JobParameters jobParameters) {
        PWLog.debug(TAG, "onStartJob: " + jobParameters);
        this.mParams = jobParameters;
        this.mService.ensureProcessorRunningLocked(false);
        // Returning true tells the scheduler that the work goes on asynchronously after this
        // method returns.
        return true;
    }

    public boolean onStopJob(JobParameters jobParameters) {
        PWLog.debug(TAG, "onStartJob: " + jobParameters);
        // Stops current work before clearing mParams, and its result becomes the reschedule
        // decision handed back to the scheduler.
        boolean reschedule = this.mService.doStopCurrentWork();
        synchronized (this.mLock) {
            this.mParams = null;
        }
        return reschedule;
    }
}
