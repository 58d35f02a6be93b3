/*
 * Holds a title, a subtitle, a formatted creation time and a numeric time, and implements
 * Parcelable so Android can pass it in an Intent or Bundle.
 */
package com.evnono.app.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * 最新的小悄悄 轮播&静态条目
 */
class LastSayHi(val created_on_f: String?, val subTitle: String?, val time: Double, val title: String?) : Parcelable {
    /**
     * Reads the fields in exactly the order writeToParcel writes them; changing one order without
     * the other misassigns the values.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readDouble(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(created_on_f)
        parcel.writeString(subTitle)
        parcel.writeDouble(time)
        parcel.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LastSayHi> {
        override fun createFromParcel(parcel: Parcel): LastSayHi {
            return LastSayHi(parcel)
        }

        override fun newArray(size: Int): Array<LastSayHi?> {
            return arrayOfNulls(size)
        }
    }
}
