// Stand-in for the Sendbird UIKit (not on Maven Central): only the members this project calls.
package com.sendbird.uikit.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class MessageInputView extends LinearLayout {
    public MessageInputView(Context context) {
        super(context);
    }

    public MessageInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
