/*
 * Describes a retailer's delivery zone, with its minimum basket value and its delivery and rider
 * fees. Gson reads it from the API, and ORMLite stores it as a row keyed by the zone id. Each
 * persistence method takes a Repo and forwards to its repoActive, so the caller supplies the
 * database access.
 */
package com.velrivik.shopper.model.retailer;

import com.velrivik.shopper.database.Repo;
import com.velrivik.shopper.model.Retailer;
import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;
import java.util.List;

@DatabaseTable(tableName = "RetailerDeliveryZone")
public class RetailerDeliveryZone  implements Serializable {

    @Expose
    @SerializedName("id")
    @DatabaseField(generatedId = false, unique = true, id = true)
    private int deliveryZoneId = 0;

    @Expose
    @SerializedName("min_basket_value")
    @DatabaseField
    private int minBasket = 0;

    @Expose
    @SerializedName("delivery_fee")
    @DatabaseField
    private float deliveryFee = 0;

    @Expose
    @SerializedName("rider_fee")
    @DatabaseField
    private float riderFee = 0;

    @DatabaseField(dataType = DataType.SERIALIZABLE)
    private Retailer retailer;


    /**
     * Inserts only when no row with this id exists. Otherwise it returns 0 and leaves the stored
     * row unchanged, so call update to change an existing zone.
     */
    public int save(Repo<RetailerDeliveryZone> repo) {

        if (repo.repoActive.getById(deliveryZoneId,"deliveryZoneId") == null)
            return repo.repoActive.create(this);

        return 0;

    }

    public int update(Repo<RetailerDeliveryZone> repo) {

        return repo.repoActive.update(this);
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

    public int getDeliveryZoneId() {
        return deliveryZoneId;
    }

    public int getMinBasket() {
        return minBasket;
    }

    public float getDeliveryFee() {
        return deliveryFee;
    }

    public float getRiderFee() {
        return riderFee;
    }

    @Override
    public String toString() {

        return new Gson().toJson(this);
    }


}
