package com.soltetec.diskpanda.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One review (comment) as the comment endpoints return it, also passed between screens in an
 * Intent. comment holds the text parts, at the users replied to, son_reply the nested replies;
 * itemType and translate are set on the client only.
 */
@Parcelize
data class ReviewItem(
    val id: String? = null,
    val comment_id: String? = null,
    val article_id: String? = null,
    val uid: String? = null,
    val username: String? = null,
    val avatar: String? = null,
    val dateline: Long = 0,
    var support: Int = 0,
    var support_status: Int? = 0,
    var reply: Int? = 0,
    val comment: List<Comment>? = null,
    val at: List<Comment>? = null,
    val son_reply: List<ReviewItem>? = null,
    val img_list: List<ImageItem>? = null,
    var is_delete: Int? = 0,
    var blocked: Int = 0,
    var itemType: Int = 0,
    var translate: Boolean = false,
) : Parcelable
