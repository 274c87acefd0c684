package com.soltetec.diskpanda.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 关注用户
 */
@Parcelize
data class FollowUser(
    val uid :String?=null,
    val username:String?=null,
    val avatar:String?=null,
    val channel_id: String?=null,
    val channel_desc:String?=null,
    val channel_name:String?=null,
    val article_list: ArrayList<UserArticle>?=null,
    val article_count: Int = 0,
    var follow_count: Int = 0,
    //是否已经关注
    var followed: Int = 0,
    //是否已经提醒
    var follow_notice : Int = 0,
    var level : Int = 0,

    //是否有新文章
    var new_article_status: Int = 0,

    var select: Boolean = false,
    val might_know_name: String? = null,
): Parcelable
