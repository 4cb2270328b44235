/*
 * A product list for one ProductsData page, either parsed from the JSON "products" key or loaded
 * as an ORMLite row with its products as a child collection. Before save, setDbId and
 * setProductsData must be called. dbId is the key save looks up to skip rows already stored, and
 * the parent link is a non-null column.
 */
package com.velrivik.shopper.model.products.nonbrandProducts;

import com.velrivik.shopper.database.Repo;
import com.velrivik.shopper.model.products.ProductModel;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.field.ForeignCollectionField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;

@DatabaseTable(tableName = "ProductsObject")
public class ProductsObject implements Serializable {
    @DatabaseField(id = true,unique = true)
    private Long dbId;
    @Expose
    @SerializedName("products")
    private ArrayList<ProductModel> listProducts ;

    /**
     * ORMLite fills this eagerly from the related ProductModel rows when this row is read; objects
     * built from JSON leave it null.
     */
    @ForeignCollectionField(eager = true)
    private Collection<ProductModel> collectionProducts ;

    @DatabaseField(foreign = true,canBeNull = false)
    private ProductsData productsData;

    public ProductsObject() {}
    public int save(Repo<ProductsObject> repoProductsObject) {
        ProductsObject savedProductsObject = repoProductsObject.repoActive.getById(this.dbId, "dbId");
        if (savedProductsObject == null)
            return repoProductsObject.repoActive.create(this);
        return 0;
    }
    public ArrayList<ProductModel> getListProducts() {
        return listProducts;
    }

    public void setListProducts(ArrayList<ProductModel> listProducts) {
        this.listProducts = listProducts;
    }

    public Collection<ProductModel> getCollectionProducts() {
        // Falls back to the JSON list while no stored collection is loaded, so one call serves
        // both a parsed and a stored object.
        return collectionProducts == null? listProducts :collectionProducts;
    }

    public void setCollectionProducts(Collection<ProductModel> collectionProducts) {
        this.collectionProducts = collectionProducts;
    }

    public void setProductsData(ProductsData productsData) {
        this.productsData = productsData;
    }

    public void setDbId(Long dbId) {
        this.dbId = dbId;
    }
}
