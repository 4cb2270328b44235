/*
 * Holds one address tag as an integer id and a display name, filled by Gson from the "id" and
 * "name" keys or built directly through its two-argument constructor.
 */
package com.ixtatro.shoppercore.webcalls;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A kind of address the shopper can pick (home, work, ...).
 */
public class AddressTag implements Serializable
{
    @SerializedName("id")
    private int id;

    @SerializedName("name")
    private String name;

    public AddressTag(int id, String name)
    {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
