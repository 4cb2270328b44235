/*
 * Persists one trending search keyword for a retailer as an ORMLite row.
 */
package com.ixtatro.shoppercore.model.retailer;

import com.ixtatro.shoppercore.database.Repo;
import com.ixtatro.shoppercore.model.Retailer;
import com.google.gson.Gson;
import com.j256.ormlite.field.DatabaseField;

import java.io.Serializable;

public class TrendingSearch implements Serializable {
  @DatabaseField
  private String search_keyword;

  /**
   * Foreign reference that cannot be null, so setRetailer has to be called before save.
   */
  @DatabaseField(foreign = true, canBeNull = false)
  private Retailer retailer;

  public String getSearch_keyword()
  {
    // Null and empty keywords both read as an empty string.
    if (this.search_keyword == null || this.search_keyword.isEmpty()) {
      return "";
    } else {
      return this.search_keyword;
    }
  }

  public int save(Repo<TrendingSearch> repo) {
    // Creates a row straight away with no prior lookup, unlike the save methods of the zone and
    // slot classes.
    return repo.repoActive.create(this);
  }

  public String toString() {
    return new Gson().toJson(this);
  }

  public Retailer getRetailer()
  {
    return retailer;
  }

  public void setRetailer(Retailer retailer)
  {
    this.retailer = retailer;
  }

  public void setSearch_keyword(String searchKeyword)
  {
    this.search_keyword = searchKeyword;
  }
}
