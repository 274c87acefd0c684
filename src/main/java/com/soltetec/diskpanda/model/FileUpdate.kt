/*
 * Holds the fields of one file record with its related users and comment; each string field is
 * optional and defaults to null.
 */
package com.soltetec.diskpanda.model

data class FileUpdate(
    val fid: String? = null,
    val path: String? = null,
    val is_dir: Int = 0,
    val share_fid: String? = null,
    val from: String? = null,
    val to: String? = null,
    val username: String? = null,// 用户名
    val from_username: String? = null,// 用户名
    val from_uid: String? = null,
    val desc: String? = null,// 描述
    val file_name: String? = null,// 文件名
    val thumb_small: String? = null,// 缩略图
    val comment_id: String? = null,// 评论id
    val at_uid: String? = null,// at用户id
    val at_username: String? = null,// at用户
    val comment: String? = null,// 评论内容
    val file_size: Long = 0,
)
