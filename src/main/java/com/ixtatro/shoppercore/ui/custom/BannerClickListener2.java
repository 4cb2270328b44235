/*
 * Dispatches a banner click by an id fixed at construction: ids 0 and 1 hand a BannerModel target
 * to the product or thin banner handler, and any other id hands a pager adapter target its item
 * click.
 */
package com.ixtatro.shoppercore.ui.custom;

import android.view.View;

import com.ixtatro.shoppercore.model.BannerModel;

public final class BannerClickListener2 implements View.OnClickListener {
    public final int id;
    public final Object target;
    public final int position;

    /**
     * The target's type must match what the id expects, because the cast happens only when a click
     * arrives.
     */
    public BannerClickListener2(Object target, int position, int id) {
        this.id = id;
        this.target = target;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (this.id) {
            case 0:
                TopSortProductBanner.onBannerClick((BannerModel) this.target, this.position, view);
                return;
            case 1:
                TopSortThinBanner.onBannerClick((BannerModel) this.target, this.position, view);
                return;
            default:
                ((BannerSliderViewOld.CustomPagerAdapter) this.target).handleItemClick(this.position, view);
                return;
        }
    }
}
