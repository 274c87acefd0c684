/*
 * Holds a tag with an id, a label and an image, and lets it be passed in an Android Parcel.
 */
package com.soltetec.diskpanda.model

import android.os.Parcel
import android.os.Parcelable

data class MusicBrowseTag(
    val id: String,
    val label: String,
    val img: String,
) : Parcelable {
    class Creator : Parcelable.Creator<MusicBrowseTag> {
        override fun createFromParcel(parcel: Parcel): MusicBrowseTag {
            // Reads the three strings in the order writeToParcel writes them; each !! throws
            // NullPointerException if a slot holds null.
            return MusicBrowseTag(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<MusicBrowseTag?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MusicBrowseTag> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * This order must match createFromParcel, since a Parcel keeps no field names.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(label)
        dest.writeString(img)
    }
}
