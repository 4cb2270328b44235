/*
 * Describes one list item by an int type, a title and an untyped data payload. Equality and
 * hashing use only type and title, so two items with different data but the same type and title
 * count as equal.
 */
package com.velrivik.shopper.model;

import com.velrivik.shopper.model.banner.BannerAbs;
import com.ixtatro.shoppercore.utils.AppUtils;

import java.util.ArrayList;

public class HomeItem {

    public static final int ITEM_CATEGORY = 6;
    public static final int ITEM_PREVIOULY_PURCHASED_PRODUCTS = 7;
    public static final int ITEM_SHOP_BY_CATEGORY = 12;
    public static final int ITEM_RECIPE = 13;

    private int type;
    private Object data;
    private final String title;

    public HomeItem(int type, String title, Object data) {
        this.type = type;
        this.data = data;
        this.title = title;
    }

    public HomeItem(int type, int title, Object data) {
        this.type = type;
        this.data = data;
        // The title is resolved from a string resource id at construction, through AppUtils.
        this.title = AppUtils.getStringValue(title);
    }

    public int getType() {
        return type;
    }

    public Object getData() {
        return data;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public boolean equals(Object o) {
        return (o instanceof HomeItem && ((HomeItem) o).getType() == this.getType() && ((HomeItem) o).getTitle().equals(this.getTitle()));
    }

    @Override
    public int hashCode() {
        return 31 * type + (title != null ? title.hashCode() : 0);
    }
    public static HomeItem bannerGroup(ArrayList<BannerModel> list){
         // Uses type 9, which none of the named constants take. The title is the first element's
         // name, so an empty list throws IndexOutOfBoundsException.
         return  new HomeItem(9, String.valueOf(list.get(0).getName()), list);
    }

    public static HomeItem bannerGroup(BannerAbs abs){
        ArrayList<BannerAbs> bannerAbctList = new ArrayList();
        bannerAbctList.add(abs);
        // Wraps the single banner in a new list, so both bannerGroup forms carry a list as data.
        return  new HomeItem(9, String.valueOf(abs.getGroup()), bannerAbctList);
    }
}
