/*
 * Lists of vehicle models and colours, each a VehicleAttribute. Gson fills them from
 * vehicle_models and vehicle_colors, or code sets them through the setters, as
 * VehicleAttributesResponse.getResponse does when it builds data locally.
 */
package com.ixtatro.shoppercore.webcalls;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class VehicleAttributesData extends BaseResponse
{
    @SerializedName("vehicle_models")
    private ArrayList<VehicleAttribute> models;

    @SerializedName("vehicle_colors")
    private ArrayList<VehicleAttribute> colors;

    public ArrayList<VehicleAttribute> getColors() {
        return colors;
    }

    public ArrayList<VehicleAttribute> getModels() {
        return models;
    }

    public void setColors(ArrayList<VehicleAttribute> colors) {
        this.colors = colors;
    }

    public void setModels(ArrayList<VehicleAttribute> models) {
        this.models = models;
    }
}
