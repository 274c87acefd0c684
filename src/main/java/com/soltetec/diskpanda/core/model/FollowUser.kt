/*
 * Holds one followed user's profile, channel text, article list, counters and mutable flags, and
 * can be packed into a Parcel. writeToParcel emits the fields in declaration order.
 * CREATOR.createFromParcel reads them back in that same order into the primary constructor. The
 * two sides share no state, so keeping their order identical is the only thing tying them
 * together.
 */
package com.soltetec.diskpanda.core.model

import android.os.Parcel
import android.os.Parcelable

data class FollowUser(
    val uid: String? = null,
    val username: String? = null,
    val avatar: String? = null,
    val channel_id: String? = null,
    val channel_desc: String? = null,
    val channel_name: String? = null,
    val article_list: ArrayList<UserArticle>? = null,
    val article_count: Int = 0,
    val follow_count: Int = 0,
    var followed: Int = 0,
    var follow_notice: Int = 0,
    var level: Int = 0,
    var new_article_status: Int = 0,
    var select: Boolean = false
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes six nullable strings, then the optional article list, then seven ints, with select
     * sent as 1 or 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(uid)
        dest.writeString(username)
        dest.writeString(avatar)
        dest.writeString(channel_id)
        dest.writeString(channel_desc)
        dest.writeString(channel_name)
        // With the 0/1 flag, an empty list writes 1 then 0 and reads back as an empty list rather
        // than null.
        if (article_list == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(article_list.size)
            for (item in article_list) {
                // Each UserArticle writes itself inline, and the reader rebuilds it with
                // UserArticle.CREATOR, so both sides must consume the same data.
                item.writeToParcel(dest, flags)
            }
        }
        dest.writeInt(article_count)
        dest.writeInt(follow_count)
        dest.writeInt(followed)
        dest.writeInt(follow_notice)
        dest.writeInt(level)
        dest.writeInt(new_article_status)
        // The reader treats any nonzero value as true.
        dest.writeInt(if (select) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FollowUser> {
            override fun createFromParcel(parcel: Parcel): FollowUser {
                return FollowUser(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    // A leading 0 marks a null list, otherwise the size and the items follow
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        val size = parcel.readInt()
                        val list = ArrayList<UserArticle>(size)
                        for (i in 0 until size) {
                            list.add(UserArticle.CREATOR.createFromParcel(parcel))
                        }
                        list
                    },
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<FollowUser?> {
                return arrayOfNulls(size)
            }
        }
    }
}
