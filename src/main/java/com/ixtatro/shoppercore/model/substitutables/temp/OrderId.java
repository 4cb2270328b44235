/*
 * Realm record that stores one order id string as its primary key, so each id appears at most once
 * in a Realm; ID_FIELD_NAME names that field for queries.
 */
package com.ixtatro.shoppercore.model.substitutables.temp;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class OrderId extends RealmObject {

    public static final String ID_FIELD_NAME = "orderId";

    @PrimaryKey
    private String orderId;

    public OrderId() {}

    public String getId() {
        return realmGet$orderId();
    }

    public void setId(String id) {
        realmSet$orderId(id);
    }

    public String realmGet$orderId() {
        return this.orderId;
    }

    public void realmSet$orderId(String orderId) {
        this.orderId = orderId;
    }
}
