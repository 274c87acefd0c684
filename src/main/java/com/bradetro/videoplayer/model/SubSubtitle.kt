/*
 * Holds one subtitle entry's fields and lets Android pass it between components through a Parcel.
 * The secondary constructor rebuilds an instance from a Parcel. It reads the fields in exactly the
 * order writeToParcel writes them. CREATOR is the hook the platform calls to do that rebuild.
 */
package com.bradetro.videoplayer.model

import android.os.Parcel
import android.os.Parcelable

data class SubSubtitle(
    val url: String? = null,
    val language: String? = null,
    val lang: String? = null,
    val delay: Long = 0,
    var select: Boolean = false,
    var complete: Boolean = false,
    val sid: String? = null,
    val count: Long = 0,
    val name: String? = null,
    val add_time: Long = 0,
    var support: Int = 0,
    var support_status: Int = 0,
    var oppose: Int = 0
) : Parcelable {
    /**
     * Reads must match the write order one field at a time, since reordering either side would
     * shift every later value into the wrong field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readLong(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readLong(),
        parcel.readString(),
        parcel.readLong(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
        parcel.writeString(language)
        parcel.writeString(lang)
        parcel.writeLong(delay)
        // Booleans travel as ints: true writes 1 and false writes 0, and the reader treats any
        // nonzero value as true.
        parcel.writeInt(if (select) 1 else 0)
        parcel.writeInt(if (complete) 1 else 0)
        parcel.writeString(sid)
        parcel.writeLong(count)
        parcel.writeString(name)
        parcel.writeLong(add_time)
        parcel.writeInt(support)
        parcel.writeInt(support_status)
        parcel.writeInt(oppose)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * A companion named CREATOR gives the static CREATOR field that Parcelable requires.
     */
    companion object CREATOR : Parcelable.Creator<SubSubtitle> {
        override fun createFromParcel(parcel: Parcel): SubSubtitle {
            return SubSubtitle(parcel)
        }

        /**
         * Returns an array of the given size with every slot null.
         */
        override fun newArray(size: Int): Array<SubSubtitle?> {
            return arrayOfNulls(size)
        }
    }

}
