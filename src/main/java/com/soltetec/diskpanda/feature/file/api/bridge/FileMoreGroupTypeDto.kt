/*
 * Maps each more-action group to a title string resource and the action types it holds, in list
 * order.
 */
package com.soltetec.diskpanda.feature.file.api.bridge

import com.android.resources.R

/**
 * The four groups list 4, 5, 2 and 8 types, 19 in all, and each of the 19 FileMoreActionTypeDto
 * entries appears in exactly one group.
 */
enum class FileMoreGroupTypeDto(
    val titleResId: Int,
    val types: List<FileMoreActionTypeDto>,
) {
    GENERAL(
        R.string.general,
        listOf(
            FileMoreActionTypeDto.DOWNLOAD,
            FileMoreActionTypeDto.STAR,
            FileMoreActionTypeDto.DETAIL,
            FileMoreActionTypeDto.SHOW_IN_FOLDER,
        ),
    ),
    /**
     * List order here follows the sort values 1, 2, 3, 3, 4, with COPY and DELETE tied at 3.
     */
    FILE_MANAGEMENT(
        R.string.file_management,
        listOf(
            FileMoreActionTypeDto.RENAME,
            FileMoreActionTypeDto.MOVE,
            FileMoreActionTypeDto.COPY,
            FileMoreActionTypeDto.DELETE,
            FileMoreActionTypeDto.HIDE,
        ),
    ),
    COLLABORATION(
        R.string.collaboration,
        listOf(FileMoreActionTypeDto.COLLABORATE, FileMoreActionTypeDto.SEND_COPY),
    ),
    /**
     * ADD_TO_MUSIC_LIST comes first in this list but has sort 8, the highest in the group, so
     * ordering by sort would move it last.
     */
    OTHER(
        R.string.other,
        listOf(
            FileMoreActionTypeDto.ADD_TO_MUSIC_LIST,
            FileMoreActionTypeDto.FILE_HISTORY,
            FileMoreActionTypeDto.COMMENT,
            FileMoreActionTypeDto.PLAY_AS_VIDEO,
            FileMoreActionTypeDto.MARK_WATCH,
            FileMoreActionTypeDto.REMOVE_RECENT,
            FileMoreActionTypeDto.FOLDER_COVER,
            FileMoreActionTypeDto.OPEN,
        ),
    ),
}
