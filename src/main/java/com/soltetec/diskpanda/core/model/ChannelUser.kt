/*
 * Describes one channel user and lets Android pass it between components inside a Parcel.
 * writeToParcel flattens every property in declaration order. The nested Creator rebuilds the
 * object by reading the same values back in the same order, so the two must always change
 * together. The platform finds that Creator through the static CREATOR field.
 */
package com.soltetec.diskpanda.core.model

import android.os.Parcel
import android.os.Parcelable

data class ChannelUser(
    var channel_bg: String= "",
    var uid: String? = null,
    var channel_uid: String? = null,
    var channel_desc: String = "",
    val username: String = "",
    val avatar: String = "",
    val email: String = "",
    var channel_name: String = "",
    var level_name: String = "",
    var channel_id: String? = "",
    var subscribe_type: String? = "",
    val article_count: Int = 0,
    val follow_count: Int = 0,
    val is_created_level: Int = 0,
    val expire_time: Long = 0, // Expiration time of this user
    val next_renewal_time: Long = 0,
    val amount:Float = 0.0f,
    val auto:Int = 0,
) : Parcelable {

    /**
     * The order of these writes is the parcel layout. Adding, removing or reordering one without
     * the matching read in createFromParcel shifts every later field. The nullable strings may be
     * written as null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(channel_bg)
        dest.writeString(uid)
        dest.writeString(channel_uid)
        dest.writeString(channel_desc)
        dest.writeString(username)
        dest.writeString(avatar)
        dest.writeString(email)
        dest.writeString(channel_name)
        dest.writeString(level_name)
        dest.writeString(channel_id)
        dest.writeString(subscribe_type)
        dest.writeInt(article_count)
        dest.writeInt(follow_count)
        dest.writeInt(is_created_level)
        dest.writeLong(expire_time)
        dest.writeLong(next_renewal_time)
        dest.writeFloat(amount)
        dest.writeInt(auto)
    }

    /**
     * Returns zero because the parcel carries no file descriptors.
     */
    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<ChannelUser> {
        /**
         * Reads the values by position into the constructor. The non-null String properties use !!
         * because they were written non-null. The four nullable ones (uid, channel_uid,
         * channel_id, subscribe_type) keep a null read as null.
         */
        override fun createFromParcel(parcel: Parcel): ChannelUser = ChannelUser(
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString() ,
            parcel.readString(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readLong(),
            parcel.readLong(),
            parcel.readFloat(),
            parcel.readInt()
        )

        override fun newArray(size: Int): Array<ChannelUser?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChannelUser> = Creator()
    }
}
