/*
 * Holds a title's playback position and the time and ids of the last play. It is copied through a
 * Parcel in declaration order, using ints, a long and three nullable strings.
 */
package com.soltetec.diskpanda.core.model

import android.os.Parcel
import android.os.Parcelable

data class MovieProgress(
    val seconds: Int = 0,
    val season: Int = 0,
    val episode: Int = 0,
    val runtime: Int = 0,
    val over: Int = 0,
    val last_play_time: Long = 0L,
    val last_play_fid: String? = "",
    val share_fid: String? = "",
    val from_uid: String? = "",
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(seconds)
        parcel.writeInt(season)
        parcel.writeInt(episode)
        parcel.writeInt(runtime)
        parcel.writeInt(over)
        parcel.writeLong(last_play_time)
        parcel.writeString(last_play_fid)
        parcel.writeString(share_fid)
        parcel.writeString(from_uid)
    }

    companion object CREATOR : Parcelable.Creator<MovieProgress> {
        override fun createFromParcel(parcel: Parcel): MovieProgress {
            // The positional arguments are read left to right, so their order must match
            // writeToParcel exactly. Reordering either side would silently swap fields, such as
            // season and episode.
            return MovieProgress(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<MovieProgress?> {
            return arrayOfNulls(size)
        }
    }
}
