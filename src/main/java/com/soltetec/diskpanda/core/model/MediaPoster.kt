/*
 * Holds a poster's aspect ratio and nullable URL, and implements Parcelable by hand so Android can
 * flatten and rebuild it.
 */
package com.soltetec.diskpanda.core.model

import android.os.Parcel
import android.os.Parcelable

data class MediaPoster(
    val aspect_ratio: Float = 0f,
    val url: String? = ""
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeFloat(aspect_ratio)
        dest.writeString(url)
    }

    companion object CREATOR : Parcelable.Creator<MediaPoster> {
        /**
         * Reads float then string, the same order writeToParcel wrote them; reordering either side
         * would misread the data.
         */
        override fun createFromParcel(parcel: Parcel) = MediaPoster(
            parcel.readFloat(),
            parcel.readString()
        )

        override fun newArray(size: Int) = arrayOfNulls<MediaPoster>(size)
    }
}
