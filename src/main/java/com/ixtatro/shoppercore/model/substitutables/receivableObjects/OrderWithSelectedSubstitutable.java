/*
 * Realm-stored record holding a single name. Its getter turns a null or empty value into an empty
 * string, so callers never receive null.
 */
package com.ixtatro.shoppercore.model.substitutables.receivableObjects;

import io.realm.RealmObject;

public class OrderWithSelectedSubstitutable extends RealmObject {

    private String name;

    public String getName() {
        if (name == null || name.isEmpty())
            return "";
        try {
            return name;
        } catch (Exception e) {
            return "";
        }

    }

    public void setName(String name) {
        this.name = name;
    }
}
