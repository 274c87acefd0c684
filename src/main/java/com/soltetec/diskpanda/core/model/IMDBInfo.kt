/*
 * Carries a title's metadata (ids, season and episode, rating, nested lists and progress) and
 * moves it across Parcels by hand. writeToParcel writes each field in declaration order, and
 * Creator.createFromParcel reads them back in exactly that order, so the two must change together:
 * adding, removing or reordering one field on one side shifts every later read. Nullable nested
 * objects and lists go through the private Parcel helpers at the bottom, which write a 0/1
 * presence flag (and a size for lists), and their read counterparts consume exactly that layout.
 */
package com.soltetec.diskpanda.core.model

import android.os.Parcel
import android.os.Parcelable

import java.util.UUID
import kotlinx.parcelize.parcelableCreator

/**
 * uuid defaults to a fresh random value per construction but is part of equals and hashCode, so
 * two instances with otherwise identical fields are unequal unless they share a uuid; copy() keeps
 * the existing uuid unless one is passed.
 */
data class IMDBInfo(
    val imdb_id: String? = null,
    val collect_id: String? = null,
    val type: Int = 0,
    val season: Int = 0,
    val episode: Int = 0,
    val content_rating: String? = null,
    val release_date: String? = null,
    val release_time: Long = 0,
    var durationFormat: String? = null,
    val title: String? = null,
    val quality: String? = null,
    val description: String? = null,
    val poster: String? = null,
    val year: String? = null,
    val rating: Float = 0f,
    val cats: String? = null,
    val runtime: Int = 0,
    val comment_count: Int = 0,
    val is_collect: Int = 0,
    val parent_imdb_info: IMDBInfo? = null,
    val parent_imdb_id: String? = null,
    val recommend_list: ArrayList<RecommendMovie>? = null,
    val season_list: ArrayList<Int>? = null,
    val year_list: ArrayList<Int>? = null,
    val lang_list: ArrayList<VideoLang>? = null,
    val trailer_url_arr: ArrayList<Trailer>? = null,
    val posters: List<MediaPoster>? = null,
    val backdrops: List<MediaPoster>? = null,
    val movie_progress: MovieProgress? = null,
    var progressDesc: String? = "",
    val select: Boolean = false,
    val select2: Boolean = false,
    val uuid: String = UUID.randomUUID().toString()
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Every field is written, including select, select2 and uuid, so a round trip rebuilds an
     * equal object rather than drawing a new random uuid.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(imdb_id)
        dest.writeString(collect_id)
        dest.writeInt(type)
        dest.writeInt(season)
        dest.writeInt(episode)
        dest.writeString(content_rating)
        dest.writeString(release_date)
        dest.writeLong(release_time)
        dest.writeString(durationFormat)
        dest.writeString(title)
        dest.writeString(quality)
        dest.writeString(description)
        dest.writeString(poster)
        dest.writeString(year)
        dest.writeFloat(rating)
        dest.writeString(cats)
        dest.writeInt(runtime)
        dest.writeInt(comment_count)
        dest.writeInt(is_collect)
        // A non-null parent is written recursively through its own writeToParcel, nested inline
        // before parent_imdb_id.
        dest.checkNulParcelable(parent_imdb_info, flags)
        dest.writeString(parent_imdb_id)
        dest.checkNulList(recommend_list, flags)
        // Int lists use the dedicated int helper, so each element costs one writeInt instead of a
        // Parcelable write.
        dest.checkNulInts(season_list)
        dest.checkNulInts(year_list)
        dest.checkNulList(lang_list, flags)
        dest.checkNulList(trailer_url_arr, flags)
        dest.checkNulList(posters, flags)
        dest.checkNulList(backdrops, flags)
        dest.checkNulParcelable(movie_progress, flags)
        dest.writeString(progressDesc)
        // Booleans travel as ints; the reader treats any nonzero value as true.
        dest.writeInt(if (select) 1 else 0)
        dest.writeInt(if (select2) 1 else 0)
        // uuid is non-null here, which is what lets the reader unwrap it with !!.
        dest.writeString(uuid)
    }

    class Creator : Parcelable.Creator<IMDBInfo> {
        /**
         * Reads mirror writeToParcel line for line; parent_imdb_info reuses this same CREATOR, so
         * nesting depth is bounded only by the written data.
         */
        override fun createFromParcel(parcel: Parcel): IMDBInfo = IMDBInfo(
            imdb_id = parcel.readString(),
            collect_id = parcel.readString(),
            type = parcel.readInt(),
            season = parcel.readInt(),
            episode = parcel.readInt(),
            content_rating = parcel.readString(),
            release_date = parcel.readString(),
            release_time = parcel.readLong(),
            durationFormat = parcel.readString(),
            title = parcel.readString(),
            quality = parcel.readString(),
            description = parcel.readString(),
            poster = parcel.readString(),
            year = parcel.readString(),
            rating = parcel.readFloat(),
            cats = parcel.readString(),
            runtime = parcel.readInt(),
            comment_count = parcel.readInt(),
            is_collect = parcel.readInt(),
            parent_imdb_info = parcel.checkNulParcelable(CREATOR),
            parent_imdb_id = parcel.readString(),
            recommend_list = parcel.checkNulArrayList(parcelableCreator<RecommendMovie>()),
            season_list = parcel.checkNulInts(),
            year_list = parcel.checkNulInts(),
            lang_list = parcel.checkNulArrayList(parcelableCreator<VideoLang>()),
            trailer_url_arr = parcel.checkNulArrayList(Trailer.CREATOR),
            posters = parcel.checkNulArrayList(MediaPoster.CREATOR),
            backdrops = parcel.checkNulArrayList(MediaPoster.CREATOR),
            movie_progress = parcel.checkNulParcelable(MovieProgress.CREATOR),
            progressDesc = parcel.readString(),
            select = parcel.readInt() != 0,
            select2 = parcel.readInt() != 0,
            uuid = parcel.readString()!!
        )

        /**
         * Slots start null and are filled by the framework when it unparcels arrays.
         */
        override fun newArray(size: Int): Array<IMDBInfo?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IMDBInfo> = Creator()
    }
}

// Nullable values are written with a leading 0/1 presence flag; lists also carry their size.
private fun Parcel.checkNulParcelable(value: Parcelable?, flags: Int) {
    // The same name is overloaded below for reading; this version takes a value and flags, the
    // reader takes a creator.
    if (value == null) {
        writeInt(0)
    } else {
        writeInt(1)
        value.writeToParcel(this, flags)
    }
}

/**
 * Example: a list of 2 items writes 1, 2, then both items; an empty list writes 1, 0, which stays
 * distinct from null's single 0.
 */
private fun Parcel.checkNulList(list: List<Parcelable>?, flags: Int) {
    if (list == null) {
        writeInt(0)
    } else {
        writeInt(1)
        writeInt(list.size)
        for (item in list) {
            item.writeToParcel(this, flags)
        }
    }
}

/**
 * Example: [3, 5] writes 1, 2, 3, 5.
 */
private fun Parcel.checkNulInts(list: List<Int>?) {
    if (list == null) {
        writeInt(0)
    } else {
        writeInt(1)
        writeInt(list.size)
        for (number in list) {
            writeInt(number)
        }
    }
}

/**
 * A 0 flag consumes nothing more; otherwise the creator reads the object inline.
 */
private fun <T> Parcel.checkNulParcelable(creator: Parcelable.Creator<T>): T? =
    if (readInt() == 0) null else creator.createFromParcel(this)

/**
 * The size is only read after a nonzero flag, matching checkNulList; posters and backdrops, typed
 * List, receive this ArrayList.
 */
private fun <T> Parcel.checkNulArrayList(creator: Parcelable.Creator<T>): ArrayList<T>? {
    if (readInt() == 0) {
        return null
    }
    val size = readInt()
    val list = ArrayList<T>(size)
    for (i in 0 until size) {
        list.add(creator.createFromParcel(this))
    }
    return list
}

/**
 * Returns an empty list, not null, when the flag is 1 and the size is 0.
 */
private fun Parcel.checkNulInts(): ArrayList<Int>? {
    if (readInt() == 0) {
        return null
    }
    val size = readInt()
    val list = ArrayList<Int>(size)
    for (i in 0 until size) {
        list.add(readInt())
    }
    return list
}
