/*
 * A trending search keyword tied to a retailer, persisted by ORMLite in the TrendingSearch table.
 */
package com.velrivik.shopper.model.retailer;

import com.velrivik.shopper.database.Repo;
import com.velrivik.shopper.model.Retailer;
import com.google.gson.Gson;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

@DatabaseTable(tableName = "TrendingSearch")
public class TrendingSearch implements Serializable {

    @DatabaseField
    private String search_keyword;

    /**
     * Stored as a foreign key that cannot be null, so setRetailer must be called before save.
     */
    @DatabaseField(foreign = true, canBeNull = false)
    private Retailer retailer;

    public String getSearch_keyword() {
        // Returns an empty string for both null and empty keywords, so callers never receive null.
        return (search_keyword != null && !search_keyword.isEmpty()) ? search_keyword : "";
    }

    public void setSearch_keyword(String search_keyword) {
        this.search_keyword = search_keyword;
    }

    public int save(Repo<TrendingSearch> repo) {
        // Inserts without first checking for an existing row.
        return repo.repoActive.create(this);
    }

    public void setRetailer(Retailer retailer) {
        this.retailer = retailer;
    }

    @Override
    public String toString() {

        return new Gson().toJson(this);
    }
}
