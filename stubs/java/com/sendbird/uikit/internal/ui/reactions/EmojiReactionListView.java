// Stand-in for the Sendbird UIKit (not on Maven Central): only the members this project calls.
package com.sendbird.uikit.internal.ui.reactions;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class EmojiReactionListView extends FrameLayout {
    public EmojiReactionListView(Context context) {
        super(context);
    }

    public EmojiReactionListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
