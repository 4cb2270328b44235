/*
 * Lazily gets an ORMLite open helper from OpenHelperManager and caches it per instance. Each
 * getHelper should be paired with a releaseHelper so the shared usage count goes back down.
 */
package com.ixtatro.shoppercore.database;

import android.content.Context;

import com.j256.ormlite.android.apptools.OpenHelperManager;
import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;

public class DatabaseManager <H extends OrmLiteSqliteOpenHelper, T> {

    private H helper;

    public  H getHelper(Context context) {

        try
        {
            if (helper == null) {
                helper = OpenHelperManager.getHelper(context, (Class<H>) DatabaseHelper.class);
            }
        }catch (Exception e)
        {
            // On failure the stack trace is printed and null is returned.
            e.printStackTrace();
        }
        return helper;

    }

    public void releaseHelper(H helper) {

        if (helper != null) {
            OpenHelperManager.releaseHelper();
        }
    }
}
