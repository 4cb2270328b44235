/*
 * Gson model for the vehicle_colors and vehicle_models arrays; the setters let
 * VehicleAttributesResponse.getResponse fill an instance in code instead of parsing JSON.
 */
package com.velrivik.shopper.webcalls;

import com.ixtatro.shoppercore.webcalls.VehicleAttribute;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class VehicleAttributesData extends BaseResponse
{

    /**
     * Each list stays null when its key is missing from the JSON.
     */
    @SerializedName("vehicle_colors")
    private ArrayList<VehicleAttribute> colors;

    @SerializedName("vehicle_models")
    private ArrayList<VehicleAttribute> models;


    public ArrayList<VehicleAttribute> getModels()
    {
        return models;
    }

    public ArrayList<VehicleAttribute> getColors()
    {
        return colors;
    }

    public void setModels(ArrayList<VehicleAttribute> models)
    {
        this.models = models;
    }

    public void setColors(ArrayList<VehicleAttribute> colors)
    {
        this.colors = colors;
    }
}
