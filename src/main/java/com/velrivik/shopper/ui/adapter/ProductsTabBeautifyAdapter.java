/*
 * Supplies a ViewPager with one page per retailer subcategory, and custom tab views for a
 * PagerSlidingTabStrip. The last list entry is treated as the catch-all tab. getCustomTabView and
 * getItem apply the same last-position rule, so each tab label matches its page. The last tab
 * reads the tab_all string and opens AllProductsFragment with call_type ALL_PRODUCTS_CAT. Other
 * tabs open either a brand fragment or a plain product list for their subcategory. tabSelected and
 * tabUnselected swap the label colour as the strip reports selection changes.
 */
package com.velrivik.shopper.ui.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.astuetz.PagerSlidingTabStrip;
import com.velrivik.shopper.R;
import com.velrivik.shopper.application.MyApplication;
import com.velrivik.shopper.ui.fragment.AllProductsFragment;
import com.velrivik.shopper.ui.fragment.SubCategoryBrandFragment;
import com.velrivik.shopper.ui.store.model.entity.local.RetailerSubCategories;
import com.ixtatro.shoppercore.utils.AppConstant;
import com.velrivik.shopper.utils.AppPreferences;
import com.velrivik.shopper.utils.FontActivity;

import java.util.ArrayList;
import java.util.List;

public class ProductsTabBeautifyAdapter extends FragmentStatePagerAdapter implements PagerSlidingTabStrip.CustomTabProvider {
    /**
     * The constructor copies the caller's list into a new ArrayList, so later changes the caller
     * makes to its own list do not alter getCount or the tabs of this adapter.
     */
    private List<RetailerSubCategories> arrayRetailerSubCategories;
    private String category_id;
    private String retailer_id;
    private String retailer_image;
    /**
     * Arguments of the hosting screen. getItem reads retailer_name, retailer_add,
     * retailer_min_order and payment_type from it with String casts, so those keys must hold
     * Strings or be absent, in which case null is passed on.
     */
    private Bundle mBundle;
    private Context context;
    private FontActivity fontActivity;

    public ProductsTabBeautifyAdapter(FragmentManager fm,
                                      ArrayList<RetailerSubCategories> arrayRetailerSubCategories,
                                      String category_id,
                                      String retailer_id,
                                      String retailer_image,
                                      Bundle mBundle,
                                      Context context){
        super(fm);
        this.arrayRetailerSubCategories = new ArrayList<>(arrayRetailerSubCategories);
        this.category_id = category_id;
        this.retailer_id = retailer_id;
        this.retailer_image = retailer_image;
        this.mBundle = mBundle;
        this.context = context;
        fontActivity = new FontActivity();

    }

    @Override
    public View getCustomTabView(ViewGroup viewGroup, int position) {
        RelativeLayout tab = (RelativeLayout) LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_products_tab, null);
        TextView tv = tab.findViewById(R.id.tab_name_tv);
        fontActivity.getFontOpenSansSemiBold(context, tv);
        // The entry is fetched for every position, but its name is shown only on the other tabs.
        // With four entries, positions 0 to 2 show their subcategory names and position 3 shows
        // tab_all.
        RetailerSubCategories model = arrayRetailerSubCategories.get(position);
        if (position == getCount()-1){
            tv.setText(context.getString(R.string.tab_all));
        }else tv.setText(model.getSubCategoryName());
        return tab;
    }

    @Override
    public void tabSelected(View tab) {
        // A tracking event is sent on every selection the strip reports, before the label colour
        // changes.
        MyApplication.getInstance().sendTracking("change_subcategory");
        TextView tv = tab.findViewById(R.id.tab_name_tv);
        tv.setTextColor(ContextCompat.getColor(context, R.color.text_retailer_s_title));
    }

    @Override
    public void tabUnselected(View tab) {
        TextView tv = tab.findViewById(R.id.tab_name_tv);
        tv.setTextColor(ContextCompat.getColor(context, R.color.tab_text_color));
    }

    @Override
    public Fragment getItem(int i) {
        Fragment fragment;
        // Uses the same last-position rule as getCustomTabView, so the All label and the
        // all-products page sit on the same tab.
        if (i == getCount()-1){
            // Records the all-products fragment as the last one when the pager builds this page.
            // The pager may build it ahead of time while a neighbouring tab is still shown.
            AppPreferences.putLastFragment(AllProductsFragment.class.getSimpleName());
            // Builds a fresh Bundle for each page. This local shadows the field, so the retailer
            // details are read explicitly through this.mBundle.
            Bundle mBundle = new Bundle();
            mBundle.putString("retailer_id", retailer_id);
            mBundle.putString("retailer_image", retailer_image);
            mBundle.putString("retailer_name", (String) this.mBundle.get("retailer_name"));
            mBundle.putString("retailer_add", (String) this.mBundle.get("retailer_add"));
            mBundle.putString("retailer_min_order", (String) this.mBundle.get("retailer_min_order"));
            mBundle.putString("payment_type", (String) this.mBundle.get("payment_type"));
            mBundle.putString("category_id", category_id);
            mBundle.putInt("sub_category_id", arrayRetailerSubCategories.get(i).getId());
            mBundle.putString("name", arrayRetailerSubCategories.get(i).getSubCategoryName());
            // Only the last page carries call_type, which sets it apart from the per-subcategory
            // AllProductsFragment built in the else branch below.
            mBundle.putInt("call_type", AppConstant.ALL_PRODUCTS_CAT);
            mBundle.putInt("fragmentPosition", i);
            fragment = AllProductsFragment.newInstance(mBundle);
        }else {
            // Subcategories flagged to show brands get a brand fragment. That fragment receives
            // the field mBundle itself, because no local Bundle is declared in this branch.
            if (arrayRetailerSubCategories.get(i).getShowBrand()) {
                fragment = SubCategoryBrandFragment.newInstance(arrayRetailerSubCategories.get(i).getSubCategoryName(),
                        arrayRetailerSubCategories.get(i).getId() + "", category_id, retailer_id, retailer_image, mBundle, i);
            } else {
                // Holds the same keys as the last-tab bundle, except call_type.
                Bundle mBundle = new Bundle();
                mBundle.putString("retailer_id", retailer_id);
                mBundle.putString("retailer_image", retailer_image);
                mBundle.putString("retailer_name", (String) this.mBundle.get("retailer_name"));
                mBundle.putString("retailer_add", (String) this.mBundle.get("retailer_add"));
                mBundle.putString("retailer_min_order", (String) this.mBundle.get("retailer_min_order"));
                mBundle.putString("payment_type", (String) this.mBundle.get("payment_type"));
                mBundle.putString("category_id", category_id);
                mBundle.putInt("sub_category_id", arrayRetailerSubCategories.get(i).getId());
                mBundle.putString("name", arrayRetailerSubCategories.get(i).getSubCategoryName());
                mBundle.putInt("fragmentPosition", i);
                fragment = AllProductsFragment.newInstance(mBundle);
            }
        }
        return fragment;
    }

    @Override
    public int getCount() {
        // One page per list entry; the last entry is the all-products page.
        return arrayRetailerSubCategories.size();
    }
}
