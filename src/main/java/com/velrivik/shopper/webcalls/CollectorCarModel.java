/*
 * Holds one vehicle as Gson reads it from the server (plate, model, company, colour) plus a
 * saved-for-future flag. It renders the vehicle as a comma-separated line, either as plain text or
 * as styled HTML. It is Serializable so a whole instance can be passed between Android components.
 */
package com.velrivik.shopper.webcalls;

import com.ixtatro.shoppercore.webcalls.VehicleAttribute;

import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;

import com.velrivik.shopper.R;
import com.velrivik.shopper.application.MyApplication;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CollectorCarModel implements Serializable {

    // MARK:- Variables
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

    // MARK:- Constructor
    public CollectorCarModel(int id, String plate, VehicleAttribute model, String company, VehicleAttribute color, boolean isSavedForFuture) {
        this.id = id;
        this.plate = plate;
        this.model = model;
        this.company = company;
        this.color = color;
        this.isSavedForFuture = isSavedForFuture;
    }

    // MARK:- Getter Setter Method
    public String getValue() {

        // Example: plate "A 123", model "Civic", company "Toyota" and colour "Red" give "A 123,
        // Civic, Toyota, Red". A blank or whitespace-only company drops that segment and its
        // comma, giving "A 123, Civic, Red".
        return plate + ", " + model.getName() + ", " + (TextUtils.isEmpty(company.trim())
                ? ""
                : company + ", ") + color.getName();
    }

    public Spanned getSpannedValue() {
        // Builds the same text as getValue but splits it into two format arguments for the
        // bold_normal string resource: the plate, then the rest. Html.fromHtml then turns the
        // formatted markup into a Spanned.
        return Html.fromHtml(MyApplication.getInstance().getApplicationContext().getString(R.string.bold_normal, plate, (model.getName() + ", " + (TextUtils.isEmpty(company.trim())
                ? ""
                : company + ", ") + color.getName())));
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public String getPlate() {
        return plate;
    }

    public String getCompany() {
        return company;
    }

    public VehicleAttribute getModel() {
        return model;
    }

    public VehicleAttribute getColor() {
        return color;
    }

    public boolean isSavedForFuture() {
        return isSavedForFuture;
    }
}
