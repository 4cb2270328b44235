/*
 * Orders banners by ascending priority using compareValues, so lower values sort first and nulls
 * sort before any value.
 */
package com.ixtatro.shoppercore.ui.store.fragment

import com.ixtatro.shoppercore.model.BannerModel

public class BannerPriorityComparator : Comparator<BannerModel> {
  public override fun compare(first: BannerModel, second: BannerModel): Int = compareValues(first.priority,
      second.priority)
}
