/*
 * Gives callers a facade for one entity class. Constructing it fetches the shared database helper,
 * points the helper at the given class and builds a RepoActive whose DAO is fixed to that class.
 * The clear and delete methods pass straight through to the helper methods of the same name.
 */
package com.ixtatro.shoppercore.database;

import androidx.annotation.Keep;

import com.ixtatro.shoppercore.application.ShopperCoreData;

@Keep
public class Repo<T> {
    /**
     * Field initializers run before the constructor body, so the helper is already fetched when
     * the null check runs. Each Repo makes a new DatabaseManager, but OpenHelperManager still
     * returns the shared helper.
     */
    private final DatabaseHelper<T> dbHelper = new DatabaseManager<DatabaseHelper<T>, T>()
            .getHelper(ShopperCoreData.getContext());

    public RepoActive<T> repoActive;

    public Repo(Class<T> classType) {
        // If no helper was obtained, repoActive stays null and callers must check it.
        if(dbHelper != null) {
            // Must come before RepoActive is built, because the DAO is created from the class set
            // here.
            dbHelper.getGenericClass(classType);
            repoActive = new RepoActive<>(dbHelper);
        }
    }

    public void clearBrandProducts()
    {
        dbHelper.clearBrandProducts();
    }

    public void clearBrandProductsData()
    {
        dbHelper.clearBrandProductsData();
    }

    public void clearBrandProductsObject()
    {
        dbHelper.clearBrandProductsObject();
    }

    public void clearPlaceOrderInfo()
    {
        dbHelper.clearPlaceOrderInfo();
    }

    public void clearPlaceReOrderInfo()
    {
        dbHelper.clearPlaceReOrderInfo();
    }

    public void clearProductBrand()
    {
        dbHelper.clearProductBrand();
    }

    public void clearProductModel()
    {
        dbHelper.clearProductModel();
    }

    public void clearProductPrice()
    {
        dbHelper.clearProductPrice();
    }

    public void clearProductsData()
    {
        dbHelper.clearProductsData();

    }

    public void clearProductsObject()
    {
        dbHelper.clearProductsObject();
    }

    public void clearRetailerDeliverySlot()
    {
       dbHelper.clearRetailerDeliverySlot();
    }

    public void clearRetailerSubCategories()
    {
        dbHelper.clearRetailerSubCategories();
    }

    public void clearRetailerSubCategoriesData()
    {
        dbHelper.clearRetailerSubCategoriesData();
    }

    public void deleteBasketItems()
    {
        dbHelper.deleteMyBasketTable();
    }

    // delete basket items and promo code
    public void deleteProductsAndPromoCode(){
        // delete my basket
        deleteBasketItems();

        // delete promo  code
        dbHelper.deletePromoCode();
    }

    public void deletePromoCode() {
        // delete promo  code
        dbHelper.deletePromoCode();
    }
}
