// Stand-in for the Sendbird UIKit (not on Maven Central): only the members this project calls.
package com.sendbird.uikit.internal.ui.messages;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class SuggestedRepliesView extends LinearLayout {
    public SuggestedRepliesView(Context context) {
        super(context);
    }

    public SuggestedRepliesView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
