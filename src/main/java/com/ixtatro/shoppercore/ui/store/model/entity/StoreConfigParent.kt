/*
 * Wraps the server's list of store section configs in the shared base response; data may be null.
 */
package com.ixtatro.shoppercore.ui.store.model.entity

import com.ixtatro.shoppercore.webcalls.BaseResponse

data class StoreConfigParent(val data: List<StoreConfigModel>?) : BaseResponse()
