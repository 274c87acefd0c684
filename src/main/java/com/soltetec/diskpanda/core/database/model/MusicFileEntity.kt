/*
 * Holds one audio file's record and derives title, artist and album sort keys through
 * MusicCharAz.textToAZ at construction, which initChar can recompute; as body properties the keys
 * stay out of equals, hashCode, toString and copy's parameters.
 */
package com.soltetec.diskpanda.core.database.model

data class MusicFileEntity(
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

    //音频
    val title: String? = null,
    val artist: String? = null,
    val album: String? = null,
    val genre: String? = null,
    val quality: String? = null,
    val runtime: Int = 0,

    val charDirAz: String? = null,

    // UI state
    val isSelected: Boolean = false
) {
    /**
     * A blank or null title falls back to fileName, and a null fileName falls back to an empty
     * string.
     */
    var charTitleAz: String = MusicCharAz.textToAZ(if(!title.isNullOrBlank())title else (fileName?:""))

    var charArtistAz: String = MusicCharAz.textToAZ(artist ?: "")

    var charAlbumAz: String = MusicCharAz.textToAZ(album ?: "")

    /**
     * Artist and album keys are left unchanged when those tags are blank, while the title key is
     * always rewritten.
     */
    fun initChar() {
        val name = if(!title.isNullOrBlank())title else (fileName?:"")
        charTitleAz = MusicCharAz.textToAZ(name)
        if(!artist.isNullOrBlank()) {
            charArtistAz = MusicCharAz.textToAZ(artist)
        }
        if(!album.isNullOrBlank()) {
            charAlbumAz = MusicCharAz.textToAZ(album)
        }
    }
}
