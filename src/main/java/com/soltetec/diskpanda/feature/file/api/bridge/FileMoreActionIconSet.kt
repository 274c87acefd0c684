/*
 * Bundles one Int per file more-action icon, so a caller can hand over all twenty icon values as
 * one value.
 */
package com.soltetec.diskpanda.feature.file.api.bridge

/**
 * As a data class, two sets with the same twenty values are equal; star and starred are separate
 * fields, so each can take its own value.
 */
data class FileMoreActionIconSet(
    val share: Int,
    val sendCopy: Int,
    val fileHistory: Int,
    val starred: Int,
    val star: Int,
    val move: Int,
    val rename: Int,
    val comment: Int,
    val details: Int,
    val copy: Int,
    val playAsAudio: Int,
    val markUnwatched: Int,
    val markWatched: Int,
    val showInFolder: Int,
    val hideFile: Int,
    val removeRecent: Int,
    val folderCover: Int,
    val addToMusicList: Int,
    val openWithOther: Int,
    val delete: Int,
)
