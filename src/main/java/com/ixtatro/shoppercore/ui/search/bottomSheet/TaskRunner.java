/*
 * Runnable that stores one target object and, when run, casts it to the type expected by the
 * action selected by kind, then calls that action once. Kinds 0 to 3 cover app work: refreshing a
 * list, hiding the price view, moving a field's cursor to the end and saving a retailer. Kinds 4
 * and above pass the target to static methods of bundled library classes. Callers must pair each
 * kind with a target of the matching type, since the cast happens only when run executes.
 */
package com.ixtatro.shoppercore.ui.search.bottomSheet;

import android.content.Context;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.ixtatro.shoppercore.model.Retailer;
import com.ixtatro.shoppercore.ui.search.viewmodels.SearchSuggestionViewModel;
import com.ixtatro.shoppercore.utils.DatabaseManager;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.firebase.installations.FirebaseInstallations;
import com.sendbird.android.internal.network.client.ApiClientImpl;
import com.sendbird.android.internal.utils.TimeoutScheduler;
import com.sendbird.android.template.MessageTemplateInfo;
import com.sendbird.uikit.SendbirdUIKit;
import com.sendbird.uikit.internal.model.VoicePlayer;
import com.sendbird.uikit.internal.model.VoiceRecorder;
import com.sendbird.uikit.internal.singleton.NotificationChannelManager;
import com.sendbird.uikit.internal.utils.NotificationViewedTracker;

public final class TaskRunner implements Runnable {
    public final int kind;
    /**
     * Typed only as Object; its real type is fixed by kind, for example a Retailer for kind 3 and
     * a Context for kind 12.
     */
    public final Object target;

    public TaskRunner(Object object, int i) {
        this.kind = i;
        this.target = object;
    }

    @Override
    public final void run() {
        // A target of the wrong type for its kind throws ClassCastException on the thread that
        // executes the runnable, not at construction.
        switch (this.kind) {
            case 0: {
                SearchFilterBottomSheet.refreshList((RecyclerView)this.target);
                return;
            }
            case 1: {
                SearchFilterBottomSheet.hidePriceView((LinearLayout)this.target);
                return;
            }
            case 2: {
                SearchSuggestionViewModel.moveCursorToEnd((EditText)this.target);
                return;
            }
            case 3: {
                DatabaseManager.saveRetailer((Retailer)this.target);
                return;
            }
            case 4: {
                WorkInitializer.b((WorkInitializer)this.target);
                return;
            }
            case 6: {
                FirebaseInstallations.b((FirebaseInstallations)this.target);
                return;
            }
            case 7: {
                ApiClientImpl.a((ApiClientImpl)this.target);
                return;
            }
            case 8: {
                TimeoutScheduler.a((TimeoutScheduler)this.target);
                return;
            }
            case 9: {
                SendbirdUIKit.a((MessageTemplateInfo)this.target);
                return;
            }
            case 10: {
                VoicePlayer.b((VoicePlayer)this.target);
                return;
            }
            case 11: {
                VoiceRecorder.b((VoiceRecorder)this.target);
                return;
            }
            case 12: {
                // Kinds 12 and 13 both call NotificationChannelManager but need different targets:
                // a Context for 12, a String for 13.
                NotificationChannelManager.b((Context)this.target);
                return;
            }
            case 13: {
                NotificationChannelManager.a((String)this.target);
                return;
            }
            // Kind 5, and any value below 0 or above 13, lands here and needs a
            // NotificationViewedTracker target.
            default: {
                NotificationViewedTracker.a((NotificationViewedTracker)this.target);
                return;
            }
        }
    }
}
