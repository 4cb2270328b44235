/*
 * Persists a single order-placement record through ORMLite and maps the same fields to JSON keys
 * through Gson. Each persistence method takes the repository from the caller and forwards to its
 * repoActive member, so the object holds no database handle of its own. The primary key is
 * placeOrderId, which starts at 1, so instances whose id is never set all address the same row.
 */
package com.velrivik.shopper.model.PlaceOrderInfo;

import com.velrivik.shopper.database.Repo;
import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.util.List;

@DatabaseTable(tableName = "PlaceOrderInfo")
public class PlaceOrderInfo {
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
     * Inserts only when getById finds no row for the current id. If a row exists, it returns 0 and
     * leaves that row unchanged, so changes to a saved record must go through update().
     */
    public int save(Repo<PlaceOrderInfo> repoPlaceOrderInfo){
        PlaceOrderInfo placeOrderInfo = repoPlaceOrderInfo.repoActive.getById(placeOrderId, "placeOrderId");
        if(placeOrderInfo == null){
            return repoPlaceOrderInfo.repoActive.create(this);
        }
        return 0;
    }

    public int update(Repo<PlaceOrderInfo> repoPlaceOrderInfo){
        return repoPlaceOrderInfo.repoActive.update(this);
    }

    public int delete(Repo<PlaceOrderInfo> repoPlaceOrderInfo){
        return repoPlaceOrderInfo.repoActive.delete(this);
    }

    public List<PlaceOrderInfo> getAll(Repo<PlaceOrderInfo> repoPlaceOrderInfo){
        return repoPlaceOrderInfo.repoActive.getAll();
    }

    /**
     * The parameter hides the field of the same name, so the lookup uses only the id passed in and
     * ignores this instance's own id.
     */
    public PlaceOrderInfo getPlaceOrderInfo(Repo<PlaceOrderInfo> repoPlaceOrderInfo, int placeOrderId){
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
     * Unboxes the stored Double, so a null passed to the setter makes this getter throw
     * NullPointerException; the same holds for getWalletRemainingValue().
     */
    public double getOverFlowWalletValue() {
        return overFlowWalletValue;
    }

    public void setOverFlowWalletValue(Double overFlowWalletValue) {
        this.overFlowWalletValue = overFlowWalletValue;
    }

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
