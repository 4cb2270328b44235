/*
 * Adapts a message list adapter into a one-argument Kotlin function. Each call casts its argument
 * to a BaseMessage and returns the emoji categories that adapter reports for that message.
 */
package app.chat.listeners;

import com.sendbird.android.message.BaseMessage;
import com.sendbird.uikit.activities.adapter.BaseMessageListAdapter;

import kotlin.jvm.functions.Function1;

public final class EmojiCategoriesMapper implements Function1 {
    public final int kind;
    public final BaseMessageListAdapter adapter;

    public EmojiCategoriesMapper(BaseMessageListAdapter baseMessageListAdapter, int kind) {
        this.kind = kind;
        this.adapter = baseMessageListAdapter;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object message) {
        int kind = this.kind;
        // The cast throws ClassCastException if the caller passes anything other than a
        // BaseMessage.
        return this.adapter.getEmojiCategories((BaseMessage) message);
    }
}
