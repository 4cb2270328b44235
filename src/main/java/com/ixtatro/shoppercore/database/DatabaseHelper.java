/*
 * Opens the ORMLite SQLite database and hands out a DAO for whichever entity class was last set
 * through getGenericClass. That class must be set before getUserDao is called, because the DAO is
 * built from the stored class. The create and upgrade callbacks only log. Table mappings come from
 * the raw config resource passed to the base class.
 */
package com.ixtatro.shoppercore.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.ixtatro.shoppercore.R;
import com.ixtatro.shoppercore.utils.LogUtil;
import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.dao.DaoManager;
import com.j256.ormlite.support.ConnectionSource;

import java.sql.SQLException;

public class DatabaseHelper <T> extends OrmLiteSqliteOpenHelper {

    private static final String DATABASE_NAME = "VelriVik.sqlite";
    private static final int DATABASE_VERSION = 42;

    /**
     * Holds the most recently created DAO. It is replaced on every getUserDao call and cleared by
     * close.
     */
    private Dao<T, String> userDao = null;

    /**
     * Entity class used to build the DAO. OpenHelperManager hands every caller one shared helper,
     * so setting a different class here changes what the next getUserDao builds for all of them.
     */
    private  Class<T> type;
    public DatabaseHelper(Context context) {

        // The SQLite open helper compares version 42 with the version stored in the file; a higher
        // value here makes it call onUpgrade.
        super(context, DATABASE_NAME,null, DATABASE_VERSION,R.raw.eg_ormlite_config);
    }

    public void getGenericClass(Class<T> type)
    {
        this.type = type;
    }
    @Override
    public void close() {
        super.close();
        // Cleared after the base close so this helper keeps no reference to a DAO bound to the
        // closed connection.
        userDao = null;
    }



    public Dao<T, String> getUserDao() throws SQLException {
        try
        {

            // DaoManager caches DAOs per connection source and class. If this throws, the
            // exception is printed and rethrown as an SQLException.
            userDao = DaoManager.createDao(getConnectionSource(), type);

        }catch (Exception e)
        {
            e.printStackTrace();
            throw new SQLException("Can't create DAO", e);
        }
        return userDao;
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase, ConnectionSource connectionSource) {
        try {
            // Only logs, and no table is created here. A logging failure is rethrown unchecked, so
            // the database open fails instead of carrying on.
            LogUtil.info(DatabaseHelper.class.getName(), "onCreate");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, ConnectionSource connectionSource, int oldVersion, int newVersion) {
        try {
            // Only logs; the old and new version numbers are not used, so no schema change is
            // applied here.
            LogUtil.info(DatabaseHelper.class.getName(), "onUpgrade");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    public void deleteMyBasketTable()
    {
    }

    public void deletePromoCode()
    {
    }

    public void clearPlaceOrderInfo()
    {
    }

    public void clearPlaceReOrderInfo()
    {
    }

    public void clearProductsObject() {
    }

    public  void clearProductsData()
    {
    }

    public  void clearBrandProductsData()
    {
    }

    public  void clearBrandProducts()
    {
    }
    public  void clearBrandProductsObject()
    {
    }

    public  void clearProductPrice()
    {
    }

    public  void clearProductModel()
    {
    }

    public  void clearProductBrand()
    {
    }

    public  void clearRetailerDeliverySlot()
    {
    }

    public void clearRetailerSubCategories()
    {
    }

    public void clearRetailerSubCategoriesData()
    {
    }


}
