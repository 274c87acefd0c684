/*
 * Enumerates three kinds of audio detail edit: title, artist and album.
 */
package com.soltetec.diskpanda.compose.ui.detail.audio

enum class EditAudioDetailType {
    TITLE,
    ARTIST,
    ALBUM
}
