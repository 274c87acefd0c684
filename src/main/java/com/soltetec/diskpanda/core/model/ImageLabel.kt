/*
 * Describes an image label by internal name, display name and a music flag. It is Parcelable so it
 * can travel between Android components.
 */
package com.soltetec.diskpanda.core.model

import android.os.Parcel
import android.os.Parcelable

data class ImageLabel(
    val name: String,
    val displayName: String,
    val musicTag: Boolean = false
) : Parcelable {
    /**
     * The !! holds because the primary constructor only accepts non-null strings. musicTag comes
     * back true for any nonzero int.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(displayName)
        // The Boolean is sent as int 1 or 0 to match the read side.
        parcel.writeInt(if (musicTag) 1 else 0)
    }

    override fun describeContents(): Int = 0

    override fun toString(): String =
        "ImageLabel(name=$name, displayName=$displayName, musicTag=$musicTag)"

    companion object CREATOR : Parcelable.Creator<ImageLabel> {
        override fun createFromParcel(parcel: Parcel): ImageLabel {
            return ImageLabel(parcel)
        }

        override fun newArray(size: Int): Array<ImageLabel?> = arrayOfNulls(size)
    }
}
