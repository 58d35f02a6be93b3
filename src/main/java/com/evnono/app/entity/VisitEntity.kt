/*
 * Holds one visit record and moves it across Android Parcels: writeToParcel writes the seven
 * fields in declaration order, and the Parcel constructor, reached through
 * CREATOR.createFromParcel, reads them back in that same order.
 */
package com.evnono.app.entity

import android.os.Parcel
import android.os.Parcelable

data class VisitEntity(

    val avatar: String? = "",

    val lastSeenOn: String? = "",

    val last_seen_on_f: String? = "",

    var unReadCnt: Int = 0,

    val userTip: String? = "",

    val username: String? = "",

    val last_say_hi: LastSayHi?

) : Parcelable {
    /**
     * Reads must match the order in writeToParcel exactly, or every later value shifts. The nested
     * LastSayHi is read with its own class loader.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readParcelable(LastSayHi::class.java.classLoader)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(avatar)
        parcel.writeString(lastSeenOn)
        parcel.writeString(last_seen_on_f)
        parcel.writeInt(unReadCnt)
        parcel.writeString(userTip)
        parcel.writeString(username)
        parcel.writeParcelable(last_say_hi, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VisitEntity> {
        override fun createFromParcel(parcel: Parcel): VisitEntity {
            return VisitEntity(parcel)
        }

        override fun newArray(size: Int): Array<VisitEntity?> {
            return arrayOfNulls(size)
        }
    }
}
