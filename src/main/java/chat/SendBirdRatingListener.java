/*
 * Adapter that lets one object serve as both a ticket feedback callback and a rating bar change
 * listener for a single chat channel activity. It hands each event, with its arguments, to a
 * static handler that also receives the activity.
 */
package chat;

import com.ixtatro.cs.channel.SendBirdGroupChannelActivity;
import com.ixtatro.cs.channel.SendBirdGroupChannelActivity$sendConfirm$1$1;
import com.sendbird.android.exception.SendbirdException;
import com.sendbird.desk.android.Ticket;
import com.willy.ratingbar.BaseRatingBar;

public final class SendBirdRatingListener implements Ticket.SubmitFeedbackHandler, BaseRatingBar.OnRatingChangeListener {
    public final SendBirdGroupChannelActivity activity;

    public SendBirdRatingListener(SendBirdGroupChannelActivity activity) {
        this.activity = activity;
    }

    /**
     * Receives the outcome of a feedback submission. It forwards the ticket and the exception,
     * unchecked, to the helper that hides the feedback form.
     */
    public final void a(Ticket ticket, SendbirdException exception) {
        SendBirdGroupChannelActivity$sendConfirm$1$1.hideFeedbackForm(activity, ticket, exception);
    }

    @Override
    public final void onRatingChange(BaseRatingBar baseRatingBar, float rating, boolean fromUser) {
        SendBirdGroupChannelActivity.handleRatingChanged(activity, baseRatingBar, rating, fromUser);
    }
}
