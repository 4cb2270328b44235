/*
 * Delivers the list of Algolia product responses once a multi-query search finishes.
 */
package com.ixtatro.shoppercore.interfaces;

import com.ixtatro.shoppercore.model.algoliaModels.AlgoliaProductResponse;

import java.util.ArrayList;

public interface MultiQueryAlgoliaCallback {
    void actionCompleted(ArrayList<AlgoliaProductResponse> results);
}
