/*
 * Holds a collector's id, name and phone number, either parsed by Gson or built through the
 * constructor. It renders them two ways: as styled text through a string resource and
 * Html.fromHtml, or as plain comma-joined text. The save-for-future and edit-flow flags sit beside
 * them on the same object.
 */
package com.ixtatro.shoppercore.webcalls;

import android.text.Html;
import android.text.Spanned;

import com.ixtatro.shoppercore.R;
import com.ixtatro.shoppercore.application.ShopperCoreData;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The person who collects a click-and-collect order.
 */
public class CollectorModel implements Serializable
{
    @SerializedName("id")
    private int id;

    @SerializedName("name")
    private String name;

    @SerializedName("phone_number")
    private String phoneNumber;

    private boolean isSavedForFuture;

    private boolean isEditFlow = false;

    public CollectorModel(int id, String name, String phoneNumber, boolean isSavedForFuture)
    {
        this.id = id;
        this.name = name;
        this.phoneNumber = phoneNumber;
        this.isSavedForFuture = isSavedForFuture;
    }

    /**
     * Formats name and phone into the eg_bold_normal string resource and parses the result as
     * HTML. It needs ShopperCoreData to hold a context when called.
     */
    public Spanned getSpannedValue() {
        return Html.fromHtml(
                ShopperCoreData.getContext().getString(R.string.eg_bold_normal, name, phoneNumber));
    }

    /**
     * Plain-text form: name N and phone P give "N, P". A null name or phone appears as "null".
     */
    public String getValue()
    {
        return name + ", " + phoneNumber;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPhoneNumber() {
        return phoneNumber;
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
     * The id and the edit flag are the only values that can change after construction.
     */
    public void setId(int id) {
        this.id = id;
    }
}
