/*
 * A click listener that routes a tap to one of two static FeedbackView methods. It passes the view
 * captured at construction together with the view that was clicked.
 */
package sendbird.ui.feedback;

import android.view.View;

import com.sendbird.uikit.widgets.FeedbackView;

public final class FeedbackClickListener implements View.OnClickListener {
    public final int mode;
    public final FeedbackView feedbackView;

    public FeedbackClickListener(FeedbackView feedbackView, int mode) {
        this.mode = mode;
        this.feedbackView = feedbackView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int mode = this.mode;
        FeedbackView feedbackView = this.feedbackView;
        // Mode 0 calls b and all other modes call a, so an unexpected mode still triggers an
        // action rather than failing.
        switch (mode) {
            case 0:
                FeedbackView.b(feedbackView, view);
                return;
            default:
                FeedbackView.a(feedbackView, view);
                return;
        }
    }
}
