/*
 * Completes a network request by handing its Response, together with the captured message and
 * FeedbackHandler, to one of two static methods on BaseMessage; the variant chosen at construction
 * decides which one.
 */
package message.feedback;

import com.sendbird.android.handler.FeedbackHandler;
import com.sendbird.android.internal.network.client.ResponseHandler;
import com.sendbird.android.internal.utils.Response;
import com.sendbird.android.message.BaseMessage;

public final class FeedbackResponseHandler implements ResponseHandler {
    public final int variant;
    public final BaseMessage message;
    public final FeedbackHandler handler;

    public FeedbackResponseHandler(BaseMessage baseMessage, FeedbackHandler feedbackHandler, int i) {
        this.variant = i;
        this.message = baseMessage;
        this.handler = feedbackHandler;
    }

    @Override // com.sendbird.android.internal.network.client.ResponseHandler
    public final void onResult(Response response) {
        // 0 routes to b and every other value to d; the response is passed through without
        // inspection.
        switch (this.variant) {
            case 0:
                BaseMessage.b(this.message, this.handler, response);
                return;
            default:
                BaseMessage.d(this.message, this.handler, response);
                return;
        }
    }
}
