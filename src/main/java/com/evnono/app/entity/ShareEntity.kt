/*
 * Lets a share reply's icon and link travel in a Parcel. writeToParcel writes icon and then link,
 * and CREATOR rebuilds the object through the constructor that reads them in that order.
 */
package com.evnono.app.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * Shared-link reply: the float-view icon and the page it opens.
 */
data class ShareEntity(
    val icon: String? = null,
    val link: String? = null,
) : Parcelable {

    /**
     * Reads in the order writeToParcel writes.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable strings are written as they are, so a null icon or link reads back as null.
        parcel.writeString(icon)
        parcel.writeString(link)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ShareEntity> {
        override fun createFromParcel(parcel: Parcel): ShareEntity {
            return ShareEntity(parcel)
        }

        override fun newArray(size: Int): Array<ShareEntity?> {
            return arrayOfNulls(size)
        }
    }
}
