/*
 * Forwards a click on an emoji reaction view to one of two static callbacks on
 * EmojiReactionListAdapter. Each callback receives the adapter, the bound view holder and the
 * clicked view. The kind, fixed at construction, picks the callback, so one listener class serves
 * both click routes.
 */
package app.chat.listeners;

import android.view.View;

import com.sendbird.uikit.activities.adapter.EmojiReactionListAdapter;
import com.sendbird.uikit.activities.viewholder.BaseViewHolder;

public final class EmojiReactionClickListener implements View.OnClickListener {
    // Selects which adapter callback the click is forwarded to.
    public final int kind;
    public final EmojiReactionListAdapter adapter;
    /**
     * Captured at construction and passed along on every click, so the listener stays tied to the
     * holder it was created for.
     */
    public final BaseViewHolder viewHolder;

    public EmojiReactionClickListener(EmojiReactionListAdapter emojiReactionListAdapter, BaseViewHolder baseViewHolder, int kind) {
        this.kind = kind;
        this.adapter = emojiReactionListAdapter;
        this.viewHolder = baseViewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        BaseViewHolder baseViewHolder = this.viewHolder;
        EmojiReactionListAdapter emojiReactionListAdapter = this.adapter;
        // Only kind 0 selects the first callback; every other value, not just 1, falls through to
        // the default branch.
        switch (kind) {
            case 0:
                EmojiReactionListAdapter.c(emojiReactionListAdapter, baseViewHolder, view);
                return;
            default:
                EmojiReactionListAdapter.b(emojiReactionListAdapter, baseViewHolder, view);
                return;
        }
    }
}
