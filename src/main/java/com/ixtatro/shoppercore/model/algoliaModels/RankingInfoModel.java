/*
 * Reads the ranking flags of a search hit and reduces them to a single sponsored flag.
 */
package com.ixtatro.shoppercore.model.algoliaModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RankingInfoModel implements Serializable{

    @Expose
    @SerializedName("promoted")
    private boolean isSponsored;

    @Expose
    @SerializedName("promotedByReRanking")
    private boolean isSponsoredByReRanking;

    /**
     * True only when promoted is true and promotedByReRanking is false; true with true gives
     * false, and a missing key counts as false.
     */
    public boolean isSponsored() {
        return isSponsored && !isSponsoredByReRanking;
    }
}
