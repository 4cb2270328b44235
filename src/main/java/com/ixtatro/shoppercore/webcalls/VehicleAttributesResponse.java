/*
 * Wraps a VehicleAttributesData parsed from the data key and passes its colour and model lists
 * through; getResponse can also build one without any JSON by filling a fixed sample through the
 * setters.
 */
package com.ixtatro.shoppercore.webcalls;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class VehicleAttributesResponse extends BaseResponse
{
    @SerializedName("data")
    private VehicleAttributesData vehicleAttributesData;

    /**
     * Both list getters throw NullPointerException when vehicleAttributesData is null, which
     * happens if the JSON lacks data.
     */
    public ArrayList<VehicleAttribute> getColors()
    {
        return vehicleAttributesData.getColors();
    }

    public ArrayList<VehicleAttribute> getModels()
    {

        return vehicleAttributesData.getModels();
    }

    /**
     * Builds a response locally with no network call. It holds two colours, each with an id, name
     * and hex code, and two models with only an id and name; ids start at 1 in each list.
     */
    public static VehicleAttributesResponse getResponse()
    {
        VehicleAttributesResponse response = new VehicleAttributesResponse();
        VehicleAttributesData data = new VehicleAttributesData();

        ArrayList<VehicleAttribute> colorsList = new ArrayList<>();

        colorsList.add(new VehicleAttribute(1, "Black", "#000000"));
        colorsList.add(new VehicleAttribute(2, "Gray", "#919191"));

        data.setColors(colorsList);

        ArrayList<VehicleAttribute> modelsList = new ArrayList<>();

        modelsList.add(new VehicleAttribute(1, "Sedan"));
        modelsList.add(new VehicleAttribute(2, "SUV"));

        data.setModels(modelsList);

        response.setVehicleAttributesData(data);

        return response;
    }

    public VehicleAttributesData getVehicleAttributesData() {
        return vehicleAttributesData;
    }

    public void setVehicleAttributesData(VehicleAttributesData vehicleAttributesData) {
        this.vehicleAttributesData = vehicleAttributesData;
    }
}
