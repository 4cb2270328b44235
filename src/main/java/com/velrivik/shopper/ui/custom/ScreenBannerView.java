/*
 * Shows screens in a RecyclerView that scrolls horizontally, inflated into this FrameLayout.
 */
package com.velrivik.shopper.ui.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velrivik.shopper.R;
import com.velrivik.shopper.model.Screen;
import com.velrivik.shopper.ui.adapter.ScreenBannersAdapter;

import java.util.List;

public class ScreenBannerView extends FrameLayout {

    private RecyclerView rvScreenBanners;

    public ScreenBannerView(Context context) {
        this(context, null);

    }

    public ScreenBannerView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public ScreenBannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Each call installs a new ScreenBannersAdapter, replacing any earlier list; the layout
     * manager it needs is already set by init, which every constructor calls.
     */
    public void setScreens(List<Screen> screens) {
        ScreenBannersAdapter adapter = new ScreenBannersAdapter(screens);
        rvScreenBanners.setAdapter(adapter);
    }

    private void init(Context context) {
        LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mInflater.inflate(R.layout.layout_screen_banner, this);

        rvScreenBanners = findViewById(R.id.rvScreenBanners);
        // Horizontal and not reversed, so items run from start to end.
        rvScreenBanners.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
    }
}
