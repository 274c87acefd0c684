/*
 * Action kinds a more menu entry can have, each MusicFileMoreActionItem carrying exactly one.
 */
package com.soltetec.diskpanda.feature.music.api.bridge

enum class MusicFileMoreType {

    DOWNLOAD,

    FAVORITE,

    ADD_TO_MUSIC_LIST,

    REMOVE_FROM_MUSIC_LIST,

    DETAIL,

    IGNORE

}
