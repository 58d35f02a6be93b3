/*
 * Parcelable button description whose four fields are all nullable and survive a parcel round trip
 * unchanged.
 */
package com.evnono.app.entity

import android.os.Parcel
import android.os.Parcelable

data class ButtonEntity(
    var action_url: String? = null,
    var open_in_browser: Boolean? = false,
    var text: String? = null,
    var type: String? = null
) : Parcelable {
    /**
     * Field order must match writeToParcel; open_in_browser is read with readValue, so a null
     * written there comes back as null rather than false.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readString(),
        parcel.readString()) {
    }

    /**
     * writeValue is used for the Boolean because Parcel has no writer for a nullable Boolean.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(action_url)
        parcel.writeValue(open_in_browser)
        parcel.writeString(text)
        parcel.writeString(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ButtonEntity> {
        override fun createFromParcel(parcel: Parcel): ButtonEntity {
            return ButtonEntity(parcel)
        }

        override fun newArray(size: Int): Array<ButtonEntity?> {
            return arrayOfNulls(size)
        }
    }
}
