/*
 * Builds database entities from data-layer records, and from core-model entries by first turning
 * them into records. The plain file mapping is a straight field copy. The folder-sorted mapping
 * also derives charFolderAz from parentDir and calls initChar on the new entity before returning
 * it. Each entry-to-entity function here goes through the record type, so a field added to the
 * entity must be copied in both mapper files.
 */
package com.soltetec.diskpanda.core.data.music.mapper

import com.soltetec.diskpanda.core.data.music.model.MusicFileRecord
import com.soltetec.diskpanda.core.data.music.model.MusicFileSortByFolderRecord
import com.soltetec.diskpanda.core.database.model.MusicCharAz
import com.soltetec.diskpanda.core.database.model.MusicFileEntity
import com.soltetec.diskpanda.core.database.model.MusicFileSortByFolderEntity
import com.soltetec.diskpanda.core.model.MusicFileEntry
import com.soltetec.diskpanda.core.model.MusicFileSortByFolderEntry

fun MusicFileRecord.toMusicFileEntity(): MusicFileEntity {
    return MusicFileEntity(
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
        runtime = runtime
    )
}

/**
 * This is a two-step conversion, entry to record and then record to entity, so the snake_case
 * renaming lives only in the entry mapper.
 */
fun MusicFileEntry.toMusicFileEntity(): MusicFileEntity {
    return toMusicFileRecord().toMusicFileEntity()
}

fun List<MusicFileEntry>.toMusicFileEntities(): List<MusicFileEntity> {
    return map { it.toMusicFileEntity() }
}

/**
 * A null parentDir becomes an empty string only for computing charFolderAz, while parentDir itself
 * is stored as it is, possibly null. Because initChar runs inside apply, callers always receive an
 * entity on which it has already run.
 */
fun MusicFileSortByFolderRecord.toMusicFileSortByFolderEntity(): MusicFileSortByFolderEntity {
    return MusicFileSortByFolderEntity(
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
        charFolderAz = MusicCharAz.textToAZ(parentDir ?: ""),
        parentDir = parentDir
    ).apply { initChar() }
}

fun MusicFileSortByFolderEntry.toMusicFileSortByFolderEntity(): MusicFileSortByFolderEntity {
    return toMusicFileSortByFolderRecord().toMusicFileSortByFolderEntity()
}

fun List<MusicFileSortByFolderEntry>.toMusicFileSortByFolderEntities(): List<MusicFileSortByFolderEntity> {
    return map { it.toMusicFileSortByFolderEntity() }
}
