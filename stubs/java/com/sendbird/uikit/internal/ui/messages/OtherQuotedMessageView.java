// Stand-in for the Sendbird UIKit (not on Maven Central): only the members this project calls.
package com.sendbird.uikit.internal.ui.messages;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class OtherQuotedMessageView extends FrameLayout {
    public OtherQuotedMessageView(Context context) {
        super(context);
    }

    public OtherQuotedMessageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
