/*
 * Frame layout that passes every touch event to FrameLayout's standard dispatch and returns its
 * result unchanged.
 */
package com.ixtatro.shoppercore.utils.component;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public class TouchableWrapper extends FrameLayout{

  public TouchableWrapper(Context context) {
    super(context);
  }


  @Override
  public boolean dispatchTouchEvent(MotionEvent event) {
    event.getAction();
    return super.dispatchTouchEvent(event);
  }
}
