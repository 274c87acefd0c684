/*
 * Holds one file update record, likely deserialized from a server response. It groups file
 * identity, share sender and receiver, and comment or mention details, and has no logic of its
 * own.
 */
package com.soltetec.diskpanda.core.model

/**
 * Every field defaults to null or 0, so any subset can be set. is_dir is an Int flag, not a
 * Boolean.
 */
data class FileUpdate(
        val fid: String? = null, //文件unique id
        val path: String? = null,
        val is_dir: Int = 0,

        val share_fid: String? = null,//分享文件unique id
        val from: String? = null,//分享者uid
        val to: String? = null, //接收者uid

        val username: String? = null,//操作者
        val from_username: String? = null,
        val from_uid: String? = null,

        val desc: String? = null,
        val file_name: String? = null,
        val thumb_small: String? = null,
        val comment_id: String? = null,
        val at_uid: String? = null,
        val at_username: String? = null,
        val comment: String? = null,
        val from_user_avatar: String? = null,
        val file_size: Long = 0,

        )
