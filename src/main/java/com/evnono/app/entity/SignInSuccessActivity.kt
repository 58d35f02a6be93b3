/*
 * Lets a sign-in result cross a Parcel. Its single Int, reward_amount, is written by writeToParcel
 * and read back by the parcel constructor that CREATOR calls.
 */
package com.evnono.app.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * Result of a sign-in (an entity, not a screen): the diamonds it granted.
 */
data class SignInSuccessActivity(
    val reward_amount: Int = 0,
) : Parcelable {

    constructor(parcel: Parcel) : this(parcel.readInt())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(reward_amount)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SignInSuccessActivity> {
        override fun createFromParcel(parcel: Parcel): SignInSuccessActivity {
            return SignInSuccessActivity(parcel)
        }

        /**
         * Used for Parcel arrays; every slot starts null.
         */
        override fun newArray(size: Int): Array<SignInSuccessActivity?> {
            return arrayOfNulls(size)
        }
    }
}
