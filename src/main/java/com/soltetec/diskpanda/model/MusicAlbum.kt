/*
 * Describes an album decoded by Gson, with snake_case JSON keys mapped through SerializedName, and
 * passes it between Android components as a Parcelable. writeToParcel and Creator.createFromParcel
 * must write and read fields in exactly the same order and types. The nested artist list goes out
 * as a presence flag, a count and then each MusicArtist in turn, so a change on only one side
 * corrupts every later field.
 */
package com.soltetec.diskpanda.model

import com.google.gson.annotations.SerializedName

data class MusicAlbum(
    val id: String = "",
    @SerializedName("artist_id") val artistId: String? = "",
    val title: String? = "",
    val cover: String? = "",
    val format: String? = "",
    val tags: String? = "",
    val style: String? = "",
    val release: String? = "",
    val desc: String? = "",
    @SerializedName("artist_names") val artistNames: String? = "",
    @SerializedName("artist_name") val artistName: String? = "",
    @SerializedName("artist_cover") val artistCover: String? = "",
    @SerializedName("song_count") val songCount: Int = 0,
    @SerializedName("imgs") val images: List<String>? = null,
    val artists: List<MusicArtist>? = null,
    val top: Int = 0,
    @SerializedName("is_custom") val customCover: Int = 0,
): android.os.Parcelable {

    override fun writeToParcel(dest: android.os.Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(artistId)
        dest.writeString(title)
        dest.writeString(cover)
        dest.writeString(format)
        dest.writeString(tags)
        dest.writeString(style)
        dest.writeString(release)
        dest.writeString(desc)
        dest.writeString(artistNames)
        dest.writeString(artistName)
        dest.writeString(artistCover)
        dest.writeInt(songCount)
        // writeStringList records a null list with a marker, so createStringArrayList gives null
        // back and keeps null distinct from an empty list.
        dest.writeStringList(images)
        // presence flag, then size and each artist
        val artists = this.artists
        if (artists == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(artists.size)
            for (artist in artists) {
                // Artists are written inline without per-item markers, so reading back relies on
                // MusicArtist reading exactly what it writes here.
                artist.writeToParcel(dest, flags)
            }
        }
        dest.writeInt(top)
        dest.writeInt(customCover)
    }

    override fun describeContents(): Int = 0

    class Creator : android.os.Parcelable.Creator<MusicAlbum> {
        override fun createFromParcel(parcel: android.os.Parcel): MusicAlbum {
            // id comes from a non-null property, so the assertion holds for parcels this class
            // wrote.
            val id = parcel.readString()!!
            val artistId = parcel.readString()
            val title = parcel.readString()
            val cover = parcel.readString()
            val format = parcel.readString()
            val tags = parcel.readString()
            val style = parcel.readString()
            val release = parcel.readString()
            val desc = parcel.readString()
            val artistNames = parcel.readString()
            val artistName = parcel.readString()
            val artistCover = parcel.readString()
            val songCount = parcel.readInt()
            val images = parcel.createStringArrayList()
            val artists: ArrayList<MusicArtist>?
            if (parcel.readInt() == 0) {
                artists = null
            } else {
                val size = parcel.readInt()
                artists = ArrayList(size)
                var i = 0
                while (i != size) {
                    artists.add(MusicArtist.CREATOR.createFromParcel(parcel))
                    i++
                }
            }
            val top = parcel.readInt()
            val customCover = parcel.readInt()
            // The arguments are positional and follow the primary constructor order, so reordering
            // the properties means this call must change too.
            return MusicAlbum(
                id, artistId, title, cover, format, tags, style, release, desc,
                artistNames, artistName, artistCover, songCount, images, artists, top, customCover
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<MusicAlbum>(size)
    }

    companion object {
        @JvmField
        val CREATOR: android.os.Parcelable.Creator<MusicAlbum> = MusicAlbum.Creator()
    }
}
