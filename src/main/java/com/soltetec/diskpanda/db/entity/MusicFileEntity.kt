/*
 * Describes one music file both as a Room row in table music_file and as a JSON object whose keys
 * come from the serialized names. Letter index strings for the title, artist and album are
 * computed from the constructor values when an instance is built. initChar recomputes them in
 * place when they need refreshing.
 */
package com.soltetec.diskpanda.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.soltetec.diskpanda.utils.StringUtils
import com.soltetec.diskpanda.utils.TimeUtils

/**
 * Room generates id when it is 0 on insert. isSelected and charDirAz have no serialized name, so
 * Gson uses the property names as their JSON keys.
 */
@Entity(tableName = "music_file")
data class MusicFileEntity(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id") val id: Long = 0,
    @SerializedName("fid")
    val fid: Long = 0,
    @SerializedName("file_name")
    val fileName: String? = null,
    @SerializedName("uid")
    val uid: Long = 0,
    @SerializedName("parent_id")
    val parentId: Long = 0,
    @SerializedName("oss_fid")
    val ossFid: Long = 0,
    @SerializedName("thumb")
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
    @SerializedName("hash")
    val hash: String? = null,
    @SerializedName("hash_type")
    val hashType: String? = null,
    @SerializedName("ext")
    val ext: String? = null,
    @SerializedName("fid_org")
    val fidOrg: Long = 0,
    @SerializedName("from_uid")
    val fromUid: Long = 0,
    @SerializedName("is_collect")
    val isCollect: Int = 0,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("artist")
    val artist: String? = null,
    @SerializedName("album")
    val album: String? = null,
    @SerializedName("genre")
    val genre: String? = null,
    @SerializedName("quality")
    val quality: String? = null,
    @SerializedName("runtime")
    val runtime: Int = 0,
    @ColumnInfo(name = "charDirAz", defaultValue = "") val charDirAz: String? = null,
    val isSelected: Boolean = false
) {

    /**
     * 文件添加时间格式化提供视图展示
     */
    @get:Ignore
    val timeFormat: String
        get() = TimeUtils.formatFileTime(addTime * 1000)

    /**
     * 字母索引，优先使用音乐标题来获取，其次使用文件名称
     */
    @Expose(deserialize = false, serialize = false)
    var charTitleAz = StringUtils.textToAZ(
        if (title.isNullOrBlank()) fileName ?: "" else title
    )

    /**
     * 字母索引, 艺术家
     */
    @Expose(deserialize = false, serialize = false)
    var charArtistAz = StringUtils.textToAZ(artist ?: "")

    /**
     * 字母索引，专辑名称
     */
    @Expose(deserialize = false, serialize = false)
    var charAlbumAz = StringUtils.textToAZ(album ?: "")

    fun initChar() {
        // The title index falls back to fileName when title is null or blank, and to an empty
        // string when fileName is also null. For example, title "  " with fileName "a.mp3" indexes
        // "a.mp3".
        charTitleAz =
            StringUtils.textToAZ(
                if (title.isNullOrBlank()) fileName ?: "" else title
            )
        // Unlike the title, the artist and album indexes are left as they are when the source is
        // null or blank, so an earlier value is kept rather than reset.
        if (!artist.isNullOrBlank()) {
            charArtistAz = StringUtils.textToAZ(artist)
        }
        if (!album.isNullOrBlank()) {
            charAlbumAz = StringUtils.textToAZ(album)
        }
    }

}
