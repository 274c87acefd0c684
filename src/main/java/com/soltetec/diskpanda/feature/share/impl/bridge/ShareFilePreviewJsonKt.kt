/*
 * Converts share-file preview data between JSON text, this bridge class and the data-layer entry.
 * Parsing tries three shapes in turn. It takes the first that yields a non-blank fid and file
 * name, and otherwise reads the text as the bridge class itself. Serialization and both entry
 * conversions copy fields one to one. Toward the entry, null strings become empty strings.
 */
@file:JvmName("ShareFilePreviewJsonKt")

package com.soltetec.diskpanda.feature.share.impl.bridge

import com.soltetec.diskpanda.core.common.serialization.FebBoxGsonHolder
import com.soltetec.diskpanda.core.data.share.model.ShareFilePreviewEntry
import com.soltetec.diskpanda.core.model.FileOpenPayload
import com.soltetec.diskpanda.model.FilePreviewModel

fun String.parseShareFilePreviewJson(): ShareFilePreviewJson {
    val gson = FebBoxGsonHolder.instance
    // Full [FilePreviewModel] wire shape.
    runCatching { gson.fromJson(this, FilePreviewModel::class.java) }.getOrNull()
        ?.takeIf { !it.fid.isNullOrBlank() && !it.file_name.isNullOrBlank() }
        ?.let { m ->
            return ShareFilePreviewJson(
                fid = m.fid,
                fid_org = m.fid_org,
                from_uid = m.from_uid,
                is_shared = m.is_shared,
                read_only = m.read_only,
                uid = m.uid,
                file_name = m.file_name,
            )
        }
    // [FileOpenPayload] shape; a blank uid becomes null.
    runCatching { gson.fromJson(this, FileOpenPayload::class.java) }.getOrNull()?.let { p ->
        if (p.fid.isNotBlank() && p.fileName.isNotBlank()) {
            return ShareFilePreviewJson(
                fid = p.fid,
                fid_org = p.fidOrg,
                from_uid = p.fromUid,
                is_shared = p.isShared,
                read_only = p.readOnly,
                uid = p.uid.takeIf { it.isNotBlank() },
                file_name = p.fileName,
            )
        }
    }
    // This last resort sits outside runCatching, so a parse failure here reaches the caller. Text
    // that matched neither earlier shape can still leave fid or file_name null.
    return gson.fromJson(this, ShareFilePreviewJson::class.java)
}

/**
 * Uses the same shared Gson instance as the parser.
 */
fun ShareFilePreviewJson.toJson(): String =
    FebBoxGsonHolder.instance.toJson(this)

/** 转换为 data 层的 [ShareFilePreviewEntry]，null 字段取空串。 */
fun ShareFilePreviewJson.toPreviewEntry(): ShareFilePreviewEntry = ShareFilePreviewEntry(
    fid = fid.orEmpty(),
    fidOrg = fid_org.orEmpty(),
    fromUid = from_uid.orEmpty(),
    isShared = is_shared,
    readOnly = read_only,
    uid = uid.orEmpty(),
    fileName = file_name.orEmpty(),
)

/** [ShareFilePreviewEntry] → [ShareFilePreviewJson]。 */
fun ShareFilePreviewEntry.toPreviewJson(): ShareFilePreviewJson = ShareFilePreviewJson(
    fid = fid,
    fid_org = fidOrg,
    from_uid = fromUid,
    is_shared = isShared,
    read_only = readOnly,
    uid = uid,
    file_name = fileName,
)
