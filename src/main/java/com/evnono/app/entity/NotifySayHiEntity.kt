/*
 * Bundles the last visit, a Notify, a type code and an unread interaction count so they can pass
 * through an Android Parcel. Nested objects are written as Parcelables and read back with their
 * own class loaders.
 */
package com.evnono.app.entity

import android.os.Parcel
import android.os.Parcelable

// 打招呼消息通知入口
data class NotifySayHiEntity(
        val lastVisit: VisitEntity?,
        val notify: Notify?,
        var type: Int,
        var interactionUnreadCount: Int?
) : Parcelable {

    constructor(parcel: Parcel) : this(
            parcel.readParcelable(VisitEntity::class.java.classLoader),
            parcel.readParcelable(Notify::class.java.classLoader),
            parcel.readInt(),
            parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(lastVisit, flags)
        parcel.writeParcelable(notify, flags)
        parcel.writeInt(type)
        // A null count is written as 0, and the constructor reads it with readInt, so null comes
        // back as 0 after a round trip.
        parcel.writeInt(interactionUnreadCount ?: 0)
    }


    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NotifySayHiEntity> {
        override fun createFromParcel(parcel: Parcel): NotifySayHiEntity {
            return NotifySayHiEntity(parcel)
        }

        override fun newArray(size: Int): Array<NotifySayHiEntity?> {
            return arrayOfNulls(size)
        }
    }

}
