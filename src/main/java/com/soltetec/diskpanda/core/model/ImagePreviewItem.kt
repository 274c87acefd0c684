/*
 * Holds the references for previewing an image: thumbnail, full URL, storage file id and hash. Any
 * of them may be null. It is Parcelable so previews can be handed between Android components.
 */
package com.soltetec.diskpanda.core.model

import android.os.Parcel
import android.os.Parcelable

data class ImagePreviewItem(
    val thumb: String? = null,
    val url: String? = null,
    val ossFid: String? = null,
    val hash: String? = null
) : Parcelable {
    /**
     * Order must match writeToParcel: thumb, url, ossFid, hash. readString returns null for a
     * written null, so nullable fields survive.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(thumb)
        parcel.writeString(url)
        parcel.writeString(ossFid)
        parcel.writeString(hash)
    }

    /**
     * Returns 0 since no file descriptors are written.
     */
    override fun describeContents(): Int = 0

    override fun toString(): String =
        "ImagePreviewItem(thumb=$thumb, url=$url, ossFid=$ossFid, hash=$hash)"

    companion object CREATOR : Parcelable.Creator<ImagePreviewItem> {
        override fun createFromParcel(parcel: Parcel): ImagePreviewItem = ImagePreviewItem(parcel)

        override fun newArray(size: Int): Array<ImagePreviewItem?> = arrayOfNulls(size)
    }
}
