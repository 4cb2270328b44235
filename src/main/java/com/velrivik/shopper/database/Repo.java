/*
 * Gives callers a single object per entity class. Construction fetches the helper, points it at
 * the class and builds a RepoActive whose DAO serves that class. The clear and delete methods pass
 * straight through to the helper's table-emptying methods and so throw RuntimeException on a
 * database error.
 */
package com.velrivik.shopper.database;

import com.velrivik.shopper.application.MyApplication;

public class Repo<T> {

    /**
     * Field initializers run before the constructor body, so the helper has already been fetched
     * when the constructor checks it. Each Repo creates its own DatabaseManager for this.
     */
    private DatabaseHelper<T> dbHelper = new DatabaseManager<DatabaseHelper, T>().getHelper(MyApplication.getInstance());
    public RepoActive<T> repoActive;

    public Repo(Class<T> type) {
        // If the helper could not be obtained, repoActive stays null.
        if (dbHelper != null) {
            // This must come before the RepoActive constructor, which builds its DAO from the
            // class set here. A later Repo for another class changes the helper's type, but this
            // RepoActive keeps the DAO it already holds.
            dbHelper.getGenericClass(type);
            repoActive = new RepoActive<>(dbHelper);
        }
    }

    public void clearRetailerTable() {
        dbHelper.clearRetailerTable();
    }

    public void clearUserAddressTable() {
        dbHelper.clearUserAddressTable();
    }

    public void clearUserInfoTable() {
        dbHelper.clearUserInfoTable();
    }



    public void clearRetailerSubCategoriesData() {
        dbHelper.clearRetailerSubCategoriesData();
    }

    public void clearRetailerSubCategories() {
        dbHelper.clearRetailerSubCategories();
    }

    public void clearProductModel() {
        dbHelper.clearProductModel();
    }

    public void clearProductBrand() {
        dbHelper.clearProductBrand();
    }

    public void clearProductPrice() {
        dbHelper.clearProductPrice();
    }

    public void clearProductsData() {
        dbHelper.clearProductsData();
    }

    public void clearProductsObject() {
        dbHelper.clearProductsObject();
    }

    public void clearBrandProductsData() {
        dbHelper.clearBrandProductsData();
    }

    public void clearBrandProductsObject() {
        dbHelper.clearBrandProductsObject();
    }

    public void clearBrandProducts() {
        dbHelper.clearBrandProducts();
    }

    public void clearEditUserAddressTable() {
        dbHelper.clearEditUserAddressTable();
    }

    public void clearRetailerDeliverySlot() {
        dbHelper.clearRetailerDeliverySlot();
    }

    public void clearPlaceOrderInfo() {
        dbHelper.clearPlaceOrderInfo();
    }

    public void clearPlaceReOrderInfo() {
        dbHelper.clearPlaceReOrderInfo();
    }

    public void deleteProductsAndPromoCode(){
        // The basket is cleared first; if that throws, the promo codes are left as they are.
        deleteBasketItems();
        dbHelper.deletePromoCode();
    }
    public void deleteBasketItems(){
        dbHelper.deleteMyBasketTable();
    }
    public void deletePromoCode(){
        dbHelper.deletePromoCode();
    }
}
