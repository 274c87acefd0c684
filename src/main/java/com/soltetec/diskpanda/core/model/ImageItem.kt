/*
 * Carries an image URL with its pixel height and width. It can pass between Android components as
 * a Parcelable.
 */
package com.soltetec.diskpanda.core.model

import android.os.Parcel
import android.os.Parcelable

data class ImageItem(
    val url: String? = null,
    val height: Int = 0,
    val width: Int = 0
) : Parcelable {
    /**
     * Reads url, then height, then width, the order writeToParcel uses. Swapping only one side
     * would silently exchange the two ints.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
        parcel.writeInt(height)
        parcel.writeInt(width)
    }

    override fun describeContents(): Int = 0

    override fun toString(): String = "ImageItem(url=$url, height=$height, width=$width)"

    /**
     * Android looks up this CREATOR to rebuild instances and arrays from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<ImageItem> {
        override fun createFromParcel(parcel: Parcel): ImageItem = ImageItem(parcel)

        override fun newArray(size: Int): Array<ImageItem?> = arrayOfNulls(size)
    }
}
