/*
 * Sorts banners by group in descending order, so group 3 comes before group 1.
 */
package com.ixtatro.shoppercore.utils.comparator;

import com.ixtatro.shoppercore.model.banner.Banner;

import java.util.Comparator;

public class BannerGroupComparatorForSubCategory implements Comparator<Banner> {

    @Override
    public int compare(Banner o1, Banner o2) {
        return Integer.compare(o2.getGroup(), o1.getGroup());
    }
}
