/*
 * Gives the payload's update timestamp, or 0 when data is null.
 */
package com.ixtatro.shoppercore.webcalls

open class UpdatedAtResponse : BaseResponse() {
    var data: DataUpdatedAt? = null

    fun getLastUpdatedTime(): Long {
        return data?.updatedAt ?: 0
    }
}
