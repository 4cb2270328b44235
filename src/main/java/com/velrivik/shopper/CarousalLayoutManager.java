/*
 * Horizontal, non-reversed linear layout manager that makes each child 90% of the RecyclerView's
 * width, e.g. 1000 px gives 900 px items.
 */
package com.velrivik.shopper;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class CarousalLayoutManager extends LinearLayoutManager {

    public CarousalLayoutManager(Context context){
        super(context, HORIZONTAL, false);
    }

    @Override
    public boolean checkLayoutParams(RecyclerView.LayoutParams lp) {
        // Resizes the params in place on every check, and returning true means they are always
        // accepted.
        lp.width = (int)(getWidth() * .90F);
        return true;
    }
}
