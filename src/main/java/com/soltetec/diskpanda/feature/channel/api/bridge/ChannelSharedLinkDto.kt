/*
 * Carries one shared-link record that can be decoded with kotlinx.serialization and also passed
 * between Android components as a Parcelable. writeToParcel and CREATOR.createFromParcel handle
 * the same ten fields by hand, so their order must match exactly.
 */
package com.soltetec.diskpanda.feature.channel.api.bridge

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so JSON with a key missing decodes to null for the strings and 0
 * for the two integer fields.
 */
@Serializable
data class ChannelSharedLinkDto(
    val uid: String? = null,
    val fid: String? = null,
    val fileName: String? = null,
    val link: String? = null,
    val type: Int = 0,
    val share_link: String? = null,
    val thumb: String? = null,
    val isDir: Int = 0,
    val fidOrg: String? = null,
    val fromUid: String? = null,
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Fields are written by position; adding, removing or reordering one here without the same
     * change in createFromParcel misreads every later field.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(uid)
        dest.writeString(fid)
        dest.writeString(fileName)
        dest.writeString(link)
        dest.writeInt(type)
        dest.writeString(share_link)
        dest.writeString(thumb)
        dest.writeInt(isDir)
        dest.writeString(fidOrg)
        dest.writeString(fromUid)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ChannelSharedLinkDto> {
            override fun createFromParcel(parcel: Parcel): ChannelSharedLinkDto = ChannelSharedLinkDto(
                uid = parcel.readString(),
                fid = parcel.readString(),
                fileName = parcel.readString(),
                link = parcel.readString(),
                type = parcel.readInt(),
                share_link = parcel.readString(),
                thumb = parcel.readString(),
                isDir = parcel.readInt(),
                fidOrg = parcel.readString(),
                fromUid = parcel.readString()
            )

            override fun newArray(size: Int): Array<ChannelSharedLinkDto?> = arrayOfNulls(size)
        }
    }
}
