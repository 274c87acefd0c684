/*
 * Holds one music file row with its folder and A-Z sort keys for listing music by directory.
 * initChar() derives the directory sort key, which the mappers pass on.
 */
package com.soltetec.diskpanda.core.database.model

data class MusicFileSortByFolderEntity(
    val id: Long = 0,
    val fid: Long = 0,
    val fileName: String? = null,
    val uid: Long = 0,
    val parentId: Long = 0,
    val ossFid: Long = 0,
    val thumb: String? = null,
    val thumbSmall: String? = null,
    val thumbBig: String? = null,
    val fileSize: Long = 0,
    val addTime: Long = 0,
    val fileCreateTime: Long = 0,
    val hash: String? = null,
    val hashType: String? = null,
    val ext: String? = null,
    val fidOrg: Long = 0,
    val fromUid: Long = 0,
    val isCollect: Int = 0,
    val title: String? = null,
    val artist: String? = null,
    val album: String? = null,
    val genre: String? = null,
    val quality: String? = null,
    val runtime: Int = 0,
    val charFolderAz: String,
    val parentDir: String? = null,
    var charTitleAz: String? = null,
    var charArtistAz: String? = null,
    var charAlbumAz: String? = null,
    val isSelected: Boolean = false
)




{
    // A-Z sort key of the parent directory, filled in by initChar()
    var charDirAz = ""
    /**
     * Call this before charDirAz is read, since it keeps its initial value until then; a null
     * parentDir is passed as "". charDirAz is declared in the class body, so copy() and equals()
     * ignore it, and a copy needs initChar() again.
     */
    fun initChar() {
        charDirAz = MusicCharAz.textToAZ(parentDir ?: "")
    }
}
