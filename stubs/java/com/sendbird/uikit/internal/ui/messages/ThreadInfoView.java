// Stand-in for the Sendbird UIKit (not on Maven Central): only the members this project calls.
package com.sendbird.uikit.internal.ui.messages;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class ThreadInfoView extends LinearLayout {
    public ThreadInfoView(Context context) {
        super(context);
    }

    public ThreadInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
