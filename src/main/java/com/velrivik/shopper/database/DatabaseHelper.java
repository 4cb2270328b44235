/*
 * Manages the app's SQLite file through ORMLite. It creates and migrates the cached tables, builds
 * a DAO for an entity class the caller chooses, and empties single tables on demand.
 * getGenericClass must set the entity class before getUserDao builds a DAO for it. That DAO stays
 * in userDao until the next getUserDao call or close. Android runs onCreate on a fresh install and
 * onUpgrade when the stored schema version is below DATABASE_VERSION. The clear methods keep each
 * table's schema and turn a SQLException into an unchecked RuntimeException, so callers such as
 * Repo need no try block.
 */
package com.velrivik.shopper.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.velrivik.shopper.R;
import com.velrivik.shopper.model.PlaceOrderInfo.PlaceOrderInfo;
import com.velrivik.shopper.model.PlaceOrderInfo.PlaceReOrderInfo;
import com.velrivik.shopper.model.PromoCode;
import com.velrivik.shopper.model.Retailer;
import com.velrivik.shopper.model.products.ProductBrand;
import com.velrivik.shopper.model.products.ProductModel;
import com.velrivik.shopper.model.products.ProductPrice;
import com.velrivik.shopper.model.products.brandProducts.BrandProducts;
import com.velrivik.shopper.model.products.brandProducts.BrandProductsData;
import com.velrivik.shopper.model.products.brandProducts.BrandProductsObject;
import com.velrivik.shopper.model.products.nonbrandProducts.ProductsData;
import com.velrivik.shopper.model.products.nonbrandProducts.ProductsObject;
import com.velrivik.shopper.model.products.subCategories.RetailerSubCategoriesData;
import com.velrivik.shopper.model.retailer.RetailerDeliveryZone;
import com.velrivik.shopper.model.retailer.TrendingSearch;
import com.velrivik.shopper.model.retailer_delivery_slots.RetailerDeliverySlot;
import com.velrivik.shopper.model.userInfo.UserInfo;
import com.velrivik.shopper.model.userLocations.EditUserAddress;
import com.velrivik.shopper.model.userLocations.UserAddress;
import com.velrivik.shopper.ui.store.model.entity.local.RetailerSubCategories;
import com.velrivik.shopper.utils.LogUtil;
import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.dao.DaoManager;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;

import java.sql.SQLException;

/**
 * T is the entity class the DAO serves. One helper instance can be pointed at another class, so
 * the DAO in userDao matches whichever class was set most recently before getUserDao ran.
 */
public class DatabaseHelper<T> extends OrmLiteSqliteOpenHelper {

    /**
     * The file name on the device; changing it opens a new, empty database rather than upgrading
     * the existing one.
     */
    private static final String DATABASE_NAME = "VelriVik.sqlite";
    /**
     * Android stores this number in the database file. Raising it makes the next open call
     * onUpgrade with the previously stored number as oldVersion.
     */
    private static final int DATABASE_VERSION = 36;
    /**
     * Built by getUserDao and set back to null by close; onUpgrade also uses it to run raw SQL.
     */
    private Dao<T, String> userDao = null;
    /**
     * Set by getGenericClass and read only when getUserDao asks DaoManager for a DAO.
     */
    private Class<T> type;

    public DatabaseHelper(Context context) {
        // The raw ormlite_config resource supplies precomputed table configuration, so ORMLite
        // need not read the entity annotations by reflection when it opens.
        super(context, DATABASE_NAME, null, DATABASE_VERSION, R.raw.ormlite_config);
    }

    /**
     * Despite its name this only records the class; it has to run before getUserDao, which passes
     * type to DaoManager.
     */
    public void getGenericClass(Class<T> type) {
        this.type = type;
    }

    @Override
    public void onCreate(SQLiteDatabase database, ConnectionSource connectionSource) {
        try {
            // Android runs onCreate inside a transaction and records the version only after it
            // returns. A rethrown failure therefore leaves the database unmarked, and the next
            // open tries onCreate again.
            LogUtil.info(DatabaseHelper.class.getName(), "onCreate");
            TableUtils.createTable(connectionSource, UserInfo.class);
            TableUtils.createTable(connectionSource, PlaceOrderInfo.class);
            TableUtils.createTable(connectionSource, PlaceReOrderInfo.class);
            TableUtils.createTable(connectionSource, UserAddress.class);
            TableUtils.createTable(connectionSource, EditUserAddress.class);
            TableUtils.createTable(connectionSource, Retailer.class);
            TableUtils.createTable(connectionSource, TrendingSearch.class);
            TableUtils.createTable(connectionSource, RetailerDeliverySlot.class);
            TableUtils.createTable(connectionSource, RetailerDeliveryZone.class);
            TableUtils.createTable(connectionSource, RetailerSubCategoriesData.class);
            TableUtils.createTable(connectionSource, RetailerSubCategories.class);
            TableUtils.createTable(connectionSource, PromoCode.class);

        } catch (SQLException e) {
            Log.e(DatabaseHelper.class.getName(), "Can't create database", e);
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase database, ConnectionSource connectionSource, int oldVersion,
                          int newVersion) {
        try {
            LogUtil.info(DatabaseHelper.class.getName(), "onUpgrade");
            // The user and order tables are only created if they are missing, so their rows
            // survive an upgrade.
            TableUtils.createTableIfNotExists(connectionSource, UserInfo.class);
            TableUtils.createTableIfNotExists(connectionSource, PlaceOrderInfo.class);
            TableUtils.createTableIfNotExists(connectionSource, PlaceReOrderInfo.class);
            // The true flag makes dropTable ignore errors such as a table that does not exist yet,
            // so an upgrade from a schema without these tables still goes on.
            TableUtils.dropTable(connectionSource, RetailerSubCategoriesData.class,true);
            TableUtils.dropTable(connectionSource, RetailerSubCategories.class,true);
            TableUtils.dropTable(connectionSource, PromoCode.class,true);


            // after we drop the old databases, we create the new ones
            TableUtils.dropTable(connectionSource, Retailer.class, true);
            // Retailer, trending-search and delivery-slot rows cached before the upgrade are lost
            // here.
            TableUtils.dropTable(connectionSource, TrendingSearch.class, true);
            TableUtils.dropTable(connectionSource, RetailerDeliverySlot.class, true);
            // Called while UserAddress still exists, because the very next statement drops that
            // table.
            com.velrivik.shopper.utils.DatabaseManager.getAllLocations();
            TableUtils.dropTable(connectionSource, UserAddress.class,true);

            // Recreates each table dropped above. RetailerDeliveryZone is never dropped in this
            // method, so its rows survive. The repeated calls further down find the tables already
            // present and do nothing.
            TableUtils.createTableIfNotExists(connectionSource, Retailer.class);
            TableUtils.createTableIfNotExists(connectionSource, TrendingSearch.class);
            TableUtils.createTableIfNotExists(connectionSource, RetailerDeliverySlot.class);
            TableUtils.createTableIfNotExists(connectionSource, RetailerDeliveryZone.class);
            TableUtils.createTableIfNotExists(connectionSource, RetailerSubCategoriesData.class);
            TableUtils.createTableIfNotExists(connectionSource, RetailerSubCategories.class);
            TableUtils.createTableIfNotExists(connectionSource, PromoCode.class);
            TableUtils.createTableIfNotExists(connectionSource,RetailerDeliverySlot.class);
            TableUtils.createTableIfNotExists(connectionSource,Retailer.class);
            TableUtils.createTableIfNotExists(connectionSource,TrendingSearch.class);
            TableUtils.createTableIfNotExists(connectionSource,RetailerDeliverySlot.class);
            TableUtils.createTableIfNotExists(connectionSource,RetailerDeliveryZone.class);
            TableUtils.createTableIfNotExists(connectionSource,UserAddress.class);
           // The ALTER runs only when the stored version was exactly 36, that is, on an upgrade
           // from 36 to a higher DATABASE_VERSION.
           switch (oldVersion){
               case 36:
                   userDao.executeRaw("ALTER TABLE `Retailer` ADD COLUMN valueAddedTax INTEGER;");
           }



        } catch (SQLException e) {
            // As in onCreate, the unchecked rethrow escapes the open before the new version is
            // recorded.
            Log.e(DatabaseHelper.class.getName(), "Can't drop databases", e);
            throw new RuntimeException(e);
        }
    }
    /**
     * Each call creates a DAO for the current type and stores it in userDao. A creation failure is
     * printed and rethrown as an SQLException.
     */
    public Dao<T, String> getUserDao() throws SQLException {
        try {
            // DaoManager caches DAOs per connection source and class, so asking again for the same
            // class gives back the same DAO object.
            userDao = DaoManager.createDao(getConnectionSource(), type);
        } catch (Exception e) {
            e.printStackTrace();
            throw new SQLException("Can't create DAO", e);
        }
        return userDao;
    }

    // Closing database connection
    @Override
    public void close() {
        super.close();
        // The superclass has just closed the connection source, so the old DAO is discarded and
        // the next getUserDao builds one against the reopened source.
        userDao = null;
    }

    /**
     * clearTable deletes every row but keeps the table and its columns, unlike the dropTable calls
     * in onUpgrade. The same pattern repeats in each clear method below.
     */
    void deletePromoCode(){
        try{
            TableUtils.clearTable(getConnectionSource(),PromoCode.class);
        }catch (SQLException e) {
            Log.e(DatabaseHelper.class.getName(), "Can't drop PromoCode", e);
            throw new RuntimeException(e);
        }
    }

    /**
     * Package-private like the other clear methods, so code outside this package reaches them
     * through Repo.
     */
    void clearRetailerSubCategoriesData() {
        try {
            TableUtils.clearTable(getConnectionSource(),RetailerSubCategoriesData.class);

        } catch (SQLException e) {
            Log.e(DatabaseHelper.class.getName(), "Can't drop RetailerSubCategoriesData", e);
            throw new RuntimeException(e);
        }
    }

    void clearRetailerSubCategories() {
        try {
            TableUtils.clearTable(getConnectionSource(),RetailerSubCategories.class);

        } catch (SQLException e) {
            Log.e(DatabaseHelper.class.getName(), "Can't drop RetailerSubCategories", e);
            throw new RuntimeException(e);
        }
    }



    /**
     * Empties the same ProductModel table as deleteMyBasketTable, so either entry point removes
     * the basket rows.
     */
    void clearProductModel() {
        try {
            TableUtils.clearTable(getConnectionSource(),ProductModel.class);

        } catch (SQLException e) {
            Log.e(DatabaseHelper.class.getName(), "Can't drop ProductModel", e);
            throw new RuntimeException(e);
        }
    }

    /**
     * The brand, price, product and brand-product clear methods each empty exactly one table and
     * are independent of one another.
     */
    void clearProductBrand() {
        try {
            TableUtils.clearTable(getConnectionSource(),ProductBrand.class);


        } catch (SQLException e) {
            Log.e(DatabaseHelper.class.getName(), "Can't drop ProductBrand", e);
            throw new RuntimeException(e);
        }
    }

    void clearProductPrice() {
        try {
            TableUtils.clearTable(getConnectionSource(),ProductPrice.class);


        } catch (SQLException e) {
            Log.e(DatabaseHelper.class.getName(), "Can't drop ProductPrice", e);
            throw new RuntimeException(e);
        }
    }

    void clearProductsData() {
        try {
            TableUtils.clearTable(getConnectionSource(),ProductsData.class);


        } catch (SQLException e) {
            Log.e(DatabaseHelper.class.getName(), "Can't drop ProductsData", e);
            throw new RuntimeException(e);
        }
    }

    void clearProductsObject() {
        try {
            TableUtils.clearTable(getConnectionSource(),ProductsObject.class);


        } catch (SQLException e) {
            Log.e(DatabaseHelper.class.getName(), "Can't drop ProductsObject", e);
            throw new RuntimeException(e);
        }
    }

    void clearBrandProductsData() {
        try {
            TableUtils.clearTable(getConnectionSource(),BrandProductsData.class);


        } catch (SQLException e) {
            Log.e(DatabaseHelper.class.getName(), "Can't drop BrandProductsData", e);
            throw new RuntimeException(e);
        }
    }

    void clearBrandProductsObject(){
        try {
            TableUtils.clearTable(getConnectionSource(),BrandProductsObject.class);


        } catch (SQLException e) {
            Log.e(DatabaseHelper.class.getName(), "Can't drop BrandProductsObject", e);
            throw new RuntimeException(e);
        }
    }

    /**
     * A failure is logged and rethrown unchecked; no other table is touched.
     */
    void clearBrandProducts() {
        try {
            TableUtils.clearTable(getConnectionSource(),BrandProducts.class);


        } catch (SQLException e) {
            Log.e(DatabaseHelper.class.getName(), "Can't drop BrandProducts", e);
            throw new RuntimeException(e);
        }
    }

    // Clear basket items (ProductModel) table...
    void deleteMyBasketTable() {
        try {
            TableUtils.clearTable(getConnectionSource(),ProductModel.class);
        } catch (SQLException e) {
            Log.e(DatabaseHelper.class.getName(), "Can't drop ProductModel", e);
            throw new RuntimeException(e);
        }
    }

    // Clear Retailer Table...
    void clearRetailerTable() {
        // The three tables are cleared one after another with no transaction around them. If the
        // second or third clear fails, the earlier tables are already empty when the
        // RuntimeException is thrown.
        try {
            TableUtils.clearTable(getConnectionSource(),Retailer.class);
            TableUtils.clearTable(getConnectionSource(),TrendingSearch.class);
            TableUtils.clearTable(getConnectionSource(),RetailerDeliveryZone.class);
        } catch (SQLException e) {
            Log.e(DatabaseHelper.class.getName(), "Can't drop Retailer, TrendingSearch and RetailerDeliveryZone", e);
            throw new RuntimeException(e);
        }
    }

    /**
     * Unlike the other clear methods, this one does not throw on a first failure. It then tries to
     * create the table and throws only if that also fails.
     */
    void clearUserAddressTable() {
        try {
            TableUtils.clearTable(getConnectionSource(),UserAddress.class);
        } catch (SQLException e) {
            Log.e(DatabaseHelper.class.getName(), "Can't drop UserAddress", e);
            try {
                // This uses the inherited connectionSource field. If the table already existed and
                // the clear failed for another reason, this call does nothing and the old rows
                // stay.
                TableUtils.createTableIfNotExists(connectionSource,UserAddress.class);
            }catch (SQLException e2) {
                Log.e(DatabaseHelper.class.getName(), "Can't create UserAddress", e2);
                throw new RuntimeException(e2);

            }
        }
    }
    /**
     * Empties the stored user record table; like the order-info clears below, a failure aborts the
     * caller with a RuntimeException.
     */
    void clearUserInfoTable() {
        try {
            TableUtils.clearTable(getConnectionSource(),UserInfo.class);
        } catch (SQLException e) {
            Log.e(DatabaseHelper.class.getName(), "Can't drop UserInfo", e);
            throw new RuntimeException(e);
        }
    }

    void clearEditUserAddressTable() {
        try {
            TableUtils.clearTable(getConnectionSource(),EditUserAddress.class);
        } catch (SQLException e) {
            Log.e(DatabaseHelper.class.getName(), "Can't drop EditUserAddress", e);
            throw new RuntimeException(e);
        }
    }

    /**
     * Only the slot table is cleared here; clearRetailerTable does not touch it.
     */
    void clearRetailerDeliverySlot() {
        try {
            TableUtils.clearTable(getConnectionSource(),RetailerDeliverySlot.class);
        } catch (SQLException e) {
            Log.e(DatabaseHelper.class.getName(), "Can't drop RetailerDeliverySlot", e);
            throw new RuntimeException(e);
        }
    }

    void clearPlaceOrderInfo() {
        try {
            TableUtils.clearTable(getConnectionSource(),PlaceOrderInfo.class);
        } catch (SQLException e) {
            Log.e(DatabaseHelper.class.getName(), "Can't drop PlaceOrderInfo", e);
            throw new RuntimeException(e);
        }
    }

    void clearPlaceReOrderInfo() {
        try {
            TableUtils.clearTable(getConnectionSource(),PlaceReOrderInfo.class);
        } catch (SQLException e) {
            Log.e(DatabaseHelper.class.getName(), "Can't drop PlaceReOrderInfo", e);
            throw new RuntimeException(e);
        }
    }



}
