/*
 * Supplies one Int for each more-action entry, such as copy, delete or the watched marks, so
 * shared menu code can choose icons.
 */
package com.soltetec.diskpanda.feature.file.api.bridge

interface FileMoreActionActionIconsPlatformPort {
    val comment: Int
    val copy: Int
    val move: Int
    val sendCopy: Int
    val share: Int
    val playAsAudio: Int
    val addToMusicList: Int
    val fileHistory: Int
    val rename: Int
    val details: Int
    val folderCover: Int
    val showInFolder: Int
    val removeRecent: Int
    /**
     * starred and star are separate values, so the two star states can use different icons.
     */
    val starred: Int
    val star: Int
    val hideFile: Int
    val delete: Int
    val openWithOther: Int
    val markUnwatched: Int
    val markWatched: Int
}
