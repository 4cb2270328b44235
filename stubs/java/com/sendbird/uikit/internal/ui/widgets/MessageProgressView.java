// Stand-in for the Sendbird UIKit (not on Maven Central): only the members this project calls.
package com.sendbird.uikit.internal.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class MessageProgressView extends ProgressBar {
    public MessageProgressView(Context context) {
        super(context);
    }

    public MessageProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
