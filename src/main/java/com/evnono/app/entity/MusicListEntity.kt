/*
 * Wraps a list of MusicEntity items so it can be written to and read back from an Android Parcel.
 */
package com.evnono.app.entity

import android.os.Parcel
import android.os.Parcelable

// 音乐列表
data class MusicListEntity(
    val list: List<MusicEntity> = mutableListOf()
) : Parcelable {
    /**
     * Rebuilds the list through MusicEntity's companion creator; the !! requires that a list, not
     * a null marker, was written.
     */
    constructor(parcel: Parcel) : this(parcel.createTypedArrayList(MusicEntity)!!.toList()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeTypedList(list)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MusicListEntity> {
        override fun createFromParcel(parcel: Parcel): MusicListEntity {
            return MusicListEntity(parcel)
        }

        override fun newArray(size: Int): Array<MusicListEntity?> {
            return arrayOfNulls(size)
        }
    }
}
