/*
 * Holds one movie list record with an optional list of IMDBInfo entries and copies it across an
 * Android Parcel by hand. writeToParcel and CREATOR.createFromParcel must use the same order:
 * eight scalar fields, a presence flag, then a count and each IMDBInfo entry, then select as an
 * int. Any change to the fields must be made to both methods in step.
 */
package com.soltetec.diskpanda.core.model

import android.os.Parcel
import android.os.Parcelable

data class MovieList(
    val id: String,
    val uid: String,
    val name: String,
    val desc: String,
    val cover: String,
    val add_time: Long,
    val movie_count: Int,
    val is_collect: Int,
    val imdb_list: List<IMDBInfo>? = null,
    val select: Boolean = false,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(uid)
        parcel.writeString(name)
        parcel.writeString(desc)
        parcel.writeString(cover)
        parcel.writeLong(add_time)
        parcel.writeInt(movie_count)
        parcel.writeInt(is_collect)
        // A leading 0/1 marks whether the list is present
        if (imdb_list == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The count comes before the entries so the reader knows how many to read; for
            // example, size 3 makes createFromParcel call IMDBInfo.CREATOR three times.
            parcel.writeInt(imdb_list.size)
            imdb_list.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        parcel.writeInt(if (select) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<MovieList> {
        override fun createFromParcel(parcel: Parcel): MovieList {
            // The !! holds because the constructor types keep these strings non-null, so
            // writeToParcel never writes a null string here.
            val id = parcel.readString()!!
            val uid = parcel.readString()!!
            val name = parcel.readString()!!
            val desc = parcel.readString()!!
            val cover = parcel.readString()!!
            val addTime = parcel.readLong()
            val movieCount = parcel.readInt()
            val isCollect = parcel.readInt()
            val list = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                ArrayList<IMDBInfo>(size).apply {
                    for (i in 0 until size) {
                        add(IMDBInfo.CREATOR.createFromParcel(parcel))
                    }
                }
            }
            // Any nonzero int reads as true, which matches the 1 or 0 written for select.
            val select = parcel.readInt() != 0
            return MovieList(
                id, uid, name, desc, cover, addTime, movieCount, isCollect, list, select
            )
        }

        override fun newArray(size: Int): Array<MovieList?> {
            return arrayOfNulls(size)
        }

    }


}
