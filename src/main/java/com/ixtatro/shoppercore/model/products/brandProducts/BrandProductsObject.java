/*
 * Links one BrandProductsData page to its brand rows. Each BrandProducts row points here through
 * its foreign key, and ORMLite loads those rows eagerly into collectionBrandsProducts. The
 * brandProductsData column is not null, so it must be set before save. save inserts only when no
 * row with the same dbId exists.
 */
package com.ixtatro.shoppercore.model.products.brandProducts;

import com.ixtatro.shoppercore.database.Repo;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.field.ForeignCollectionField;

import java.io.Serializable;
import java.util.Collection;

public class BrandProductsObject implements Serializable {

    /**
     * The column name is fixed as "dbId" so that the lookup in save can query it by that name.
     */
    @DatabaseField(id = true, unique = true, columnName = "dbId")
    private Integer dbId;

    @ForeignCollectionField(eager = true)
    private Collection<BrandProducts> collectionBrandsProducts;

    @DatabaseField(canBeNull = false, foreign = true, columnName = "brandProductsData")
    private BrandProductsData brandProductsData;

    public int save(Repo<BrandProductsObject> repository){

        // A found row means nothing is written and 0 is returned; otherwise the result of create
        // is returned.
        BrandProductsObject temp = repository.repoActive.getById(dbId, "dbId");
        if(temp == null){
            return repository.repoActive.create(this);
        }

        return 0;
    }

    public BrandProductsData getBrandProductsData() {
        return brandProductsData;
    }

    public Collection<BrandProducts> getCollectionBrandsProducts() {
        return collectionBrandsProducts;
    }

    public Integer getDbId() {
        return dbId;
    }

    public void setBrandProductsData(BrandProductsData brandProductsData) {
        this.brandProductsData = brandProductsData;
    }

    public void setCollectionBrandsProducts(Collection<BrandProducts> collectionBrandsProducts) {
        this.collectionBrandsProducts = collectionBrandsProducts;
    }

    public void setDbId(Integer dbId) {
        this.dbId = dbId;
    }
}
