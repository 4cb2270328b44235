/*
 * Stores a delivery zone's fees as an ORMLite row keyed by the zone id from JSON, with the owning
 * retailer kept in the same row. The Repo-taking methods route through repoActive. save inserts
 * only when no row with this zone id exists yet and leaves changes to existing rows to update.
 */
package com.ixtatro.shoppercore.model.retailer;

import com.ixtatro.shoppercore.database.Repo;
import com.ixtatro.shoppercore.model.Retailer;
import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;

import java.io.Serializable;
import java.util.List;

public class RetailerDeliveryZone implements Serializable {

  @DatabaseField(id = true, unique = true)
  @Expose
  @SerializedName("id")
  private int deliveryZoneId = 0;

  @DatabaseField
  @Expose
  @SerializedName("delivery_fee")
  private float deliveryFee = 0;

  @DatabaseField
  @Expose
  @SerializedName("rider_fee")
  private float riderFee = 0;

  /**
   * Stored as Java-serialized bytes in a single column rather than as a foreign key, so the
   * retailer object must be Serializable.
   */
  @DatabaseField(dataType = DataType.SERIALIZABLE)
  private Retailer retailer;

  public int getDeliveryZoneId() {
    return this.deliveryZoneId;
  }

  public float getDeliveryFee() {
    return this.deliveryFee;
  }


  public float getRiderFee() {
    return riderFee;
  }


  public int delete(Repo<RetailerDeliveryZone> repo) {
    return repo.repoActive.delete(this);
  }

  public List<RetailerDeliveryZone> getAll(Repo<RetailerDeliveryZone> repo) {
    return repo.repoActive.getAll();
  }

  public RetailerDeliveryZone getRetailerDeliveryZone(Repo<RetailerDeliveryZone> repo) {
    return repo.repoActive.getById(deliveryZoneId, "deliveryZoneId");
  }

  public int save(Repo<RetailerDeliveryZone> repo) {
    // Returns 0 when the zone already exists and otherwise whatever create returns; an existing
    // row is left untouched.
    int response = 0;
    RetailerDeliveryZone retailerDeliveryZone = this.getRetailerDeliveryZone(repo);
    if(retailerDeliveryZone == null) {
      response = repo.repoActive.create(this);
    }
    return response;
  }

  @Override
  public String toString() {
    return new Gson().toJson(this);
  }

  public int update(Repo<RetailerDeliveryZone> repo) {
    return repo.repoActive.update(this);
  }
}
