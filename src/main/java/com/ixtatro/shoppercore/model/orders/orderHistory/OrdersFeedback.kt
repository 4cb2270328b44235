/*
 * Passes an order rating, the chosen reason strings and optional comments between Android
 * components as a Parcelable. writeToParcel and the Parcel constructor handle the fields in the
 * same fixed order.
 */
package com.ixtatro.shoppercore.model.orders.orderHistory

import android.os.Parcel
import android.os.Parcelable

data class OrdersFeedback(
	val rating: Int = 0,
	val reasons: List<String>,
	val comments: String? = null
) : Parcelable {

	/**
	 * Reads rating, reasons and comments in the order writeToParcel writes them; changing one
	 * order without the other misreads the parcel.
	 */
	constructor(parcel: Parcel) : this(
		parcel.readInt(),
		ArrayList<String>().also { parcel.readStringList(it) },
		parcel.readString()
	)

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeInt(rating)
		parcel.writeStringList(reasons)
		parcel.writeString(comments)
	}

	override fun describeContents(): Int {
		return 0
	}

	/**
	 * The name CREATOR lets the Android framework find it when it rebuilds the object from a
	 * parcel.
	 */
	companion object CREATOR : Parcelable.Creator<OrdersFeedback> {
		override fun createFromParcel(parcel: Parcel): OrdersFeedback {
			return OrdersFeedback(parcel)
		}

		override fun newArray(size: Int): Array<OrdersFeedback?> {
			return arrayOfNulls(size)
		}
	}
}
