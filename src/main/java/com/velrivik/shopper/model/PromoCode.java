/*
 * ORMLite-persisted and Gson-mapped promotion code, stored in the PromoCode table and keyed by
 * promo_id. Amount, currency, code and realization fields are all kept as strings. Its persistence
 * methods take a Repo and delegate to that repo's repoActive, passing this instance, so callers
 * supply the repo and the class holds no database state.
 */
package com.velrivik.shopper.model;

import com.velrivik.shopper.database.Repo;
import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.util.List;

@DatabaseTable(tableName = "PromoCode")
public class PromoCode {
    @SerializedName("allowed_realizations")
    @DatabaseField
    private String allowed_realizations;
    @SerializedName("promo_cents")
    @DatabaseField
    private String promo_cents;
    @SerializedName("promotion_code_realization_id")
    @DatabaseField
    private String promotion_code_realization_id;

    /**
     * Primary key of the table. Both save and getProduct look rows up by this value, so it must be
     * set before either is called.
     */
    @SerializedName("promo_id")
    @DatabaseField(id = true, unique = true)
    private String promo_id;
    @SerializedName("promo_currency")
    @DatabaseField
    private String promo_currency;
    @SerializedName("promo_code")
    @DatabaseField
    private String promo_code;

    public String getPromo_id() {
        return promo_id;
    }

    public void setPromo_id(String promo_id) {
        this.promo_id = promo_id;
    }

    public String getPromo_cents() {
        return promo_cents;
    }

    public void setPromo_cents(String promo_cents) {
        this.promo_cents = promo_cents;
    }

    public String getPromo_currency() {
        return promo_currency;
    }


    public void setPromo_currency(String promo_currency) {
        this.promo_currency = promo_currency;
    }

    public String getPromo_code() {
        return promo_code;
    }

    public void setPromo_code(String promo_code) {
        this.promo_code = promo_code;
    }



    public int save(Repo<PromoCode> repo){

        // Creates a row only when no row with this promo_id exists. An existing id is left
        // untouched and 0 is returned, so save never overwrites a stored row.
        if (repo.repoActive.getById(promo_id,"promo_id") == null){
            return repo.repoActive.create(this);
        }

        return 0;
    }

    public int update(Repo<PromoCode> repo){
        // Passes this instance to the repo's update, with no existence check first.
        return repo.repoActive.update(this);
    }

    public int delete(Repo<PromoCode> repo){
        return repo.repoActive.delete(this);
    }

    public List<PromoCode> getAll(Repo<PromoCode> repo){
        return repo.repoActive.getAll();
    }

    public List<PromoCode> getAll(Repo<PromoCode> repo, boolean isAvail){
        // Forwards the flag to the repo's getAll overload. This instance's own fields are not
        // used.
        return repo.repoActive.getAll(isAvail);
    }

    public PromoCode getProduct(Repo<PromoCode> repo){
        // Looks up the stored row by this instance's own promo_id, not by any argument.
        return repo.repoActive.getById(promo_id,"promo_id");
    }


    public int updateHasGroupValue(Repo<PromoCode> repo,boolean hasGroupValue,String erpId){
        return repo.repoActive.updatHasGroupValue(this,hasGroupValue,erpId);
    }

    public int updateAndAchievements(Repo<PromoCode> repo,String achievements,String erpId){
        return repo.repoActive.updateAndAchievements(this,achievements,erpId);
    }

    public int updateData(Repo<PromoCode> repo,String data,String erpId){
        return repo.repoActive.updateData(this,data,erpId);
    }

    public int updateGroupData(Repo<PromoCode> repo,String groupData,String erpId){
        return repo.repoActive.updateGroupData(this,groupData,erpId);
    }

    public PromoCode getBean(Repo<PromoCode> repo, String erpId) {
        // Looks up by the erpId argument against the promo_id column through getByName, ignoring
        // this instance's fields.
        return repo.repoActive.getByName(erpId, "promo_id");
    }

    public String getAllowed_realizations() {
        return allowed_realizations;
    }

    public void setAllowed_realizations(String allowed_realizations) {
        this.allowed_realizations = allowed_realizations;
    }

    public String getPromotion_code_realization_id() {
        return promotion_code_realization_id;
    }

    public void setPromotion_code_realization_id(String promotion_code_realization_id) {
        this.promotion_code_realization_id = promotion_code_realization_id;
    }
}
