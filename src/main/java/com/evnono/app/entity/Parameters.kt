package com.evnono.app.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * Extra values of a VIP expiry or coupon Notify; expire_at is a timestamp in seconds.
 */
data class Parameters(
    val second_title: String? = null,
    val discount: String? = null,
    val coupon_name: String? = null,
    val expire_at: Long? = null,
) : Parcelable {

    /**
     * Reads in the order writeToParcel writes; expire_at uses readValue so a null survives.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Long::class.java.classLoader) as? Long
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(second_title)
        parcel.writeString(discount)
        parcel.writeString(coupon_name)
        parcel.writeValue(expire_at)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds the creator through the static field named CREATOR, so this companion's name
     * must stay.
     */
    companion object CREATOR : Parcelable.Creator<Parameters> {
        override fun createFromParcel(parcel: Parcel): Parameters {
            return Parameters(parcel)
        }

        override fun newArray(size: Int): Array<Parameters?> {
            return arrayOfNulls(size)
        }
    }
}
