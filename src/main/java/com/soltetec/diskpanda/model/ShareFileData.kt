/*
 * Carries one shared-file record, with its file and user fields and optional linked article,
 * comment, actor and IMDB data, as a Parcelable value.
 */
package com.soltetec.diskpanda.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

/**
 * Parcelize builds the Parcel code from these properties; comment is marked RawValue, so it goes
 * through Parcel.writeValue and its runtime type must be one Parcel can write.
 */
@Parcelize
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
    val comment: @RawValue Any? = null,
    val avatar: String? = null,
    val from_user_avatar: String? = null,
    val username: String? = null,
    val file_size: Long = 0,
    val thumb_small: String? = null,
    val imdb_info: IMDBInfo? = null,
    val actor: ActorDetail? = null,
    val article:UserArticle? = null,
    val at_comment:Comment? = null,
) : Parcelable
