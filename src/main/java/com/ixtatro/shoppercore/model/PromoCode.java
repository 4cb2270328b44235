/*
 * Promo code record that serves both as a Gson target, through @SerializedName, and as an ORMLite
 * table, through @DatabaseField. Its persistence methods pass this object to repo.repoActive and
 * return that layer's int or object result, with promo_id as the lookup key.
 */
package com.ixtatro.shoppercore.model;

import com.ixtatro.shoppercore.database.Repo;
import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;

import java.util.List;

/**
 * Declares no constructor, so ORMLite and Gson build instances through the default no-argument
 * one.
 */
public class PromoCode{

    /**
     * promo_id is the table's id column, so two codes with the same id share one row.
     */
    @SerializedName("promo_id")
    @DatabaseField(id = true, unique = true)
    private String promo_id;

    @SerializedName("promotion_code_realization_id")
    @DatabaseField
    private String promotion_code_realization_id;

    @SerializedName("promo_code")
    @DatabaseField
    private String promo_code;

    @SerializedName("allowed_realizations")
    @DatabaseField
    private String allowed_realizations;

    /**
     * The amount is stored as a string column, not a number.
     */
    @SerializedName("promo_cents")
    @DatabaseField
    private String promo_cents;

    @SerializedName("promo_currency")
    @DatabaseField
    private String promo_currency;

    public String getAllowed_realizations() {
        return allowed_realizations;
    }

    public String getPromo_cents() {
        return promo_cents;
    }

    public String getPromo_code() {
        return promo_code;
    }

    public String getPromo_currency() {
        return promo_currency;
    }

    public String getPromo_id() {
        return promo_id;
    }

    public String getPromotion_code_realization_id() {
        return promotion_code_realization_id;
    }

    public void setAllowed_realizations(String allowed_realizations) {
        this.allowed_realizations = allowed_realizations;
    }

    public void setPromo_cents(String promo_cents) {
        this.promo_cents = promo_cents;
    }

    public void setPromo_code(String promo_code) {
        this.promo_code = promo_code;
    }

    public void setPromo_currency(String promo_currency) {
        this.promo_currency = promo_currency;
    }

    public void setPromo_id(String promo_id) {
        this.promo_id = promo_id;
    }

    public void setPromotion_code_realization_id(String promotion_code_realization_id) {
        this.promotion_code_realization_id = promotion_code_realization_id;
    }

    public List<PromoCode> getAll(Repo<PromoCode> repo) {
        return repo.repoActive.getAll();
    }

    public List<PromoCode> getAll(Repo<PromoCode> repo, boolean descending) {
        return repo.repoActive.getAll(descending);
    }

    /**
     * Looks up the given id through getByName on the promo_id column, whereas getProduct uses
     * getById with this object's own promo_id.
     */
    public PromoCode getBean(Repo<PromoCode> repo, String id) {
        return repo.repoActive.getByName(id,"promo_id");
    }

    /**
     * Inserts only when no row has this promo_id. An existing row is left untouched and 0 is
     * returned, so changed fields of a known code must go through update instead.
     */
    public int save(Repo<PromoCode> repo) {
        PromoCode promo_code_local=repo.repoActive.getById(promo_id,"promo_id");
        if (promo_code_local == null) {
            return repo.repoActive.create(this);
        }
        return 0;
    }

    public int update(Repo<PromoCode> repo) {
        return repo.repoActive.update(this);
    }

    public int delete(Repo<PromoCode> repo) {
        return repo.repoActive.delete(this);
    }

    public int updateData(Repo<PromoCode> repo, String id, String field) {
        return repo.repoActive.updateData(this, id, field);
    }

    public int updateAndAchievements(Repo<PromoCode> repo, String id, String field) {
        return repo.repoActive.updateAndAchievements(this, id, field);
    }

    public int updateGroupData(Repo<PromoCode> repo, String id, String groupName) {
        return repo.repoActive.updateGroupData(this, id, groupName);
    }

    public int updateHasGroupValue(Repo<PromoCode> repo, boolean hasGroup, String id) {
        return repo.repoActive.updateHasGroupValue(this, hasGroup, id);
    }

    /**
     * Reads back the stored row for this promo_id, whose fields can differ from this object's if
     * they changed after saving.
     */
    public PromoCode getProduct(Repo<PromoCode> repo) {
        return repo.repoActive.getById(promo_id, "promo_id");
    }

}
