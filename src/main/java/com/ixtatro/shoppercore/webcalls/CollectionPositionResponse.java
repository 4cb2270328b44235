/*
 * Gson model whose data key is itself a JSON array, parsed into a list of CollectionPosition that
 * getCollectionPositions returns as is, or null when the key is absent.
 */
package com.ixtatro.shoppercore.webcalls;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class CollectionPositionResponse extends BaseResponse {
    @SerializedName("data")
    private ArrayList<CollectionPosition> collectionPositions;

    public ArrayList<CollectionPosition> getCollectionPositions() {
        return collectionPositions;
    }
}
