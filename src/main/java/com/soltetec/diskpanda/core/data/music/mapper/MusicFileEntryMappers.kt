/*
 * Converts core-model music entries into the data layer's record types by copying each field one
 * to one. The plain entry's snake_case properties are renamed to camelCase parameters. The
 * folder-sorted entry already uses camelCase and also carries parentDir. The entity mappers call
 * these record conversions as their first step.
 */
package com.soltetec.diskpanda.core.data.music.mapper

import com.soltetec.diskpanda.core.data.music.model.MusicFileRecord
import com.soltetec.diskpanda.core.data.music.model.MusicFileSortByFolderRecord
import com.soltetec.diskpanda.core.model.MusicFileEntry
import com.soltetec.diskpanda.core.model.MusicFileSortByFolderEntry

/**
 * A pure copy with no defaults, checks or transformation, so whatever value each property holds
 * reaches the record unchanged.
 */
fun MusicFileEntry.toMusicFileRecord(): MusicFileRecord {
    return MusicFileRecord(
        fid = fid,
        fileName = file_name,
        uid = uid,
        parentId = parent_id,
        ossFid = oss_fid,
        thumb = thumb,
        thumbSmall = thumb_small,
        thumbBig = thumb_big,
        fileSize = file_size,
        addTime = add_time,
        fileCreateTime = file_create_time,
        hash = hash,
        hashType = hash_type,
        ext = ext,
        fidOrg = fid_org,
        fromUid = from_uid,
        isCollect = is_collect,
        title = title,
        artist = artist,
        album = album,
        genre = genre,
        quality = quality,
        runtime = runtime
    )
}

/**
 * Keeps order and size, and an empty list yields an empty list.
 */
fun List<MusicFileEntry>.toMusicFileRecords(): List<MusicFileRecord> {
    return map { it.toMusicFileRecord() }
}

/**
 * This is the same copy as the plain mapper plus parentDir, which the entity mapper later uses to
 * build the folder sort key.
 */
fun MusicFileSortByFolderEntry.toMusicFileSortByFolderRecord(): MusicFileSortByFolderRecord {
    return MusicFileSortByFolderRecord(
        fid = fid,
        fileName = fileName,
        uid = uid,
        parentId = parentId,
        ossFid = ossFid,
        thumb = thumb,
        thumbSmall = thumbSmall,
        thumbBig = thumbBig,
        fileSize = fileSize,
        addTime = addTime,
        fileCreateTime = fileCreateTime,
        hash = hash,
        hashType = hashType,
        ext = ext,
        fidOrg = fidOrg,
        fromUid = fromUid,
        isCollect = isCollect,
        title = title,
        artist = artist,
        album = album,
        genre = genre,
        quality = quality,
        runtime = runtime,
        parentDir = parentDir
    )
}

fun List<MusicFileSortByFolderEntry>.toMusicFileSortByFolderRecords(): List<MusicFileSortByFolderRecord> {
    return map { it.toMusicFileSortByFolderRecord() }
}
