/*
 * One object that serves as six listener types for a message list, each callback forwarding its
 * arguments unchanged to the matching handler on the stored component. Registering this single
 * instance for scroll-to-first, item click, item long click, emoji reaction click and long click,
 * and feedback rating click routes all of them to the same component. It keeps no state of its own
 * beyond that component reference.
 */
package app.chat2;

import android.view.View;

import com.sendbird.android.message.BaseMessage;
import com.sendbird.android.message.FeedbackRating;
import com.sendbird.uikit.interfaces.OnConsumableClickListener;
import com.sendbird.uikit.interfaces.OnEmojiReactionClickListener;
import com.sendbird.uikit.interfaces.OnEmojiReactionLongClickListener;
import com.sendbird.uikit.interfaces.OnIdentifiableItemClickListener;
import com.sendbird.uikit.interfaces.OnIdentifiableItemLongClickListener;
import com.sendbird.uikit.internal.interfaces.OnFeedbackRatingClickListener;
import com.sendbird.uikit.modules.components.BaseMessageListComponent;

public final class BaseMessageListListeners implements OnConsumableClickListener, OnIdentifiableItemClickListener, OnIdentifiableItemLongClickListener, OnEmojiReactionClickListener, OnEmojiReactionLongClickListener, OnFeedbackRatingClickListener {
    public final BaseMessageListComponent bridge;

    public BaseMessageListListeners(BaseMessageListComponent bridge) {
        this.bridge = bridge;
    }

    /**
     * Returns whatever the component reports, so the component alone decides whether the click
     * counts as consumed.
     */
    @Override // com.sendbird.uikit.interfaces.OnConsumableClickListener
    public final boolean onClick(View view) {
        return this.bridge.onScrollFirstButtonClicked(view);
    }

    @Override // com.sendbird.uikit.interfaces.OnIdentifiableItemClickListener
    public final void onIdentifiableItemClick(View view, String code, int position, Object data) {
        // The untyped data argument is cast to BaseMessage; any other type throws
        // ClassCastException.
        this.bridge.onListItemClicked(view, code, position, (BaseMessage) data);
    }

    @Override // com.sendbird.uikit.interfaces.OnIdentifiableItemLongClickListener
    public final void onIdentifiableItemLongClick(View view, String code, int position, Object data) {
        // Same cast as the click path, so long clicks likewise require a BaseMessage payload.
        this.bridge.onListItemLongClicked(view, code, position, (BaseMessage) data);
    }

    @Override // com.sendbird.uikit.interfaces.OnEmojiReactionClickListener
    public final void onEmojiReactionClick(View view, int position, BaseMessage message, String emojiKey) {
        this.bridge.onEmojiReactionClicked(view, position, message, emojiKey);
    }

    @Override // com.sendbird.uikit.interfaces.OnEmojiReactionLongClickListener
    public final void onEmojiReactionLongClick(View view, int position, BaseMessage message, String emojiKey) {
        this.bridge.onEmojiReactionLongClicked(view, position, message, emojiKey);
    }

    /**
     * Feedback clicks carry no view or position, only the message and the chosen rating.
     */
    @Override // com.sendbird.uikit.internal.interfaces.OnFeedbackRatingClickListener
    public final void onFeedbackClicked(BaseMessage message, FeedbackRating rating) {
        this.bridge.onFeedbackRatingClicked(message, rating);
    }
}
