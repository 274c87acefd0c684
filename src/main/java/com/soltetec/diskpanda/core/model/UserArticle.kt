/*
 * UserArticle holds one article's fields together with its author, channel, share links, images
 * and follow data, and implements Parcelable by hand so it can pass through an Android Parcel.
 * writeToParcel writes every field in a fixed order. Creator.createFromParcel reads the fields
 * back in exactly that order and rebuilds the object through the constructor. The companion's
 * CREATOR exposes that Creator to the platform. Any field added, removed or reordered must change
 * both methods the same way, or every later value is read from the wrong position.
 */
package com.soltetec.diskpanda.core.model

import android.os.Parcel
import android.os.Parcelable

import java.util.UUID
import kotlinx.parcelize.parcelableCreator

/**
 * Because this is a data class, equals and hashCode cover every constructor property, including
 * uuid. Two articles built from identical data with the default uuid therefore compare unequal,
 * while a parcelled copy keeps its uuid and compares equal.
 */
data class UserArticle(
    val id: String? = null,
    val uid: String?= null,
    val title: String? = null,
    var content: String? = null,
    val channel_id: String? = null,
    var channel_name: String? = null,
    var avatar: String? = null,
    var username: String? = null,
    val rand: String? = null,
    val level: Int = 0,
    var userLevel: Int =0,
    var top_up: Int = 0,
    val `private`: Int = 0,
    var support: Int = 0,
    var subscribe_level: Int = 0,
    val oppose: Int = 0,
    val error: Int = 0,
    val comment_count: Int = 0,
    val view_count: Int = 0,
    val subscriber_level: Int = 0,
    var support_status: Int = 0,
    val add_time: Long = 0,
    val last_time: Long = 0,
    var lastTimeFormat: String? = null,
    val share_links: ArrayList<SharedLink>? = null,
    var subscribe_info: SubscribeInfo? = null,
    val images: ArrayList<UserArticleImage>? = null,
    var followUser: FollowUser? = null,
    val uuid: String = UUID.randomUUID().toString()
): Parcelable {

    /**
     * The sequence of writes here is the wire format. Each write has a matching read at the same
     * position in Creator.createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(uid)
        dest.writeString(title)
        dest.writeString(content)
        dest.writeString(channel_id)
        dest.writeString(channel_name)
        dest.writeString(avatar)
        dest.writeString(username)
        dest.writeString(rand)
        dest.writeInt(level)
        dest.writeInt(userLevel)
        dest.writeInt(top_up)
        dest.writeInt(`private`)
        dest.writeInt(support)
        dest.writeInt(subscribe_level)
        dest.writeInt(oppose)
        dest.writeInt(error)
        dest.writeInt(comment_count)
        dest.writeInt(view_count)
        dest.writeInt(subscriber_level)
        dest.writeInt(support_status)
        dest.writeLong(add_time)
        dest.writeLong(last_time)
        dest.writeString(lastTimeFormat)
        // Nullable values are preceded by a presence flag (0 = null, 1 = present)
        val shareLinks = share_links
        if (shareLinks == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The size is written ahead of the elements so the reader knows how many to read. An
            // empty list writes 1 and then 0, and reads back as an empty list rather than null.
            dest.writeInt(shareLinks.size)
            for (link in shareLinks) {
                link.writeToParcel(dest, flags)
            }
        }
        val subscribeInfo = subscribe_info
        if (subscribeInfo == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The flag takes one int, and then the nested object writes its own fields inline.
            subscribeInfo.writeToParcel(dest, flags)
        }
        val articleImages = images
        if (articleImages == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(articleImages.size)
            for (image in articleImages) {
                image.writeToParcel(dest, flags)
            }
        }
        val user = followUser
        if (user == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            user.writeToParcel(dest, flags)
        }
        // uuid is written last and is always non-null, so the copy keeps the original's identity
        // instead of getting a fresh random value from the constructor default.
        dest.writeString(uuid)
    }

    /**
     * Returning 0 declares that the parcel carries no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The reads mirror writeToParcel step by step. Each nullable nested value first consumes its
     * presence int.
     */
    class Creator : Parcelable.Creator<UserArticle> {
        override fun createFromParcel(parcel: Parcel): UserArticle {
            val id = parcel.readString()
            val uid = parcel.readString()
            val title = parcel.readString()
            val content = parcel.readString()
            val channelId = parcel.readString()
            val channelName = parcel.readString()
            val avatar = parcel.readString()
            val username = parcel.readString()
            val rand = parcel.readString()
            val level = parcel.readInt()
            val userLevel = parcel.readInt()
            val topUp = parcel.readInt()
            val privateValue = parcel.readInt()
            val support = parcel.readInt()
            val subscribeLevel = parcel.readInt()
            val oppose = parcel.readInt()
            val error = parcel.readInt()
            val commentCount = parcel.readInt()
            val viewCount = parcel.readInt()
            val subscriberLevel = parcel.readInt()
            val supportStatus = parcel.readInt()
            val addTime = parcel.readLong()
            val lastTime = parcel.readLong()
            val lastTimeFormat = parcel.readString()
            val shareLinks: ArrayList<SharedLink>?
            if (parcel.readInt() == 0) {
                shareLinks = null
            } else {
                // This count exists only when the flag was non-zero. It also sets the list's
                // initial capacity.
                val size = parcel.readInt()
                shareLinks = ArrayList(size)
                var i = 0
                while (i != size) {
                    // parcelableCreator looks up SharedLink's Creator by its reified type.
                    shareLinks.add(parcelableCreator<SharedLink>().createFromParcel(parcel))
                    i++
                }
            }
            val subscribeInfo = if (parcel.readInt() == 0) null else parcelableCreator<SubscribeInfo>().createFromParcel(parcel)
            val images: ArrayList<UserArticleImage>?
            if (parcel.readInt() == 0) {
                images = null
            } else {
                val size = parcel.readInt()
                images = ArrayList(size)
                var i = 0
                while (i != size) {
                    images.add(UserArticleImage.CREATOR.createFromParcel(parcel))
                    i++
                }
            }
            // A non-zero flag means present, which is the same test as the `== 0` checks above
            // written the other way round.
            val followUser = if (parcel.readInt() != 0) FollowUser.CREATOR.createFromParcel(parcel) else null
            // writeToParcel always writes a uuid string, so the non-null assertion holds for
            // parcels produced by that method.
            val uuid = parcel.readString()!!
            // The arguments are positional and must follow the constructor's order. privateValue
            // fills the backticked `private` property.
            return UserArticle(
                id, uid, title, content, channelId, channelName, avatar, username, rand, level, userLevel, topUp,
                privateValue, support, subscribeLevel, oppose, error, commentCount, viewCount, subscriberLevel,
                supportStatus, addTime, lastTime, lastTimeFormat, shareLinks, subscribeInfo, images, followUser, uuid
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<UserArticle>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserArticle> = Creator()
    }
}
