/*
 * Holds one shared-file record whose fields all have defaults, so any subset can be given by name
 * when constructing.
 */
package com.soltetec.diskpanda.core.model

import com.soltetec.diskpanda.model.Comment

/**
 * Text and nested-object fields default to null, while read_only, is_dir and file_size default to
 * 0. comment is typed Any? and accepts any value. at_comment is specifically a Comment.
 */
data class ShareFileData(
    val fid: String? = null,
    val uid: String? = null,
    val channel_uid: String? = null,
    val read_only: Int = 0,
    val from_username: String? = null,
    val is_dir: Int = 0,
    val file_name: String? = null,
    val from_uid: String? = null,
    val comment_id: String? = null,
    val article_id: String? = null,
    val master_uid: String? = null,
    val master_username: String? = null,
    val master_avatar: String? = null,
    val master_email: String? = null,
    val to_uid: String? = null,
    val comment: Any? = null,
    val avatar: String? = null,
    val from_user_avatar: String? = null,
    val username: String? = null,
    val file_size: Long = 0,
    val thumb_small: String? = null,
    val imdb_info: IMDBInfo? = null,
    val actor: ActorDetail? = null,
    val article: UserArticle? = null,
    val at_comment: Comment? = null
)
