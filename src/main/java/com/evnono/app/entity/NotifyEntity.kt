/*
 * Holds a notification entry's id, title, content and url, flattened into an Android Parcel as
 * four strings.
 */
package com.evnono.app.entity

import android.os.Parcel
import android.os.Parcelable

// 消息通知入口
data class NotifyEntity(
    var id: String? = null,
    val title: String? = null,
    var content: String? = null,
    val url: String? = null
) : Parcelable {
    /**
     * Arguments are positional, so they must follow the write order in writeToParcel: id, title,
     * content, url; null strings round-trip as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeString(content)
        parcel.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NotifyEntity> {
        override fun createFromParcel(parcel: Parcel): NotifyEntity {
            return NotifyEntity(parcel)
        }

        override fun newArray(size: Int): Array<NotifyEntity?> {
            return arrayOfNulls(size)
        }
    }
}
