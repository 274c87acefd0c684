/*
 * Holds one music file's metadata as decoded from JSON, with @SerializedName mapping snake_case
 * keys such as file_name and parent_id onto camelCase properties. Fields without the annotation
 * use their own name as the key. Every parameter has a default, so Kotlin also generates a
 * no-argument constructor that Gson can call; keys missing from the JSON then keep 0 or null.
 */
package com.soltetec.diskpanda.core.model

import com.google.gson.annotations.SerializedName

/**
 * Equality, hashCode and copy come from the data class and cover every field listed here.
 */
data class MusicFileSortByFolderEntry constructor(
    val fid: Long = 0,
    @SerializedName("file_name")
    val fileName: String? = null,
    val uid: Long = 0,
    @SerializedName("parent_id")
    val parentId: Long = 0,
    @SerializedName("oss_fid")
    val ossFid: Long = 0,
    val thumb: String? = null,
    @SerializedName("thumb_small")
    val thumbSmall: String? = null,
    @SerializedName("thumb_big")
    val thumbBig: String? = null,
    @SerializedName("file_size")
    val fileSize: Long = 0,
    @SerializedName("add_time")
    val addTime: Long = 0,
    @SerializedName("file_create_time")
    val fileCreateTime: Long = 0,
    val hash: String? = null,
    @SerializedName("hash_type")
    val hashType: String? = null,
    val ext: String? = null,
    @SerializedName("fid_org")
    val fidOrg: Long = 0,
    @SerializedName("from_uid")
    val fromUid: Long = 0,
    @SerializedName("is_collect")
    val isCollect: Int = 0,
    val title: String? = null,
    val artist: String? = null,
    val album: String? = null,
    val genre: String? = null,
    val quality: String? = null,
    val runtime: Int = 0,
    @SerializedName("parent_dir")
    val parentDir: String? = null
)
