/*
 * Holds the store types and retailers from a pickup-retailer response, and writes both lists into
 * a Parcel as count-prefixed runs. createFromParcel must read in exactly the order writeToParcel
 * writes: store-type count, then each store type in its own Parcelable form, then retailer count,
 * then each retailer as a Serializable.
 */
package com.velrivik.shopper.webcalls.model

import android.os.Parcel
import android.os.Parcelable
import com.velrivik.shopper.model.Retailer
import com.velrivik.shopper.model.retailer.RetailerType
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

class PickupRetailerData(
    @SerializedName("store_types") val storeTypes: ArrayList<RetailerType>,
    @SerializedName("retailers") val retailers: ArrayList<Retailer>
) : BaseResponseData(), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(storeTypes.size)
        // The index from withIndex is discarded; each store type appends its fields directly after
        // the count.
        for((_,retailerType) in storeTypes.withIndex()) {
            retailerType.writeToParcel(parcel, flags)
        }
        parcel.writeInt(retailers.size)
        for((_,retailer) in retailers.withIndex()) {
            parcel.writeSerializable(retailer)
        }
    }

    companion object CREATOR : Parcelable.Creator<PickupRetailerData> {
        override fun createFromParcel(parcel: Parcel): PickupRetailerData {
            val storeTypeCount = parcel.readInt()
            val storeTypes = ArrayList<RetailerType>(storeTypeCount)
            for (i in 0 until storeTypeCount) {
                // Each call consumes only the bytes one store type wrote, which keeps the next
                // readInt aligned on the retailer count.
                storeTypes.add(parcelableCreator<RetailerType>().createFromParcel(parcel))
            }
            val retailerCount = parcel.readInt()
            val retailers = ArrayList<Retailer>(retailerCount)
            for (i in 0 until retailerCount) {
                // With a count of zero the loop is skipped and the list stays empty.
                retailers.add(parcel.readSerializable() as Retailer)
            }
            return PickupRetailerData(storeTypes, retailers)
        }

        override fun newArray(size: Int): Array<PickupRetailerData?> {
            return arrayOfNulls(size)
        }
    }


}
