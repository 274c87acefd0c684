/*
 * Holds one family member's account, quota and status fields, and lets the object travel inside an
 * Android Parcel. writeToParcel and CREATOR.createFromParcel must handle the fields in the same
 * order and with the same types, or every later value is read shifted.
 */
package com.soltetec.diskpanda.core.model

import android.os.Parcel
import android.os.Parcelable

data class FamilyMember(
    val is_master: Int? = null,
    val uid: String? = null,
    val avatar: String? = null,
    val username: String? = null,
    val quota: Long = 0,
    val update_time: Long = 0,
    val quota_used: Long = 0,
    var usedSpace: String? = null,
    val email: String? = null,
    val status: Int = 0
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Nullable is_master: presence flag followed by the value
        if (is_master == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(is_master)
        }
        dest.writeString(uid)
        dest.writeString(avatar)
        dest.writeString(username)
        dest.writeLong(quota)
        dest.writeLong(update_time)
        dest.writeLong(quota_used)
        dest.writeString(usedSpace)
        dest.writeString(email)
        dest.writeInt(status)
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<FamilyMember> {
        /**
         * Reads fields in exactly the order writeToParcel writes them. The first int is the
         * presence flag, so a 0 yields a null is_master and reads no further int.
         */
        override fun createFromParcel(parcel: Parcel): FamilyMember = FamilyMember(
            is_master = if (parcel.readInt() == 0) null else parcel.readInt(),
            uid = parcel.readString(),
            avatar = parcel.readString(),
            username = parcel.readString(),
            quota = parcel.readLong(),
            update_time = parcel.readLong(),
            quota_used = parcel.readLong(),
            usedSpace = parcel.readString(),
            email = parcel.readString(),
            status = parcel.readInt()
        )

        override fun newArray(size: Int): Array<FamilyMember?> = arrayOfNulls(size)
    }
}
