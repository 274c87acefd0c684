/*
 * Holds one episode's metadata, with an optional file list and progress record, and copies it to
 * and from an Android Parcel by hand. writeToParcel writes the fields in constructor order.
 * createFromParcel reads them back in the same order, so the two must change together. Each
 * nullable nested value is preceded by an int flag, 0 for absent and 1 for present.
 */
package com.soltetec.diskpanda.model

import android.os.Parcel
import android.os.Parcelable
import com.soltetec.diskpanda.core.model.MovieProgress

data class BindEpisode(
    val imdb_id: String? = null,
    val title: String? = null,
    val description: String? = null,
    val poster: String? = null,
    val release_date: String? = null,
    val release_time: Long = 0,
    val content_rating: String? = null,
    val type: Int = 1,
    val season: Int = 1,
    val episode: Int = 1,
    val rating: Float = 0f,
    val runtime: Int = 0,
    val update_time: Long = 0,
    var file_list: ArrayList<FilePreviewModel>? = null,
    val movie_progress: MovieProgress? = null,
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(imdb_id)
            writeString(title)
            writeString(description)
            writeString(poster)
            writeString(release_date)
            writeLong(release_time)
            writeString(content_rating)
            writeInt(type)
            writeInt(season)
            writeInt(episode)
            writeFloat(rating)
            writeInt(runtime)
            writeLong(update_time)
            // A null list writes only 0. An empty list writes 1 then size 0, so the reader can
            // tell null from empty. A list of two writes 1, 2, then two item records.
            if (file_list == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // The count is needed because the reader has no other way to know where the items
                // end and movie_progress begins.
                writeInt(file_list!!.size)
                file_list!!.forEach {
                    it.writeToParcel(dest, flags)
                }
            }
            if (movie_progress == null) {
                writeInt(0)
            } else {
                writeInt(1)
                movie_progress.writeToParcel(dest, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BindEpisode> {
        override fun createFromParcel(parcel: Parcel): BindEpisode {
            // Arguments are positional, and a Parcel carries no field names. Reading one value out
            // of order shifts every later read.
            return BindEpisode(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readLong(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readFloat(),
                parcel.readInt(),
                parcel.readLong(),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    // The size sets the list's initial capacity and how many items to read.
                    val size = parcel.readInt()
                    ArrayList<FilePreviewModel>(size).apply {
                        repeat(size) {
                            add(FilePreviewModel.CREATOR.createFromParcel(parcel))
                        }
                    }
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    MovieProgress.CREATOR.createFromParcel(parcel)
                })
        }

        override fun newArray(size: Int): Array<BindEpisode?> {
            return arrayOfNulls(size)
        }
    }
}
