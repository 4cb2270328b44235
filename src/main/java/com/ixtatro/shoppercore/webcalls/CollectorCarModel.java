/*
 * One vehicle record. Gson fills id, plate, model, company and colour from JSON, while the
 * constructor also takes isSavedForFuture, and isEditFlow is changed in code through setEditFlow.
 * getValue and getSpannedValue join the fields into display text. getValue gives plain text;
 * getSpannedValue passes the plate and details through a string resource and parses the result as
 * HTML.
 */
package com.ixtatro.shoppercore.webcalls;

import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;

import com.ixtatro.shoppercore.R;
import com.ixtatro.shoppercore.application.ShopperCoreData;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CollectorCarModel implements Serializable
{
    @SerializedName("id")
    private int id;

    @SerializedName("plate_number")
    private String plate;

    @SerializedName("vehicle_model")
    private VehicleAttribute model;

    @SerializedName("company")
    private String company;

    @SerializedName("vehicle_color")
    private VehicleAttribute color;

    private boolean isSavedForFuture;
    /**
     * Starts as false unless set through setEditFlow.
     */
    private boolean isEditFlow = false;

    public CollectorCarModel(int id, String plate, VehicleAttribute model, String company, VehicleAttribute color, boolean isSavedForFuture)
    {
        this.id = id;
        this.plate = plate;
        this.model = model;
        this.company = company;
        this.color = color;
        this.isSavedForFuture = isSavedForFuture;
    }

    /**
     * The resource eg_bold_normal receives the plate and the detail text as its two format
     * arguments, and Html.fromHtml turns the result into styled text; the detail part is built the
     * same way as in getValue, minus the plate.
     */
    public Spanned getSpannedValue() {
        return Html.fromHtml(
                ShopperCoreData.getContext().getString(R.string.eg_bold_normal,
                plate,
                model.getName()
                        + ", "
                        + (TextUtils.isEmpty(company.trim()) ? "" : company + ", ")
                        + color.getName()));
    }

    /**
     * Example: plate "A1", model "Sedan", company "  " and colour "Black" give "A1, Sedan, Black",
     * because a company that is blank after trim is dropped together with its comma; company "X"
     * gives "A1, Sedan, X, Black".
     */
    public String getValue()
    {
        return plate
                + ", "
                + model.getName()
                + ", "
                + (TextUtils.isEmpty(company.trim()) ? "" : company + ", ")
                + color.getName();
    }

    public VehicleAttribute getColor() {
        return color;
    }

    public String getCompany() {
        return company;
    }

    public int getId() {
        return id;
    }

    public VehicleAttribute getModel() {
        return model;
    }

    public String getPlate() {
        return plate;
    }

    public boolean isEditFlow() {
        return isEditFlow;
    }

    public boolean isSavedForFuture() {
        return isSavedForFuture;
    }

    public void setEditFlow(boolean editFlow) {
        isEditFlow = editFlow;
    }

    /**
     * Lets the id be filled in after the object was built with the constructor.
     */
    public void setId(int id) {
        this.id = id;
    }
}
