/*
 * Passes a successful search response, cast to AlgoliaProductResponse, to the given
 * ProductListContentManager through processSuccess, the same path the strip's own requests take.
 */
package com.velrivik.shopper.ui.custom;

import com.velrivik.shopper.model.algoliaModels.AlgoliaProductResponse;
import com.velrivik.shopper.webcalls.AlgoliaCallback;

class AlgoliaProductCallback implements AlgoliaCallback {
    final ViewProductList.ProductListContentManager contentManager;
    AlgoliaProductCallback(final ViewProductList.ProductListContentManager contentManager) {
        this.contentManager= contentManager;
    }

    @Override
    public void onSuccess(Object response) {
        // The response must be an AlgoliaProductResponse; any other type throws ClassCastException
        // here.
        AlgoliaProductResponse algoliaProductResponse = (AlgoliaProductResponse) response;
        contentManager.processSuccess(algoliaProductResponse.getProductModels());
    }

    @Override
    public void onFail(Object error) {

    }

}
