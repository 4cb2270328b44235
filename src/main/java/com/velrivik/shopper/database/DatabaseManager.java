/*
 * Fetches the ORMLite helper for DatabaseHelper on the first getHelper call and caches it in this
 * manager. If the fetch throws, the exception is printed and null is returned.
 */
package com.velrivik.shopper.database;

import android.content.Context;

import com.j256.ormlite.android.apptools.OpenHelperManager;
import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;

public class DatabaseManager<H extends OrmLiteSqliteOpenHelper, T> {

    private OrmLiteSqliteOpenHelper helper;

    public H getHelper(Context context) {
        try {
            if (helper == null) {
                helper = OpenHelperManager.getHelper(context, DatabaseHelper.class);
            }
        } catch (Exception e){
            e.printStackTrace();
        }
        return (H) helper;
    }

    /**
     * OpenHelperManager keeps a use count for its helper, so each successful getHelper should be
     * matched by one release.
     */
    public void releaseHelper(H helper) {
        if (helper != null) {
            OpenHelperManager.releaseHelper();
        }
    }
}
