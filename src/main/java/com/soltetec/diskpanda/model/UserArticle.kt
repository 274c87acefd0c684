/*
 * Holds one article record as a Parcelable data class, with counters, timestamps, nested share
 * links, images, subscription and follow data, every field defaulted so an empty instance can be
 * built.
 */
package com.soltetec.diskpanda.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.util.UUID

/**
 * Parcelize writes uuid with the other constructor properties, so an unparcelled copy keeps it.
 * Equality also compares uuid, so two separately built instances with identical fields are
 * unequal.
 */
@Parcelize
data class UserArticle(
    val id: String? = null,
    val uid: String? = null,
    val title: String? = null,
    var content: String? = null,
    val channel_id: String? = null,
    var channel_name: String? = null,
    var avatar: String? = null,
    var username: String? = null,
    val rand: String? = null,
    val level: Int = 0,
    var userLevel: Int = 0,
    var top_up: Int = 0,
    val `private`: Int = 0,
    var support: Int = 0,
    var subscribe_level: Int = 0,
    val oppose: Int = 0,
    val error: Int = 0,
    val comment_count: Int = 0,
    val view_count: Int = 0,
    var support_status: Int = 0,
    val add_time: Long = 0L,
    val last_time: Long = 0L,
    var lastTimeFormat: String? = null,
    val share_links: ArrayList<SharedLink>? = null,
    var subscribe_info: SubscribeInfo? = null,
    val images: ArrayList<UserArticleImage>? = null,
    var followUser: FollowUser? = null,
    val uuid: String = UUID.randomUUID().toString()
) : Parcelable
