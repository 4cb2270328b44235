/*
 * Realm record that pairs an order id, its primary key, with the list of SelectedSubstitutable
 * rows chosen for that order. Accessors go through realmGet$/realmSet$, which a managed Realm
 * proxy overrides so that reads and writes reach the database.
 */
package com.ixtatro.shoppercore.model.substitutables.temp;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class OrderWithSelectedSubstitutables extends RealmObject{

    public static final String ID_FIELD_NAME = "orderId";

    @PrimaryKey
    private String orderId;

    private RealmList<SelectedSubstitutable> selectedSubstitutables;

    public OrderWithSelectedSubstitutables() {}

    public String getOrderId() {
        return realmGet$orderId();
    }

    public RealmList<SelectedSubstitutable> getSelectedSubstitutables() {
        return realmGet$selectedSubstitutables();
    }

    public void setOrderId(String orderId) {
        realmSet$orderId(orderId);
    }

    public void setSelectedSubstitutables(RealmList<SelectedSubstitutable> selectedSubstitutables) {
        realmSet$selectedSubstitutables(selectedSubstitutables);
    }

    public String realmGet$orderId() {
        return this.orderId;
    }

    /**
     * Returns the raw RealmList type; getSelectedSubstitutables hands it back as
     * RealmList<SelectedSubstitutable> through an unchecked conversion.
     */
    public RealmList realmGet$selectedSubstitutables() {
        return this.selectedSubstitutables;
    }

    public void realmSet$orderId(String orderId) {
        this.orderId = orderId;
    }

    public void realmSet$selectedSubstitutables(RealmList selectedSubstitutables) {
        this.selectedSubstitutables = selectedSubstitutables;
    }
}
