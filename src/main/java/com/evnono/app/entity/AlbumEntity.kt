/*
 * Parcelable album item whose identity rests on id alone, with media kind and privacy derived from
 * url_type.
 */
package com.evnono.app.entity

import android.os.Parcel
import android.os.Parcelable

data class AlbumEntity(
    var cover_img: String = "",
    val id: Long = 0,
    val left_tip: String? = "",
    val url: String = "",
    var url_type: Int = 0,
    var state: Int = 0
) : Parcelable {

    /**
     * Reads fields in the same order writeToParcel writes them; a null string becomes "", so a
     * null left_tip comes back as "".
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readLong(),
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readInt(),
        parcel.readInt()
    )

    /**
     * url_type 2 (private image) and 5 (private video) count as private.
     */
    val isPrivate: Boolean
        get() = url_type == 2 || url_type == 5

    /**
     * Codes 3 and 5 are video; any code outside 0, 2, 3 and 5 is neither image nor video.
     */
    val isVideo: Boolean
        get() = url_type == 3 || url_type == 5

    val isImage: Boolean
        get() = url_type == 0 || url_type == 2

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cover_img)
        parcel.writeLong(id)
        parcel.writeString(left_tip)
        parcel.writeString(url)
        parcel.writeInt(url_type)
        parcel.writeInt(state)
    }

    /**
     * Only id is compared, so two items with the same id but different url or state are equal;
     * hashCode uses id to stay consistent with this.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as AlbumEntity

        if (id != other.id) return false

        return true
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }

    companion object CREATOR : Parcelable.Creator<AlbumEntity> {
        override fun createFromParcel(parcel: Parcel): AlbumEntity {
            return AlbumEntity(parcel)
        }

        override fun newArray(size: Int): Array<AlbumEntity?> {
            return arrayOfNulls(size)
        }
    }
}
