/*
 * Holds one rating record with four category scores, a total, an average and an update string, and
 * can be sent through an Android Parcel. parseScore turns the four scores into labelled items, and
 * the Parcel constructor reads fields back in the exact order writeToParcel writes them.
 */
package com.evnono.app.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.JsonElement

data class EstimateEntity(
    var body_score: Float = 0F,
    var face_score: Float = 0F,
    var humour_score: Float = 0F,
    var patient_score: Float = 0F,
    var total: Int = 0,
    var avg_score: Float = 0F,
    var updated_on: String = "",
    var to_user: JsonElement? = null,
) : Parcelable {
    /**
     * Builds a fresh list on each call in the order body, face, patient, humour, which differs
     * from the property order.
     */
    fun parseScore(): MutableList<EstimateItemEntity> {
        var list = mutableListOf<EstimateItemEntity>()
        list.add(EstimateItemEntity("身材", body_score))
        list.add(EstimateItemEntity("颜值", face_score))
        list.add(EstimateItemEntity("耐心", patient_score))
        list.add(EstimateItemEntity("有趣", humour_score))
        return list
    }

    /**
     * Reads seven values, so to_user is never restored and takes its default null; the !! throws
     * if the string comes back null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readFloat(),
        parcel.readFloat(),
        parcel.readFloat(),
        parcel.readFloat(),
        parcel.readInt(),
        parcel.readFloat(),
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeFloat(body_score)
        parcel.writeFloat(face_score)
        parcel.writeFloat(humour_score)
        parcel.writeFloat(patient_score)
        parcel.writeInt(total)
        parcel.writeFloat(avg_score)
        parcel.writeString(updated_on)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR because Android looks up the Parcelable factory by that name.
     */
    companion object CREATOR : Parcelable.Creator<EstimateEntity> {
        override fun createFromParcel(parcel: Parcel): EstimateEntity {
            return EstimateEntity(parcel)
        }

        override fun newArray(size: Int): Array<EstimateEntity?> {
            return arrayOfNulls(size)
        }
    }
}
