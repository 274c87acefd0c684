/*
 * Holds an actor's profile fields and optional TV and movie VideoItem lists, and implements
 * Parcelable by hand. writeToParcel and CREATOR.createFromParcel must mirror each other exactly:
 * six strings and comment_count, then for each list a presence flag, its size and its items in
 * order.
 */
package com.soltetec.diskpanda.core.model

import android.os.Parcel
import android.os.Parcelable

data class ActorDetail(
    val name: String? = null,
    val job: String? = null,
    val avatar: String? = null,
    val desc: String? = null,
    val imdb_id: String? = null,
    val actor_id: String? = null,
    val comment_count: Int = 0,
    val tv_list: ArrayList<VideoItem>? = null,
    val movie_list: ArrayList<VideoItem>? = null,
) : Parcelable {
    /**
     * No special contents are flagged, so this returns 0.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        // createFromParcel reads values in this same order, so moving any write shifts every later
        // value.
        dest.writeString(name)
        dest.writeString(job)
        dest.writeString(avatar)
        dest.writeString(desc)
        dest.writeString(imdb_id)
        dest.writeString(actor_id)
        dest.writeInt(comment_count)
        // Flag 0 stands for null, so an empty list (flag 1, size 0) stays distinct from a missing
        // one.
        if (tv_list == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(tv_list.size)
            for (video in tv_list) {
                // Items are written inline one after another, so the reader relies on the size to
                // know how many to read back.
                video.writeToParcel(dest, flags)
            }
        }
        if (movie_list == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(movie_list.size)
            for (video in movie_list) {
                video.writeToParcel(dest, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<ActorDetail> {
        override fun createFromParcel(parcel: Parcel): ActorDetail {
            val name = parcel.readString()
            val job = parcel.readString()
            val avatar = parcel.readString()
            val desc = parcel.readString()
            val imdb_id = parcel.readString()
            val actor_id = parcel.readString()
            val comment_count = parcel.readInt()

            // Any nonzero flag means the list is present; for example, flag 1 and length 2 read
            // two VideoItem records.
            val tv_list = if (parcel.readInt() == 0) {
                null
            } else {
                val length = parcel.readInt()
                ArrayList<VideoItem>(length).also { list ->
                    repeat(length) { list.add(VideoItem.CREATOR.createFromParcel(parcel)) }
                }
            }
            val movie_list = if (parcel.readInt() == 0) {
                null
            } else {
                val length = parcel.readInt()
                ArrayList<VideoItem>(length).also { list ->
                    repeat(length) { list.add(VideoItem.CREATOR.createFromParcel(parcel)) }
                }
            }
            // Arguments are positional and must follow the constructor order.
            return ActorDetail(
                name,
                job,
                avatar,
                desc,
                imdb_id,
                actor_id,
                comment_count,
                tv_list,
                movie_list,
            )
        }

        override fun newArray(size: Int): Array<ActorDetail?> {
            return arrayOfNulls(size)
        }
    }
}
