/*
 * Pairs a Places autocomplete prediction with an int sortedID. Both are set only through setters
 * and start as null and 0, and the class does no ordering itself.
 */
package com.velrivik.shopper.model;

import com.google.android.libraries.places.api.model.AutocompletePrediction;

public class CustomPrediction {
    private AutocompletePrediction autocompletePrediction;
    private int sortedID;


    public AutocompletePrediction getAutocompletePrediction() {
        return autocompletePrediction;
    }

    public void setAutocompletePrediction(AutocompletePrediction autocompletePrediction) {
        this.autocompletePrediction = autocompletePrediction;
    }

    public int getSortedID() {
        return sortedID;
    }

    public void setSortedID(int sortedID) {
        this.sortedID = sortedID;
    }
}
