/*
 * Callbacks for Google Places autocomplete: one chosen AutocompletePrediction, the full list of
 * predictions, and a request to open the map from a prediction.
 */
package com.velrivik.shopper.interfaces;

import com.google.android.libraries.places.api.model.AutocompletePrediction;

import java.util.ArrayList;

public interface IGooglePlace {
    void ItemData(AutocompletePrediction ElgMultiPlacesClasses);
    void getGooglePlaces(ArrayList<AutocompletePrediction> YourLocation);
    void openMapFromPrediction();
}
