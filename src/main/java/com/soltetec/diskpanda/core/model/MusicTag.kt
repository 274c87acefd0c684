/*
 * Carries four optional text tags and passes them across Android Parcels by hand.
 */
package com.soltetec.diskpanda.core.model

import android.os.Parcel
import android.os.Parcelable

data class MusicTag constructor(
    val title: String? = null,
    val album: String? = null,
    val album_artist: String? = null,
    val artist: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields are written in the same order createFromParcel reads them, and reordering either side
     * would shift values into the wrong properties; nulls survive the round trip.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(album)
        dest.writeString(album_artist)
        dest.writeString(artist)
    }

    /**
     * Exposed under the name CREATOR, which Android looks up to rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<MusicTag> {
        override fun createFromParcel(parcel: Parcel): MusicTag {
            return MusicTag(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<MusicTag?> {
            return arrayOfNulls(size)
        }
    }
}
