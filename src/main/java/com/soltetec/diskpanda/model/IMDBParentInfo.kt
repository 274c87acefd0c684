/*
 * Holds a title's metadata, including ids, season and episode, text fields, rating, runtime and an
 * optional VideoLang list, and writes it to a Parcel by hand. Fields are read back by position, so
 * the private Parcel constructor and writeToParcel must keep the same order and types. CREATOR
 * gives the Android framework access to that constructor.
 */
package com.soltetec.diskpanda.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class IMDBParentInfo(
    val imdb_id: String? = null,
    val type: Int = 0,
    val season: Int = 0,
    val episode: Int = 0,
    val content_rating: String? = null,
    val release_date: String? = null,
    val title: String? = null,
    val description: String? = null,
    val poster: String? = null,
    val year: String? = null,
    val rating: Float = 0f,
    val cats: String? = null,
    val runtime: Int = 0,
    val lang_list: ArrayList<VideoLang>? = null
) : Parcelable {
    /**
     * The reads follow writeToParcel's order exactly, and adding a field means changing both
     * places at the same index.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readFloat(),
        parcel.readString(),
        parcel.readInt(),
        if (parcel.readInt() == 0) null else ArrayList<VideoLang>().apply {
            // The 0/1 flag read just before tells null apart from an empty list. The range is
            // built once, so the count is read before any element.
            for (i in 0 until parcel.readInt()) {
                // Each element is read with VideoLang's own Parcelable creator, which matches the
                // per-element writeToParcel call in writeToParcel.
                add(parcelableCreator<VideoLang>().createFromParcel(parcel))
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(imdb_id)
        parcel.writeInt(type)
        parcel.writeInt(season)
        parcel.writeInt(episode)
        parcel.writeString(content_rating)
        parcel.writeString(release_date)
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(poster)
        parcel.writeString(year)
        parcel.writeFloat(rating)
        parcel.writeString(cats)
        parcel.writeInt(runtime)
        // The list is stored as a presence flag, then a size, then the elements. For example, two
        // languages write 1, 2 and then two VideoLang bodies, an empty list writes 1, 0, and null
        // writes only 0.
        if (lang_list == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(lang_list.size)
            lang_list.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
    }

    /**
     * The return value is 0 because no field carries a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * A companion named CREATOR gives the class the static CREATOR field that Parcelable lookup
     * expects.
     */
    companion object CREATOR : Parcelable.Creator<IMDBParentInfo> {
        override fun createFromParcel(parcel: Parcel): IMDBParentInfo {
            return IMDBParentInfo(parcel)
        }

        /**
         * The returned array is filled with nulls for the framework to populate.
         */
        override fun newArray(size: Int): Array<IMDBParentInfo?> {
            return arrayOfNulls(size)
        }
    }
}
