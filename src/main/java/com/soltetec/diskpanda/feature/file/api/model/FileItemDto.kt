/*
 * Models a file or folder entry and builds it from loosely typed JSON. fromJson reads an org.json
 * object, turns mixed flag types into booleans through jsonFlagFromValue and takes timestamps from
 * whichever key spelling is non-zero, falling back to field defaults for absent keys or
 * unparseable input. The top-level extensions derive share-related views from fid, fidOrg, uid,
 * fromUid, isShared and readOnly: effective ids, share status, share type and header visibility.
 * Nested Rules and VideoProgress are non-null only when the JSON carries those keys as objects.
 */
package com.soltetec.diskpanda.feature.file.api.model

import com.soltetec.diskpanda.core.model.FileShareType
import com.soltetec.diskpanda.core.model.getRealFid
import com.soltetec.diskpanda.core.model.getRealUid
import com.soltetec.diskpanda.core.model.isShareFile
import com.soltetec.diskpanda.core.model.resolveFileShareType
import kotlinx.serialization.Serializable
import org.json.JSONObject

/**
 * Computed on every read through getRealFid; as an extension it is not stored, serialized or part
 * of equality.
 */
val FileItemDto.usefulFid: String
    get() = getRealFid(fid, fidOrg)

/**
 * Computed on every read from uid and fromUid through getRealUid, never stored.
 */
val FileItemDto.usefulUid: String
    get() = getRealUid(uid, fromUid)

val FileItemDto.isShareFile: Boolean
    get() = isShareFile(fidOrg, isShared)

// Shown for items inside a shared folder, or for a shared item at the root.
fun FileItemDto.shouldShowShareHeader(): Boolean {
    // A whitespace-only fidOrg counts as blank, so it never marks a share parent.
    val hasShareParent = !fidOrg.isBlank() && fidOrg != "0"
    // The two cases exclude each other by fidOrg: fidOrg "123" shows the header whatever isShared
    // is, while fidOrg "0" shows it only when isShared is true.
    val isSharedRoot = isShared && (fidOrg.isBlank() || fidOrg == "0")
    return hasShareParent || isSharedRoot
}

/**
 * Passes fidOrg, isShared and readOnly to resolveFileShareType in that order.
 */
fun FileItemDto.toShareType(): FileShareType =
    resolveFileShareType(
        fidOrg,
        isShared,
        readOnly
    )

/**
 * Accepts only Boolean, Number or String; null, JSONObject.NULL and nested objects give false.
 * Numbers are truncated, so 1.9 gives true and 2 gives false. Strings match only "true" in any
 * case or exactly "1", so " 1" gives false.
 */
fun jsonFlagFromValue(value: Any?): Boolean {
    when (value) {
        is Boolean -> return value
        is Number -> return value.toInt() == 1
        is String -> return value.equals("true", ignoreCase = true) || value == "1"
    }
    return false
}

/**
 * 文件条目数据模型。
 *
 * @property fid 文件 ID。
 * @property fileName 文件名。
 * @property isDir 是否目录。
 * @property thumb 缩略图地址。
 * @property addTime 添加时间。
 * @property updateTime 更新时间。
 * @property lastProgressTime 最后进度时间（字符串）。
 * @property lastOpenTime 最后打开时间。
 * @property fileCreateTime 文件创建时间。
 * @property runtime 播放时长。
 */
@Serializable
data class FileItemDto(
    val fid: String,
    val fileName: String,
    val isDir: Boolean,
    val thumb: String,
    val isMusicList: Boolean = false,
    val addTime: Long = 0,
    val updateTime: Long = 0,
    val runtime: Long = 0,
    val path: String = "",
    val uid: String = "",
    val isShared: Boolean = false,
    val fidOrg: String = "",
    val fromUid: String = "",
    val readOnly: Boolean = false,
    val fileSize: Long = 0,
    val fileTimeFormat: String = "",
    val fileSizeFormat: String = "",
    val isCollect: Boolean = false,
    val rules: Rules? = null,
    val videoProgress: VideoProgress? = null,
    val parentId: String = "0",
    val thumbBig: String = "",
    val downloadStatus: Int = 0,
    val showCustomThumb: Boolean = false,
    val isMediaComplete: Boolean = false,
    val quality: Int = 0,
    val durationFormat: String = "",
    val percentFormat: String = "",
    val lastProgressTime: String = "",
    val remark: String = "",
    val isSelected: Boolean = false,
    val ossFid: String = "",
    val bindImdbId: String = "",
    val lastOpenTime: Long = 0,
    val fileCreateTime: Long = 0
) {
    /**
     * 文件权限规则。
     *
     * @property allowDownload 是否允许下载。
     * @property allowCopy 是否允许复制。
     * @property allow_comment 是否允许评论。
     */
    @Serializable
    data class Rules(
        val allowDownload: Boolean,
        val allowCopy: Boolean,
        val allow_comment: Int = 1
    )

    /**
     * 视频播放进度。
     *
     * @property over 是否播放完成。
     */
    @Serializable
    data class VideoProgress(
        val over: Boolean
    )

    companion object {
        /**
         * 按顺序查找 key，返回首个存在且非 0 的值，否则返回 0。
         */
        private fun JSONObject.firstNonZeroLong(vararg keys: String): Long {
            keys.forEach { key ->
                if (has(key)) {
                    // optLong also parses numeric strings; a non-numeric value falls back to 0 and
                    // is skipped like a real zero.
                    val value = optLong(key, 0L)
                    // Zero is treated as missing, so {"add_time":0,"addTime":42} yields 42; when
                    // both are non-zero, the earlier key wins.
                    if (value != 0L) {
                        return value
                    }
                }
            }
            return 0L
        }

        /**
         * 从 JSON 字符串解析出 FileItemDto.
         *
         * @param jsonStr JSON 字符串。
         * @return FileItemDto 实体。
         */
        fun fromJson(jsonStr: String): FileItemDto {
            // Malformed input never throws: it becomes an empty object, so every field takes its
            // default and fid is "".
            val obj = try {
                JSONObject(jsonStr)
            } catch (_: Exception) {
                JSONObject()
            }
            // fileName falls back to "name" when "file_name" is absent. isMusicList is false only
            // when "is_music_list" is missing or non-numeric (optInt gives -1); any other integer,
            // including 0, gives true.
            return FileItemDto(
                fid = obj.optString("fid", ""),
                fileName = obj.optString("file_name", obj.optString("name", "")),
                isDir = jsonFlagFromValue(obj.opt("is_dir")),
                thumb = obj.optString("thumb", ""),
                isMusicList = obj.optInt("is_music_list", -1) != -1,
                addTime = obj.firstNonZeroLong("add_time", "addTime"),
                updateTime = obj.firstNonZeroLong("update_time", "updateTime"),
                runtime = obj.firstNonZeroLong("runtime"),
                path = obj.optString("path", ""),
                uid = obj.optString("uid", ""),
                isShared = jsonFlagFromValue(obj.opt("is_shared")),
                fidOrg = obj.optString("fid_org", ""),
                fromUid = obj.optString("from_uid", ""),
                readOnly = jsonFlagFromValue(obj.opt("read_only")),
                fileSize = obj.optLong("file_size", 0L),
                fileTimeFormat = obj.optString("file_time_format", ""),
                fileSizeFormat = obj.optString("file_size_format", ""),
                isCollect = jsonFlagFromValue(obj.opt("is_collect")),
                rules = obj.optJSONObject("rules")?.let {
                    // Built only when "rules" is a JSON object; allow_comment keeps 1 when its key
                    // is absent.
                    Rules(
                        allowDownload = jsonFlagFromValue(it.opt("allow_download")),
                        allowCopy = jsonFlagFromValue(it.opt("allow_copy")),
                        allow_comment = it.optInt("allow_comment", 1)
                    )
                },
                videoProgress = obj.optJSONObject("video_progress")?.let {
                    // Built only when "video_progress" is a JSON object, otherwise the field stays
                    // null.
                    VideoProgress(
                        over = jsonFlagFromValue(it.opt("over"))
                    )
                },
                parentId = obj.optString("parent_id", "0"),
                thumbBig = obj.optString("thumb_big", ""),
                downloadStatus = obj.optInt("downloadStatus", 0),
                showCustomThumb = jsonFlagFromValue(obj.opt("showCustomThumb")),
                isMediaComplete = jsonFlagFromValue(obj.opt("isMediaComplete")),
                quality = obj.optInt("quality", 0),
                durationFormat = obj.optString("durationFormat", ""),
                percentFormat = obj.optString("percentFormat", ""),
                lastProgressTime = obj.optString("lastProgressTime", ""),
                remark = obj.optString("remark", ""),
                isSelected = jsonFlagFromValue(obj.opt("isSelected")),
                ossFid = obj.optString("oss_fid", ""),
                bindImdbId = obj.optString("bind_imdb_id", ""),
                lastOpenTime = obj.firstNonZeroLong("last_open_time", "lastOpenTime"),
                fileCreateTime = obj.firstNonZeroLong("file_create_time", "fileCreateTime")
            )
        }
    }
}
