/*
 * Feeds a ViewPager with one RetailerViewPagerFragment per retailer. The list only decides how
 * many pages exist, and each fragment receives just its position. setData swaps in a new list and
 * tells the pager to refresh.
 */
package com.velrivik.shopper.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.velrivik.shopper.model.Retailer;
import com.velrivik.shopper.ui.fragment.RetailerViewPagerFragment;

import java.util.List;

public class RetailerViewPagerAdapter extends FragmentStatePagerAdapter {
    private List<Retailer> retailerList;
    public RetailerViewPagerAdapter(FragmentManager fm, List<Retailer> retailerList) {
        super(fm);
        this.retailerList = retailerList;
    }

    @Override
    public Fragment getItem(int position) {
        return RetailerViewPagerFragment.newInstance(position);
    }

    @Override
    public int getCount() {
        return retailerList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Returning null means the pages have no titles.
        return null;
    }

    public void setData(List<Retailer> retailerList){
        this.retailerList = retailerList;
        notifyDataSetChanged();
    }
}
