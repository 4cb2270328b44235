/*
 * A ViewPager subclass that adds no behaviour. The one-argument constructor serves code, and the
 * two-argument one serves the layout inflater, which passes the XML attributes.
 */
package com.velrivik.shopper.utils;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * The retailers pager of custom_retailer_view_pager_new_design: a plain ViewPager.
 */
public class RetailerViewPager extends ViewPager {
    public RetailerViewPager(Context context) {
        super(context);
    }

    public RetailerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
