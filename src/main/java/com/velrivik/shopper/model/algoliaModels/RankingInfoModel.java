/*
 * Maps the promoted flag of a hit's ranking data to isSponsored, which is false when the key is
 * missing.
 */
package com.velrivik.shopper.model.algoliaModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RankingInfoModel implements Serializable {

    @Expose
    @SerializedName("promoted")
    private boolean isSponsored;

    public RankingInfoModel() {
    }

    public boolean isSponsored() {
        return isSponsored;
    }
}
