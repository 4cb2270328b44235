/*
 * Realm record that groups the Substitutable rows of one order under an order id. Unlike
 * OrderWithSelectedSubstitutables, orderId carries no @PrimaryKey here, so several records may
 * share one id.
 */
package com.ixtatro.shoppercore.model.substitutables.temp;

import io.realm.RealmList;
import io.realm.RealmObject;

public class SubstitutableOrderDetails extends RealmObject {

    private String orderId;
    /**
     * Null on a new unmanaged object until setSubstitutables runs; the getter hands back the list
     * itself.
     */
    private RealmList<Substitutable> substitutables;

    public SubstitutableOrderDetails() { }

    public String getOrderId() {
        return realmGet$orderId();
    }

    public RealmList<Substitutable> getSubstitutables() {
        return realmGet$substitutables();
    }

    public void setOrderId(String orderId) {
        realmSet$orderId(orderId);
    }

    public void setSubstitutables(RealmList<Substitutable> substitutables) {
        realmSet$substitutables(substitutables);
    }

    public String realmGet$orderId() {
        return this.orderId;
    }

    public RealmList realmGet$substitutables() {
        return this.substitutables;
    }

    public void realmSet$orderId(String orderId) {
        this.orderId = orderId;
    }

    public void realmSet$substitutables(RealmList substitutables) {
        this.substitutables = substitutables;
    }
}
