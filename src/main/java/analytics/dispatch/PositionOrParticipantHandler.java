/*
 * Serves two unrelated callbacks with one set of four fields. As a ListenerSet event it forwards
 * an event time, two Player.PositionInfo values and an int to DefaultAnalyticsCollector.P. As an
 * OnCompleteHandler it forwards a fragment, a module, an int and a view model, plus the completion
 * exception, to ParticipantListFragment.g. Which callback works depends on the constructor used:
 * each method casts the Object fields to the types its own constructor stored, so calling the
 * other method throws ClassCastException.
 */
package analytics.dispatch;

import com.appsamurai.storyly.exoplayer2.common.Player;
import com.appsamurai.storyly.exoplayer2.common.util.ListenerSet;
import com.appsamurai.storyly.exoplayer2.core.analytics.AnalyticsListener;
import com.appsamurai.storyly.exoplayer2.core.analytics.DefaultAnalyticsCollector;
import com.sendbird.android.exception.SendbirdException;
import com.sendbird.uikit.fragments.ParticipantListFragment;
import com.sendbird.uikit.interfaces.OnCompleteHandler;
import com.sendbird.uikit.modules.ParticipantListModule;
import com.sendbird.uikit.vm.ParticipantViewModel;

// Fields hold either position-discontinuity data or participant-list data, depending on the constructor used.
public final class PositionOrParticipantHandler implements ListenerSet.Event, OnCompleteHandler {
    /**
     * Sets up the participant-list role, so only onComplete can use an instance built here.
     */
    public PositionOrParticipantHandler(ParticipantListFragment participantListFragment, ParticipantListModule participantListModule, int i, ParticipantViewModel participantViewModel) {
        this.owner = participantListFragment;
        this.module = participantListModule;
        this.count = i;
        this.viewModel = participantViewModel;
    }

    public final int count;
    public final Object viewModel;
    public final Object owner;
    public final Object module;

    /**
     * Sets up the position role, with owner holding the event time, module the first PositionInfo
     * and viewModel the second, so only invoke works.
     */
    public PositionOrParticipantHandler(AnalyticsListener.EventTime eventTime, Player.PositionInfo positionInfo, Player.PositionInfo positionInfo2, int i) {
        this.owner = eventTime;
        this.count = i;
        this.module = positionInfo;
        this.viewModel = positionInfo2;
    }

    @Override
    public final void invoke(Object obj) {
        // Passes count ahead of the two positions, which go in the order module, then viewModel.
        DefaultAnalyticsCollector.P((AnalyticsListener.EventTime) this.owner, this.count, (Player.PositionInfo) this.module, (Player.PositionInfo) this.viewModel, (AnalyticsListener) obj);
    }

    @Override
    public final void onComplete(SendbirdException sendbirdException) {
        // Forwards the exception argument unchanged alongside the stored fields.
        ParticipantListFragment.g((ParticipantListFragment) this.owner, (ParticipantListModule) this.module, this.count, (ParticipantViewModel) this.viewModel, sendbirdException);
    }
}
