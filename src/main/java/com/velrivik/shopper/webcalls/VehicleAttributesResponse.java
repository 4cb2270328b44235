/*
 * Gson response whose data object holds vehicle colors and models, with pass-through getters and a
 * factory for a fixed instance. getResponse builds that instance without any JSON: the data holds
 * two colors, each with an id, a name and a hex color string, and two models, each with only an id
 * and a name.
 */
package com.velrivik.shopper.webcalls;

import com.ixtatro.shoppercore.webcalls.VehicleAttribute;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class VehicleAttributesResponse extends BaseResponse
{
    @SerializedName("data")
    private VehicleAttributesData vehicleAttributesData;

    /**
     * Both getters dereference the data object, so they throw NullPointerException when it was
     * neither present in the JSON nor set.
     */
    public ArrayList<VehicleAttribute> getModels()
    {
        return  vehicleAttributesData.getModels();
    }

    public ArrayList<VehicleAttribute> getColors()
    {
        return vehicleAttributesData.getColors();
    }

    public VehicleAttributesData getVehicleAttributesData()
    {
        return vehicleAttributesData;
    }

    public void setVehicleAttributesData(VehicleAttributesData vehicleAttributesData)
    {
        this.vehicleAttributesData = vehicleAttributesData;
    }

    public static VehicleAttributesResponse getResponse()
    {
        VehicleAttributesResponse response = new VehicleAttributesResponse();
        VehicleAttributesData data= new VehicleAttributesData();
        ArrayList<VehicleAttribute> colors = new ArrayList<>();
        colors.add(new VehicleAttribute(1,"Black","#000000"));
        colors.add(new VehicleAttribute(2,"Gray","#919191"));
        data.setColors(colors);
        ArrayList<VehicleAttribute> models = new ArrayList<>();
        models.add(new VehicleAttribute(1,"Sedan"));
        models.add(new VehicleAttribute(2,"SUV"));
        data.setModels(models);
        response.setVehicleAttributesData(data);
        return response;
    }
}
