/*
 * Holds one order-placement record (user amount, payment method code and two wallet values) that
 * Gson maps from JSON keys and ORMLite stores as a row keyed by placeOrderId. Each persistence
 * method passes this object or an id to the repoActive member of the Repo the caller supplies, so
 * the caller owns the repository. save inserts only when no row with the current id is found,
 * while update rewrites the stored row. A caller changing a record that is already stored must
 * therefore use update, not save.
 */
package com.ixtatro.shoppercore.model.PlaceOrderInfo;

import com.ixtatro.shoppercore.database.Repo;
import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;

import java.util.List;

public class PlaceOrderInfo
{
    /**
     * Primary key column for ORMLite; it starts at 1, so every instance never given another id
     * targets the same row.
     */
    @SerializedName("place_order_id")
    @DatabaseField(id = true, unique = true)
    private int placeOrderId = 1;
    
    @SerializedName("userAmount")
    @DatabaseField
    private int userAmount = 0;
    
    @SerializedName("paymentMethod")
    @DatabaseField
    private int paymentMethod = 3;
    
    /**
     * Both wallet fields are boxed Double while their getters return primitive double, so a null
     * set here or read back makes the getter throw NullPointerException on unboxing.
     */
    @SerializedName("overFlowWalletValue")
    @DatabaseField
    private Double overFlowWalletValue = 0.0;
    
    @SerializedName("walletRemainingValue")
    @DatabaseField
    private Double walletRemainingValue = 0.0;
    
    
    public int delete(Repo<PlaceOrderInfo> repo)
    {
        return repo.repoActive.delete(this);
    }
    
    public List<PlaceOrderInfo> getAll(Repo<PlaceOrderInfo> repo)
    {
        return repo.repoActive.getAll();
    }
    
    public double getOverFlowWalletValue()
    {
        return overFlowWalletValue;
    }
    
    /**
     * Uses only the repo and the id argument, never this instance's fields, so it can be called on
     * any instance.
     */
    public PlaceOrderInfo getPlaceOrderInfo(Repo<PlaceOrderInfo> repo, int id)
    {
        return repo.repoActive.getById(id, "placeOrderId");
    }
    
    public double getWalletRemainingValue()
    {
        return walletRemainingValue;
    }
    
    public int save(Repo<PlaceOrderInfo> repo)
    {
        int success = 0;
        // Looks up the current placeOrderId first; if a row comes back, nothing is written and 0
        // is returned, otherwise create's result is returned. Example: with the default id 1 and
        // row 1 already stored, save returns 0 and the stored values stay as they were.
        PlaceOrderInfo placeOrderInfo = repo.repoActive.getById(placeOrderId, "placeOrderId");
        if (placeOrderInfo == null)
        {
            success = repo.repoActive.create(this);
        }
        return success;
    }
    
    public int update(Repo<PlaceOrderInfo> repo)
    {
        return repo.repoActive.update(this);
    }
    
    
    public int getPaymentMethod()
    {
        return paymentMethod;
    }
    
    public int getPlaceOrderId()
    {
        return placeOrderId;
    }
    
    public int getUserAmount()
    {
        return userAmount;
    }
    
    public void setOverFlowWalletValue(Double overFlowWalletValue)
    {
        this.overFlowWalletValue = overFlowWalletValue;
    }
    
    public void setPaymentMethod(int paymentMethod)
    {
        this.paymentMethod = paymentMethod;
    }
    
    public void setPlaceOrderId(int placeOrderId)
    {
        this.placeOrderId = placeOrderId;
    }
    
    public void setUserAmount(int userAmount)
    {
        this.userAmount = userAmount;
    }
    
    public void setWalletRemainingValue(Double walletRemainingValue)
    {
        this.walletRemainingValue = walletRemainingValue;
    }
}
