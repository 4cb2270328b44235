/*
 * Keeps a second order-placement record with the same five fields, JSON keys and repository calls
 * as PlaceOrderInfo, but in its own PlaceReOrderInfo table, so the two records are stored and read
 * apart. Every persistence method forwards to the repoActive member of the repository the caller
 * supplies. Rows are keyed on placeOrderId, which defaults to 1 and is serialized as
 * place_order_id.
 */
package com.velrivik.shopper.model.PlaceOrderInfo;

import com.velrivik.shopper.database.Repo;
import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.util.List;

@DatabaseTable(tableName = "PlaceReOrderInfo")
public class PlaceReOrderInfo {
    @DatabaseField(id = true, unique = true)
    @SerializedName("place_order_id")
    private int placeOrderId = 1;
    @DatabaseField
    @SerializedName("userAmount")
    private int userAmount = 0;

    @DatabaseField
    @SerializedName("paymentMethod")
    private int paymentMethod = 3;

    @DatabaseField()
    @SerializedName("overFlowWalletValue")
    private Double overFlowWalletValue = 0.0;

    @DatabaseField
    @SerializedName("walletRemainingValue")
    private Double walletRemainingValue = 0.0;

    /**
     * Creates the row only when the lookup by the current id returns null. When a row already
     * exists, nothing is written and 0 is returned, so edits to a stored record need update().
     */
    public int save(Repo<PlaceReOrderInfo> repoPlaceOrderInfo){
        PlaceReOrderInfo placeOrderInfo = repoPlaceOrderInfo.repoActive.getById(placeOrderId, "placeOrderId");
        if(placeOrderInfo == null){
            return repoPlaceOrderInfo.repoActive.create(this);
        }
        return 0;
    }

    public int update(Repo<PlaceReOrderInfo> repoPlaceOrderInfo){
        return repoPlaceOrderInfo.repoActive.update(this);
    }

    public int delete(Repo<PlaceReOrderInfo> repoPlaceOrderInfo){
        return repoPlaceOrderInfo.repoActive.delete(this);
    }

    public List<PlaceReOrderInfo> getAll(Repo<PlaceReOrderInfo> repoPlaceOrderInfo){
        return repoPlaceOrderInfo.repoActive.getAll();
    }

    /**
     * The argument shadows the field, so this instance's placeOrderId does not affect which row
     * comes back.
     */
    public PlaceReOrderInfo getPlaceOrderInfo(Repo<PlaceReOrderInfo> repoPlaceOrderInfo, int placeOrderId){
        return repoPlaceOrderInfo.repoActive.getById(placeOrderId,"placeOrderId");
    }

    public int getPlaceOrderId() {
        return placeOrderId;
    }

    public void setPlaceOrderId(int placeOrderId) {
        this.placeOrderId = placeOrderId;
    }

    public int getPaymentMethod() {
        return paymentMethod;
    }

    public void setPaymentMethod(int paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    /**
     * Returns a primitive from a Double field, so if the setter stored null, the unboxing here
     * throws NullPointerException.
     */
    public double getOverFlowWalletValue() {
        return overFlowWalletValue;
    }

    public void setOverFlowWalletValue(Double overFlowWalletValue) {
        this.overFlowWalletValue = overFlowWalletValue;
    }

    /**
     * Unboxes in the same way as getOverFlowWalletValue(), with the same result for a null value.
     */
    public double getWalletRemainingValue() {
        return walletRemainingValue;
    }

    public void setWalletRemainingValue(Double walletRemainingValue) {
        this.walletRemainingValue = walletRemainingValue;
    }

    public int getUserAmount() {
        return userAmount;
    }

    public void setUserAmount(int userAmount) {
        this.userAmount = userAmount;
    }
}
