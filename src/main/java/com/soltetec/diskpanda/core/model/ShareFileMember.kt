/*
 * Holds one member of a shared file, such as ownership, read-only flag, ids and profile details,
 * and lets Android pass it between components as a Parcelable. The parcel constructor reads fields
 * in exactly the order writeToParcel writes them.
 */
package com.soltetec.diskpanda.core.model

import android.os.Parcel
import android.os.Parcelable

data class ShareFileMember(
    val owner: Int = 0,
    var read_only: Int = 0,
    var uid_org: String? = null,
    var channel_id: String? = null,
    var uid: String? = null,
    val receive_time: Long = 0L,
    val avatar: String? = null,
    val email: String? = null,
    var username: String? = null,
    var user_remark: String? = null,
    var all: Boolean = false
) : Parcelable {
    /**
     * Each read must match the write order in writeToParcel; swapping two same-typed reads would
     * silently put values in the wrong fields. The flag all comes back as an int, where any
     * nonzero value means true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt()!=0
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(owner)
        parcel.writeInt(read_only)
        parcel.writeString(uid_org)
        parcel.writeString(channel_id)
        parcel.writeString(uid)
        parcel.writeLong(receive_time)
        parcel.writeString(avatar)
        parcel.writeString(email)
        parcel.writeString(username)
        parcel.writeString(user_remark)
        // The boolean is stored as 1 or 0 so the constructor can read it back with readInt.
        parcel.writeInt(if(all) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The Android framework rebuilds instances through a static field named CREATOR, which this
     * companion object provides.
     */
    companion object CREATOR : Parcelable.Creator<ShareFileMember> {
        override fun createFromParcel(parcel: Parcel): ShareFileMember {
            return ShareFileMember(parcel)
        }

        /**
         * The slots stay null until the framework fills them.
         */
        override fun newArray(size: Int): Array<ShareFileMember?> {
            return arrayOfNulls(size)
        }
    }
}
