/*
 * Response wrapper whose flag data may be null; check before reading.
 */
package com.ixtatro.shoppercore.data.models

import com.ixtatro.shoppercore.webcalls.BaseResponse

data class FeatureFlagsResponse(val data: FeatureFlagsData?) : BaseResponse()
