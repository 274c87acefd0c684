/*
 * Enum with three constants, TITLE, ARTIST and ALBUM, declared in that order.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.audiodetail

enum class EditAudioDetailType {
    TITLE,
    ARTIST,
    ALBUM
}
