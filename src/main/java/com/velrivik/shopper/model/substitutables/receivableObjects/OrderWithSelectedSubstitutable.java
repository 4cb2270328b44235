/*
 * A Realm-stored record that keeps only a name. It has the public no-argument constructor Realm
 * needs to create instances, and getName turns a null or empty name into an empty string.
 */
package com.velrivik.shopper.model.substitutables.receivableObjects;

import io.realm.RealmObject;

public class OrderWithSelectedSubstitutable extends RealmObject {
    private String name;

    public OrderWithSelectedSubstitutable() {
    }

    public String getName() {
        if (name == null || name.isEmpty()) {
            return "";
        } else {
            try {
                return name;
            } catch (Exception e) {
                return "";
            }
        }
    }

    public void setName(String name) {
        this.name = name;
    }
}
