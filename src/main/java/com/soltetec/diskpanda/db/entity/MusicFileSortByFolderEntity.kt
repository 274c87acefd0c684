/*
 * Room row for one music file in the folder-sorted table, with Gson reading the fields by their
 * serialized names. The only derived value is charDirAz, which is computed from parentDir by
 * StringUtils.textToAZ when the object is built and again whenever initChar is called.
 * charFolderAz has no default, so every construction must supply it.
 */
package com.soltetec.diskpanda.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.soltetec.diskpanda.utils.StringUtils

@Entity(tableName = "music_file_sort_by_folder")
data class MusicFileSortByFolderEntity
    (
    @ColumnInfo(name = "id")
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,
    @SerializedName("fid")
    //文件id
    val fid: Long = 0,

    @SerializedName("file_name")
    //文件名
    val fileName: String? = null,

    @SerializedName("uid")
    //用户id
    val uid: Long = 0,

    @SerializedName("parent_id")
    //父类id
    val parentId: Long = 0,

    @SerializedName("oss_fid")
    val ossFid: Long = 0,

    @SerializedName("thumb")
    //缩略图
    val thumb: String? = null,

    @SerializedName("thumb_small")
    //小缩略图
    val thumbSmall: String? = null,

    @SerializedName("thumb_big")
    //大缩略图
    val thumbBig: String? = null,

    @SerializedName("file_size")
    //文件大小
    val fileSize: Long = 0,

    @SerializedName("add_time")
    //被添加时间
    val addTime: Long = 0,

    @SerializedName("file_create_time")
    //文件创建时间
    val fileCreateTime: Long = 0,

    @SerializedName("hash")
    val hash: String? = null,

    @SerializedName("hash_type")
    val hashType: String? = null,

    @SerializedName("ext")
    //文件的扩展格式
    val ext: String? = null,

    @SerializedName("fid_org")
    //原fid
    val fidOrg: Long = 0,

    @SerializedName("from_uid")
    val fromUid: Long = 0,

    @SerializedName("is_collect")
    //是否收藏
    val isCollect: Int = 0,

    @SerializedName("title")
    //标题
    val title: String? = null,

    @SerializedName("artist")
    //演唱者
    val artist: String? = null,

    @SerializedName("album")
    //专辑
    val album: String? = null,

    @SerializedName("genre")
    //流派
    val genre: String? = null,

    @SerializedName("quality")
    //质量
    val quality: String? = null,

    @SerializedName("runtime")
    //运行时间
    val runtime: Int = 0,

    @SerializedName("charFolderAz")
    val charFolderAz: String,

    @SerializedName("parent_dir")
    //父目录
    val parentDir: String? = null,

    var charTitleAz: String? = null,

    var charArtistAz: String? = null,

    var charAlbumAz: String? = null,

    val isSelected: Boolean = false
) {

    // Because this is declared in the class body rather than the constructor, it is left out of
    // the data class's equals, hashCode, toString and copy. Existing rows get an empty string as
    // the column default.
    @Expose(serialize = false, deserialize = false)
    @ColumnInfo(name = "charDirAz", defaultValue = "")
    var charDirAz: String

    init {
        // A null parentDir is converted as an empty string, so charDirAz is never null.
        charDirAz = StringUtils.textToAZ(parentDir ?: "")
    }

    // Repeats the init derivation, so a caller can bring charDirAz back in line with parentDir
    // after it has been reassigned.
    fun initChar() {
        charDirAz = StringUtils.textToAZ(parentDir ?: "")
    }
}
