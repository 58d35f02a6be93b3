/*
 * Carries a user's daily quota counts through an Android Parcel, for example inside an Intent.
 * writeToParcel writes the five Ints and then the flag in declaration order, and CREATOR passes
 * the parcel to the secondary constructor, which reads them back in that same order.
 */
package com.evnono.app.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * Today's remaining and total quotas for viewing profiles, chatting and unlocking WeChat.
 */
data class Permission(
    val view_remain: Int = 0,
    val talk_remain: Int = 0,
    val talk_total: Int = 0,
    val wx_remain: Int = 0,
    val wx_total: Int = 0,
    val isNotGreetWxVisible: Boolean = false,
) : Parcelable {

    /**
     * Reads in the order writeToParcel writes.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readByte() != 0.toByte()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(view_remain)
        parcel.writeInt(talk_remain)
        parcel.writeInt(talk_total)
        parcel.writeInt(wx_remain)
        parcel.writeInt(wx_total)
        // The flag is stored as one byte, 1 or 0; the reader takes any non-zero byte as true.
        parcel.writeByte(if (isNotGreetWxVisible) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Permission> {
        override fun createFromParcel(parcel: Parcel): Permission {
            return Permission(parcel)
        }

        override fun newArray(size: Int): Array<Permission?> {
            return arrayOfNulls(size)
        }
    }
}
