/*
 * Holds one artist record that Gson fills from JSON, mapping the snake_case keys album_count and
 * discogs_id through SerializedName, and lets it be passed in an Android Parcel. writeToParcel and
 * Creator.createFromParcel must write and read the seven fields in the same order and with the
 * same types.
 */
package com.soltetec.diskpanda.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class MusicArtist(
    val id: String,
    val name: String?,
    val cover: String?,
    @SerializedName("album_count")
    val albumCount: Int,
    @SerializedName("discogs_id")
    val discogsId: String?,
    val translations: String?,
    val top: Int,
) : Parcelable {
    class Creator : Parcelable.Creator<MusicArtist> {
        override fun createFromParcel(parcel: Parcel): MusicArtist {
            // Reads the fields back in writeToParcel's order; the !! on the first read throws
            // NullPointerException if that slot holds null.
            return MusicArtist(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
            )
        }

        override fun newArray(size: Int): Array<MusicArtist?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which the Parcelable framework looks up by
         * name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<MusicArtist> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
        dest.writeString(cover)
        dest.writeInt(albumCount)
        dest.writeString(discogsId)
        dest.writeString(translations)
        dest.writeInt(top)
    }
}
