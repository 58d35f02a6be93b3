/*
 * Wraps a nullable, mutable list of UserEntity so it can pass through a Parcel; writeList in
 * writeToParcel and readArrayList in the secondary constructor must mirror each other.
 */
package com.evnono.app.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class UserListEntity(
    @Keep
    val users: MutableList<UserEntity>? = mutableListOf(),
) : Parcelable {

    /**
     * readArrayList returns an untyped list, so the result is cast to MutableList<UserEntity>
     * without a check.
     */
    @Suppress("UNCHECKED_CAST")
    constructor(parcel: Parcel) : this(
        parcel.readArrayList(UserEntity::class.java.classLoader) as MutableList<UserEntity>?
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeList(users)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserListEntity> {
        override fun createFromParcel(parcel: Parcel): UserListEntity {
            return UserListEntity(parcel)
        }

        override fun newArray(size: Int): Array<UserListEntity?> {
            return arrayOfNulls(size)
        }
    }
}
