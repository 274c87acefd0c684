/*
 * Carries a channel file preview as a serializable data class that can also be passed through an
 * Android Parcel. writeToParcel writes the nine fields in declaration order and CREATOR reads them
 * back in that same order, so the two must be changed together.
 */
package com.soltetec.diskpanda.feature.channel.api.bridge

import android.os.Parcel
import android.os.Parcelable

import kotlinx.serialization.Serializable

/**
 * Channel file preview data transfer object (DTO)
 */
@Serializable
data class ChannelFilePreviewDto(
    /** File ID */
    val fid: String,
    /** Original file ID */
    val fidOrg: String? = null,
    /** User ID */
    val uid: String,
    /** Sender user ID */
    val fromUid: String? = null,
    /** Folder flag */
    val isDir: Int = 0,
    /** File name */
    val fileName: String = "",
    /** File link */
    val link: String? = null,
    /** Thumbnail */
    val thumb: String? = null,
    /** Shared flag */
    val isShared: Int = 0,
) : Parcelable {
    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        // Strings and ints share one positional stream, so reordering or adding a write here
        // without the matching read shifts every later field.
        dest.writeString(fid)
        dest.writeString(fidOrg)
        dest.writeString(uid)
        dest.writeString(fromUid)
        dest.writeInt(isDir)
        dest.writeString(fileName)
        dest.writeString(link)
        dest.writeString(thumb)
        dest.writeInt(isShared)
    }

    /**
     * Zero reports that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR =
            object : Parcelable.Creator<ChannelFilePreviewDto> {
                // fid, uid and fileName are read with !!, so a null string in any of those
                // positions throws NullPointerException.
                override fun createFromParcel(parcel: Parcel): ChannelFilePreviewDto =
                    ChannelFilePreviewDto(
                        fid = parcel.readString()!!,
                        fidOrg = parcel.readString(),
                        uid = parcel.readString()!!,
                        fromUid = parcel.readString(),
                        isDir = parcel.readInt(),
                        fileName = parcel.readString()!!,
                        link = parcel.readString(),
                        thumb = parcel.readString(),
                        isShared = parcel.readInt(),
                    )

                override fun newArray(size: Int): Array<ChannelFilePreviewDto?> = arrayOfNulls(size)
            }
    }
}
