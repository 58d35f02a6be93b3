/*
 * Holds a notification's text, links, users, buttons and parameters, and flattens them into an
 * Android Parcel. The Parcel constructor reads fields in the exact order writeToParcel writes
 * them: eight strings, the users list, the buttons list, then the nullable Parameters. Reordering
 * either side misaligns every later read.
 */
package com.evnono.app.entity

import android.os.Parcel
import android.os.Parcelable

data class Notify(
        var notification_type: String? = null,
        var image_url: String? = null,
        var id: String? = null,
        var content: String? = null,
        val url: String? = null,
        var title: String? = "",
        var button: String? = "",
        var subTitle: String? = "",
        val users: MutableList<UserEntity> = mutableListOf(),
        val buttons: MutableList<ButtonEntity> = mutableListOf(),
        val parameters: Parameters? = null
) : Parcelable {
    /**
     * A null string in the parcel comes back as null, even for title, button and subTitle, whose
     * defaults are empty strings.
     */
    constructor(parcel: Parcel) : this(
            notification_type = parcel.readString(),
            image_url = parcel.readString(),
            id = parcel.readString(),
            content = parcel.readString(),
            url = parcel.readString(),
            title = parcel.readString(),
            button = parcel.readString(),
            subTitle = parcel.readString(),
            users = parcel.createTypedArrayList(UserEntity)?.toMutableList() ?: mutableListOf(),
            buttons = parcel.createTypedArrayList(ButtonEntity)?.toMutableList() ?: mutableListOf(),
            parameters = parcel.readParcelable<Parameters>(Parameters::class.java.classLoader)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(notification_type)
        parcel.writeString(image_url)
        parcel.writeString(id)
        parcel.writeString(content)
        parcel.writeString(url)
        parcel.writeString(title)
        parcel.writeString(button)
        parcel.writeString(subTitle)
        // The constructor rebuilds these lists through the UserEntity and ButtonEntity companion
        // creators, using an empty mutable list if none was stored.
        parcel.writeTypedList(users)
        parcel.writeTypedList(buttons)
        // A null parameters is written as a null marker, which readParcelable turns back into
        // null.
        parcel.writeParcelable(parameters, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Notify> {
        override fun createFromParcel(parcel: Parcel): Notify {
            return Notify(parcel)
        }

        override fun newArray(size: Int): Array<Notify?> {
            return arrayOfNulls(size)
        }
    }

}
