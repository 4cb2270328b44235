/*
 * Carries the is_next flag that Gson fills from a response, and makes it Parcelable by writing the
 * flag as one int and rebuilding it from that int in the companion creator.
 */
package com.velrivik.shopper.webcalls.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

open class BaseResponseData(@SerializedName("is_next") val isNext: Boolean = false) :
    Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A true flag is stored as 1 and a false one as 0; createFromParcel treats any nonzero int
        // as true.
        parcel.writeInt(if (isNext) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BaseResponseData> {
        override fun createFromParcel(parcel: Parcel): BaseResponseData {
            return BaseResponseData(parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<BaseResponseData?> {
            return arrayOfNulls(size)
        }
    }
}
