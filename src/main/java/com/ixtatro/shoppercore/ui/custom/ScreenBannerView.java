/*
 * Inflates a banner layout into this frame and shows the given screens in a horizontally scrolling
 * list, built anew each time setScreens is called.
 */
package com.ixtatro.shoppercore.ui.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtatro.shoppercore.R;
import com.ixtatro.shoppercore.model.Screen;
import com.ixtatro.shoppercore.ui.adapter.ScreenBannersAdapter;

import java.util.List;

/**
 * The ScreenBannerView class is a custom view that extends FrameLayout.
 * This view displays a horizontal list of screens (or banners) using a RecyclerView.
 */
public class ScreenBannerView extends FrameLayout {

    private RecyclerView rvScreenBanners;

    public ScreenBannerView(Context context) {
        this(context, null);
    }

    public ScreenBannerView(Context context, AttributeSet attrs) {
        // The shorter constructors chain into the three-argument one, so init runs exactly once
        // whichever constructor is used.
        this(context, attrs, -1);
    }

    public ScreenBannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }
    private void init(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Passing this as the root attaches the inflated views directly to this frame, which lets
        // findViewById below find the RecyclerView.
        inflater.inflate(R.layout.eg_layout_screen_banner, this);

        rvScreenBanners = findViewById(R.id.rvScreenBanners);
        rvScreenBanners.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
    }

    public void setScreens(List<Screen> screens) {
        // Each call installs a fresh adapter rather than updating the old one, so the list is
        // rebuilt from scratch.
        rvScreenBanners.setAdapter(new ScreenBannersAdapter(screens));
    }
}
