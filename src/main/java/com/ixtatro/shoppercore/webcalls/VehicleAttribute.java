/*
 * An id and name pair parsed by Gson, with an optional colour code under "color_code". The
 * two-argument constructor leaves the colour null; the three-argument one chains to it and then
 * sets the colour.
 */
package com.ixtatro.shoppercore.webcalls;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A car model or a car colour; colours carry their hex code.
 */
public class VehicleAttribute implements Serializable
{
    @SerializedName("id")
    private int id;

    @SerializedName("name")
    private String name;

    /**
     * Null for an entry built without a colour or parsed without the key.
     */
    @SerializedName("color_code")
    private String color;

    public VehicleAttribute(int id, String name)
    {
        this.id = id;
        this.name = name;
    }

    public VehicleAttribute(int id, String name, String color)
    {
        this(id, name);
        this.color = color;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getColor() {
        return color;
    }
}
