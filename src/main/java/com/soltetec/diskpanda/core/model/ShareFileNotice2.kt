/*
 * Holds one share-file notice and makes it Parcelable by hand so it can travel between Android
 * components. writeToParcel writes the nine constructor fields in declaration order, and CREATOR
 * reads them back in that same order and with the same types.
 */
package com.soltetec.diskpanda.core.model

import android.os.Parcelable

data class ShareFileNotice2(
    var uid: String? = null,
    var channel_id: String? = null,
    val id: String? = null,
    var pk: String? = null,
    val type: String? = null,
    var add_time: Long = 0,
    var is_read: Int = 0,
    val desc: String? = null,

    var viewType: Int = 0
) : Parcelable
{
    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ShareFileNotice2> =
            object : Parcelable.Creator<ShareFileNotice2> {
                // Values are read by position straight into the constructor, so any added, removed
                // or reordered field must change both this list and writeToParcel together.
                override fun createFromParcel(`in`: android.os.Parcel) = ShareFileNotice2(
                    `in`.readString(),
                    `in`.readString(),
                    `in`.readString(),
                    `in`.readString(),
                    `in`.readString(),
                    `in`.readLong(),
                    `in`.readInt(),
                    `in`.readString(),
                    `in`.readInt()
                )

                override fun newArray(size: Int) = arrayOfNulls<ShareFileNotice2?>(size)
            }
    }

    // Zero means none of the fields carry file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: android.os.Parcel, flags: Int) {
        dest.writeString(uid)
        dest.writeString(channel_id)
        dest.writeString(id)
        dest.writeString(pk)
        dest.writeString(type)
        dest.writeLong(add_time)
        dest.writeInt(is_read)
        dest.writeString(desc)
        // viewType is parcelled too, so it survives the round trip.
        dest.writeInt(viewType)
    }

}
