/*
 * Retry action that reloads the map image for the coordinates captured when it was built.
 */
package com.ixtatro.shoppercore.checkout

internal class GetMapImageRetry(
    private val model: CheckoutViewModel,
    private val latitude: Double,
    private val longitude: Double
) : () -> Unit {
    override fun invoke() = model.getMapImage(latitude, longitude)
}
