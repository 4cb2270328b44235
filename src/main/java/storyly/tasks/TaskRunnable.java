/*
 * Packs a deferred call with up to four arguments into a Runnable, so it can be posted and
 * executed later. The kind picks which static method receives the stored objects. Each branch
 * casts first, second, third and fourth, in that order, to that method's parameter types. Kinds 0
 * to 4 are explicit, and any other value runs the default branch. The objects are held as
 * references, so the call sees their state when run executes, not when the task was built.
 */
package storyly.tasks;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.appsamurai.storyly.StorylyView;
import com.appsamurai.storyly.data.managers.processing.f_2;
import com.appsamurai.storyly.data.x;
import com.appsamurai.storyly.exoplayer2.core.source.MediaLoadData;
import com.appsamurai.storyly.exoplayer2.core.source.MediaSource;
import com.appsamurai.storyly.exoplayer2.core.source.MediaSourceEventListener;
import com.clevertap.android.sdk.events.EventGroup;
import com.clevertap.android.sdk.events.EventQueueManager;
import com.ixtatro.shoppercore.ui.custom.ProductImageSliderView;
import com.ixtatro.shoppercore.ui.custom.ProductImageSliderView$ProductImageAdapter$SliderOrderViewHolder$bindView$2;
import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;
import com.sendbird.android.exception.SendbirdException;
import com.sendbird.uikit.internal.tasks.JobResultTask;
import com.sendbird.uikit.internal.tasks.JobResultTask$task$1;

import java.util.List;
import java.util.concurrent.CountDownLatch;

import org.json.JSONArray;

public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * The four arguments must match the casts of the chosen kind. A mismatch is not detected here;
     * it surfaces as ClassCastException when run executes.
     */
    public TaskRunnable(int kind, Object first, Object second, Object third, Object fourth) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object second = this.second;
        Object fourth = this.fourth;
        Object third = this.third;
        Object first = this.first;
        // Each branch returns after a single delegation, so one run performs exactly one call.
        switch (kind) {
            case 0:
                StorylyView.a((StorylyView) first, (x) second, (List) third, (f_2) fourth);
                return;
            case 1:
                MediaSourceEventListener.EventDispatcher.f((MediaSourceEventListener.EventDispatcher) first, (MediaSourceEventListener) second, (MediaSource.MediaPeriodId) third, (MediaLoadData) fourth);
                return;
            case 2:
                EventQueueManager.a((EventQueueManager) first, (Context) second, (EventGroup) third, (JSONArray) fourth);
                return;
            case 3:
                // Kind 3 passes an image address string, a drawable and a view holder along with
                // the slider view. A null String or Drawable passes the cast and reaches
                // loadFullImage as null.
                ProductImageSliderView$ProductImageAdapter$SliderOrderViewHolder$bindView$2.loadFullImage((ProductImageSliderView) first, (String) second, (Drawable) third, (ProductImageSliderView.ProductImageAdapter.SliderOrderViewHolder) fourth);
                return;
            case 4:
                DefaultScheduler.a((DefaultScheduler) first, (TransportContext) second, (TransportScheduleCallback) third, (EventInternal) fourth);
                return;
            default:
                // The default branch passes second as a plain Object without a cast, so any type
                // is accepted in that slot. third must be a SendbirdException and fourth a
                // CountDownLatch.
                JobResultTask$task$1.b((JobResultTask) first, second, (SendbirdException) third, (CountDownLatch) fourth);
                return;
        }
    }
}
