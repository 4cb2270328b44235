/*
 * Holds the products of one ProductsData page in two forms: listProducts from Gson's "products"
 * key, and collectionProducts loaded eagerly by ORMLite from child rows. getCollectionProducts
 * prefers the database collection and falls back to the parsed list. Each row references its
 * ProductsData through a not-null foreign key, which has to be set before save. save inserts only
 * when dbId is not yet stored.
 */
package com.ixtatro.shoppercore.model.products.nonbrandProducts;

import com.ixtatro.shoppercore.database.Repo;
import com.ixtatro.shoppercore.model.products.ProductModel;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.field.ForeignCollectionField;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;

public class ProductsObject implements Serializable {

    @DatabaseField(id = true, unique = true)
    private Long dbId;

    @Expose
    @SerializedName("products")
    private ArrayList<ProductModel> listProducts;

    @ForeignCollectionField(eager = true)
    private Collection<ProductModel> collectionProducts;

    @DatabaseField(canBeNull = false, foreign = true)
    private ProductsData productsData;


    public int save(Repo<ProductsObject> repository) {

        // Looks up by the "dbId" column. An existing row is left untouched and 0 is returned.
        ProductsObject temp = repository.repoActive.getById(dbId, "dbId");
        if(temp == null){
            return repository.repoActive.create(this);
        }

        return 0;
    }

    public Collection<ProductModel> getCollectionProducts() {

        // An object just parsed from JSON has no collection, so its parsed list is returned. A row
        // read from the database returns its loaded collection, even when that collection is
        // empty.
        if(collectionProducts == null)
            return listProducts;

        return collectionProducts;
    }

    public ArrayList<ProductModel> getListProducts() {
        return listProducts;
    }

    public void setCollectionProducts(Collection<ProductModel> collectionProducts) {
        this.collectionProducts = collectionProducts;
    }

    public void setDbId(Long dbId) {
        this.dbId = dbId;
    }

    public void setListProducts(ArrayList<ProductModel> listProducts) {
        this.listProducts = listProducts;
    }

    public void setProductsData(ProductsData productsData) {
        this.productsData = productsData;
    }
}
