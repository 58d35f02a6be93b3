/*
 * Holds a voice clip with its review state and passes it through Parcels. The getters prefer the
 * reviewed values and fall back to the original url and duration.
 */
package com.evnono.app.entity

import android.os.Parcel
import android.os.Parcelable

data class VoiceEntity(
        val created_on: Long,
        val duration: Int?,//语音时长
        val review_duration: Int?,
        val review_msg: String,//审核信息
        val review_url: String?,//审核通过语音文件地址
        val status: Int,//审核状态
        val url: String?//原始语音文件地址
) : Parcelable {
    /**
     * Returns review_url when it is non-empty, else url, else an empty string. For example, a null
     * review_url and a url of "a.mp3" give "a.mp3".
     */
    fun getNonNullUrl(): String {
        return when {
            review_url.isNullOrEmpty() -> if (url.isNullOrEmpty()) "" else url
            else -> review_url
        }
    }

    /**
     * Zero counts as missing: a review_duration of 0 with a duration of 12 gives 12, and when both
     * are null or 0 the result is 0.
     */
    fun getNonNullDuration(): Int {
        return when {
            review_duration != null && review_duration != 0 -> review_duration
            duration != null && duration != 0 -> duration
            else -> 0
        }
    }

    /**
     * Null durations are written as 0 and null strings are read back as "", so a round trip
     * through a Parcel does not keep nulls.
     */
    constructor(parcel: Parcel) : this(
            parcel.readLong(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readInt(),
            parcel.readString() ?: ""
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(created_on)
        parcel.writeInt(duration ?: 0)
        parcel.writeInt(review_duration ?: 0)
        parcel.writeString(review_msg)
        parcel.writeString(review_url)
        parcel.writeInt(status)
        parcel.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VoiceEntity> {
        override fun createFromParcel(parcel: Parcel): VoiceEntity {
            return VoiceEntity(parcel)
        }

        override fun newArray(size: Int): Array<VoiceEntity?> {
            return arrayOfNulls(size)
        }
    }
}
