package com.evnono.app.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * The daily sign-in activity (an entity, not a screen): today's state, the streak and the rewards.
 */
data class SignInActivity(
    val today_is_checked_in: Boolean = false,
    val sign_in_streak: Int = 0,
    val reward_table: MutableList<SignInItem> = mutableListOf(),
) : Parcelable {

    /**
     * Reads in the order writeToParcel writes; a null list comes back empty.
     */
    constructor(parcel: Parcel) : this(
        parcel.readByte() != 0.toByte(),
        parcel.readInt(),
        parcel.createTypedArrayList(SignInItem) ?: mutableListOf()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeByte(if (today_is_checked_in) 1 else 0)
        parcel.writeInt(sign_in_streak)
        parcel.writeTypedList(reward_table)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds the creator through the static field named CREATOR, so this companion's name
     * must stay.
     */
    companion object CREATOR : Parcelable.Creator<SignInActivity> {
        override fun createFromParcel(parcel: Parcel): SignInActivity {
            return SignInActivity(parcel)
        }

        override fun newArray(size: Int): Array<SignInActivity?> {
            return arrayOfNulls(size)
        }
    }
}
