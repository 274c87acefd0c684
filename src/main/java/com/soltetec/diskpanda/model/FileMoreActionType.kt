/*
 * Action kinds, each carrying an Int sort value.
 */
package com.soltetec.diskpanda.model

enum class FileMoreActionType(val sort: Int) {
    /**
     * Sort values restart per group and repeat, as COPY and DELETE both use 3.
     */
    DOWNLOAD(1),
    STAR(2),
    DETAIL(3),
    SHOW_IN_FOLDER(4),

    RENAME(1),
    MOVE(2),
    COPY(3),
    DELETE(3),

    HIDE(4),

    COLLABORATE(1),
    SEND_COPY(2),

    FILE_HISTORY(1),
    COMMENT(2),
    PLAY_AS_VIDEO(3),
    MARK_WATCH(4),
    REMOVE_RECENT(5),

    FOLDER_COVER(6),

    OPEN(7),

    ADD_TO_MUSIC_LIST(8)
}
