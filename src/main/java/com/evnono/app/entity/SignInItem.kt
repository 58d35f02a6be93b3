package com.evnono.app.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * One day of the sign-in reward table: its label, diamonds and the extra diamonds for members.
 */
data class SignInItem(
    val title: String? = "",
    val diamond: Int = 0,
    val vip_additional: Int = 0,
) : Parcelable {

    /**
     * Reads in the order writeToParcel writes.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeInt(diamond)
        parcel.writeInt(vip_additional)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds the creator through the static field named CREATOR, so this companion's name
     * must stay.
     */
    companion object CREATOR : Parcelable.Creator<SignInItem> {
        override fun createFromParcel(parcel: Parcel): SignInItem {
            return SignInItem(parcel)
        }

        override fun newArray(size: Int): Array<SignInItem?> {
            return arrayOfNulls(size)
        }
    }
}
