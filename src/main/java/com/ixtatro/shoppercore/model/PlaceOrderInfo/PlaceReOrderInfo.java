/*
 * Mirrors PlaceOrderInfo field for field, with the same JSON keys and column names, as a separate
 * ORMLite entity for re-order data. Persistence goes through the repoActive member of whichever
 * Repo the caller passes in. save checks for an existing row by placeOrderId and creates one only
 * when none is found; update overwrites. Records loaded through getAll or getPlaceOrderInfo come
 * back as PlaceReOrderInfo objects.
 */
package com.ixtatro.shoppercore.model.PlaceOrderInfo;

import com.ixtatro.shoppercore.database.Repo;
import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;

import java.util.List;

public class PlaceReOrderInfo
{
    /**
     * ORMLite id column defaulting to 1, so unconfigured instances all address the same row.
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
     * Boxed Double paired with a primitive getter; storing null here makes getOverFlowWalletValue
     * throw NullPointerException, and the same holds for walletRemainingValue.
     */
    @SerializedName("overFlowWalletValue")
    @DatabaseField
    private Double overFlowWalletValue = 0.0;
    
    @SerializedName("walletRemainingValue")
    @DatabaseField
    private Double walletRemainingValue = 0.0;
    
    
    public int delete(Repo<PlaceReOrderInfo> repo)
    {
        return repo.repoActive.delete(this);
    }
    
    public List<PlaceReOrderInfo> getAll(Repo<PlaceReOrderInfo> repo)
    {
        return repo.repoActive.getAll();
    }
    
    public double getOverFlowWalletValue()
    {
        return overFlowWalletValue;
    }
    
    /**
     * Reads by the id argument alone and ignores this object's own placeOrderId.
     */
    public PlaceReOrderInfo getPlaceOrderInfo(Repo<PlaceReOrderInfo> repo, int id)
    {
        return repo.repoActive.getById(id, "placeOrderId");
    }
    
    public double getWalletRemainingValue()
    {
        return walletRemainingValue;
    }
    
    public int save(Repo<PlaceReOrderInfo> repo)
    {
        int success = 0;
        // save only inserts: when getById finds a row for this id it returns 0 without writing, so
        // repeated saves of id 1 leave the first stored values in place until update is called.
        PlaceReOrderInfo placeOrderInfo = repo.repoActive.getById(placeOrderId, "placeOrderId");
        if (placeOrderInfo == null)
        {
            success = repo.repoActive.create(this);
        }
        return success;
    }
    
    public int update(Repo<PlaceReOrderInfo> repo)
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
