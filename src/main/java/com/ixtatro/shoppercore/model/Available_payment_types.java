/*
 * Simple id and name pair whose getName never returns null.
 */
package com.ixtatro.shoppercore.model;

import java.io.Serializable;

public class Available_payment_types implements Serializable {
    private String id;
    private String name;

    public String getName() {
        // A null or an empty name both come back as "", so callers can use the result directly.
        if (name != null && !name.isEmpty()) {
            try {
                return name;
            } catch (Exception ex) {
                return "";
            }
        }
        return "";
    }

    @Override
    public String toString() {
        // Null fields print as the word null, for example {id = 3, name = null}.
        return "{id = " + id +
                ", name = " + name + "}";
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }
}
