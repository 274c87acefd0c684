/*
 * Carries an imdb_id, poster, title and integer type, and implements Parcelable by hand so
 * instances can pass through a Parcel.
 */
package com.soltetec.diskpanda.core.model

import android.os.Parcel
import android.os.Parcelable

data class VideoItem(
    val imdb_id: String? = null,
    val poster: String? = null,
    val title: String? = null,
    val type: Int = 0
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Fields are written in a fixed order that createFromParcel reads back in the same order;
     * changing one order without the other misreads every later field.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(imdb_id)
        dest.writeString(poster)
        dest.writeString(title)
        dest.writeInt(type)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VideoItem> = object : Parcelable.Creator<VideoItem> {
            override fun createFromParcel(source: Parcel): VideoItem {
                return VideoItem(
                    imdb_id = source.readString(),
                    poster = source.readString(),
                    title = source.readString(),
                    type = source.readInt()
                )
            }

            override fun newArray(size: Int): Array<VideoItem?> = arrayOfNulls(size)
        }
    }
}
