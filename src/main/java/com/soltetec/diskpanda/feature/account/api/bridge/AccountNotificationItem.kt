/*
 * Models a closed set of account notification entries as five data classes behind one sealed
 * interface. Each variant repeats twelve shared properties and adds fields for its own subject,
 * such as an actor, media, file or article. Callers can read the shared properties without knowing
 * the variant, and a when over the interface can be exhaustive across all five. Every variant
 * holds a ShareFileNotice in originalNotice; Actor also keeps an ActorDetail and Article a
 * UserArticle.
 */
package com.soltetec.diskpanda.feature.account.api.bridge

import com.soltetec.diskpanda.core.model.ActorDetail
import com.soltetec.diskpanda.core.model.ShareFileNotice
import com.soltetec.diskpanda.core.model.UserArticle

/**
 * Because the interface is sealed, new variants must be declared in the same module and package.
 * Adding one makes every exhaustive when over it fail to compile until the new case is handled.
 */
sealed interface AccountNotificationItem {
    val uuid: String
    val newMsg: Boolean
    val avatar: String
    val username: String
    val timeFormat: String
    val timeHmFormat: String
    val desc: String
    val comment: String
    val commentTitle: String
    val commentId: String
    /**
     * Nothing in these types ties noticeType to the variant class, so the two are set
     * independently by whoever builds the item.
     */
    val noticeType: String
    /**
     * Keeps the full notice reachable from any variant next to the flattened fields.
     */
    val originalNotice: ShareFileNotice

    /**
     * As a data class, its equals and hashCode cover all seventeen properties, including the
     * nested ActorDetail.
     */
    data class Actor(
        override val uuid: String,
        override val newMsg: Boolean,
        override val avatar: String,
        override val username: String,
        override val timeFormat: String,
        override val timeHmFormat: String,
        override val desc: String,
        override val comment: String,
        override val commentTitle: String,
        override val commentId: String,
        override val noticeType: String,
        override val originalNotice: ShareFileNotice,
        val actorId: String,
        val actorName: String,
        val actorAvatar: String,
        val imdbId: String,
        val actorOriginal: ActorDetail
    ) : AccountNotificationItem

    /**
     * Every property is non-nullable, so the constructor demands a value for each, such as a Float
     * for imdbRating and Ints for duration and boxType.
     */
    data class Media(
        override val uuid: String,
        override val newMsg: Boolean,
        override val avatar: String,
        override val username: String,
        override val timeFormat: String,
        override val timeHmFormat: String,
        override val desc: String,
        override val comment: String,
        override val commentTitle: String,
        override val commentId: String,
        override val noticeType: String,
        override val originalNotice: ShareFileNotice,
        val imdbId: String,
        val poster: String,
        val mediaName: String,
        val imdbRating: Float,
        val year: String,
        val duration: Int,
        val cat: String,
        val boxType: Int
    ) : AccountNotificationItem

    /**
     * dir is a plain Boolean, so files and directories share this one variant and callers branch
     * on that flag rather than on the type.
     */
    data class File(
        override val uuid: String,
        override val newMsg: Boolean,
        override val avatar: String,
        override val username: String,
        override val timeFormat: String,
        override val timeHmFormat: String,
        override val desc: String,
        override val comment: String,
        override val commentTitle: String,
        override val commentId: String,
        override val noticeType: String,
        override val originalNotice: ShareFileNotice,
        val fid: String,
        val filename: String,
        val sizeFormat: String,
        val thumb: String,
        val dir: Boolean
    ) : AccountNotificationItem

    /**
     * Every property is a val, so changing any of them, such as privateFlag or the levels, means
     * producing a new instance with copy().
     */
    data class Article(
        override val uuid: String,
        override val newMsg: Boolean,
        override val avatar: String,
        override val username: String,
        override val timeFormat: String,
        override val timeHmFormat: String,
        override val desc: String,
        override val comment: String,
        override val commentTitle: String,
        override val commentId: String,
        override val noticeType: String,
        override val originalNotice: ShareFileNotice,
        val articleId: String,
        val articleTitle: String,
        val articleCover: String,
        val articleTimeFormat: String,
        val articleOriginal: UserArticle,
        val subscribeLevel: Int,
        val articleLevel: Int,
        val articleUid: String,
        val privateFlag: Int
    ) : AccountNotificationItem

    /**
     * Adds nothing beyond the twelve shared properties, so its equality rests on those alone.
     */
    data class Normal(
        override val uuid: String,
        override val newMsg: Boolean,
        override val avatar: String,
        override val username: String,
        override val timeFormat: String,
        override val timeHmFormat: String,
        override val desc: String,
        override val comment: String,
        override val commentTitle: String,
        override val commentId: String,
        override val noticeType: String,
        override val originalNotice: ShareFileNotice
    ) : AccountNotificationItem
}
