/*
 * Holds a link record that kotlinx.serialization can decode and that Android can pass between
 * components through a Parcel. The thirteen fields are written by hand in one fixed order, and the
 * creator rebuilds the object by reading the same values back in that order.
 */
package com.soltetec.diskpanda.feature.channel.api.bridge

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

/**
 * Every field has a default, so missing keys decode to null strings or zero ints.
 */
@Serializable
data class MsgLinkInfoDto(
    val id: String? = null,
    val uid: String? = null,
    val owner_uid: String? = null,
    val username: String? = null,
    val key: String? = null,
    val expire: String? = null,
    val fid: String? = null,
    val file_name: String? = null,
    val is_dir: Int = 0,
    val read_only: Int = 0,
    val type: Int = 0,
    val thumb: String? = null,
    val thumb_big: String? = null
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(uid)
        dest.writeString(owner_uid)
        dest.writeString(username)
        dest.writeString(key)
        dest.writeString(expire)
        dest.writeString(fid)
        dest.writeString(file_name)
        // The int fields sit between the strings, so createFromParcel must read them at this same
        // position or every later value shifts.
        dest.writeInt(is_dir)
        dest.writeInt(read_only)
        dest.writeInt(type)
        dest.writeString(thumb)
        dest.writeString(thumb_big)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android's Parcelable lookup requires.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<MsgLinkInfoDto> = Creator()
    }

    class Creator : Parcelable.Creator<MsgLinkInfoDto> {
        override fun createFromParcel(parcel: Parcel): MsgLinkInfoDto {
            return MsgLinkInfoDto(
                id = parcel.readString(),
                uid = parcel.readString(),
                owner_uid = parcel.readString(),
                username = parcel.readString(),
                key = parcel.readString(),
                expire = parcel.readString(),
                fid = parcel.readString(),
                file_name = parcel.readString(),
                is_dir = parcel.readInt(),
                read_only = parcel.readInt(),
                type = parcel.readInt(),
                thumb = parcel.readString(),
                thumb_big = parcel.readString()
            )
        }

        /**
         * Slots start null and are filled by the caller.
         */
        override fun newArray(size: Int): Array<MsgLinkInfoDto?> {
            return arrayOfNulls(size)
        }
    }
}
