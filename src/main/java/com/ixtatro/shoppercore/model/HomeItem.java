/*
 * List entry made of a type code, a title and a payload of any kind. Equality and hashing use only
 * type and title, so two items with the same type and title match whatever their data.
 */
package com.ixtatro.shoppercore.model;

import com.ixtatro.shoppercore.model.banner.BannerAbs;
import com.ixtatro.shoppercore.utils.AppUtils;

import java.util.ArrayList;

public class HomeItem {


    private final String title;
    private int type;
    private Object data;

    public HomeItem(int type, String title, Object data) {
        this.type = type;
        this.data = data;
        this.title = title;
    }

    /**
     * The int title is a string resource, resolved once through AppUtils.getStringValue.
     */
    public HomeItem(int type, int title, Object data) {
        this.type = type;
        this.data = data;
        this.title = AppUtils.getStringValue(title);
    }

    public Object getData() {
        return data;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    // type 9: banners group
    public static HomeItem bannerGroup(ArrayList<BannerModel> banners) {
        // Takes the first banner's name as the title, so an empty list throws
        // IndexOutOfBoundsException; the whole list becomes the data.
        return new HomeItem(9, String.valueOf(banners.get(0).getName()), banners);
    }

    public static HomeItem bannerGroup(BannerAbs banner) {
        ArrayList<BannerAbs> list = new ArrayList<>();
        list.add(banner);
        return new HomeItem(9, String.valueOf(banner.getGroup()), list);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof HomeItem) {
            HomeItem otherItem = (HomeItem) obj;
            return otherItem.getType() == this.getType()
                    && otherItem.getTitle().equals(this.getTitle());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Uses the same two fields as equals; for example, type 9 gives 279 plus the title's hash.
        return 31 * type + (title != null ? title.hashCode() : 0);
    }

}
