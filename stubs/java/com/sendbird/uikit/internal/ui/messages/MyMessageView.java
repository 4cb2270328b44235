// Stand-in for the Sendbird UIKit (not on Maven Central): only the members this project calls.
package com.sendbird.uikit.internal.ui.messages;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MyMessageView extends FrameLayout {
    public MyMessageView(Context context) {
        super(context);
    }

    public MyMessageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
