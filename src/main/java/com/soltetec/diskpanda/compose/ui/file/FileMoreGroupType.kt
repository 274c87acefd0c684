/*
 * Sets which FileMoreActionType values belong to each of four groups. Iterating the entries or a
 * group's types returns them in the order written here. In these lists no action type appears in
 * two groups, so searching the groups for a type finds at most one match, and a type that is in no
 * list finds none.
 */
package com.soltetec.diskpanda.compose.ui.file

import com.android.resources.R
import com.soltetec.diskpanda.model.FileMoreActionType

/**
 * title holds an R.string resource id, not text. It must be resolved through resources, for
 * example with stringResource, before it can be displayed.
 */
enum class FileMoreGroupType(val title: Int, val types: List<FileMoreActionType>) {
    //常规
    GENERAL(
        R.string.general, listOf(
            FileMoreActionType.DOWNLOAD,
            FileMoreActionType.STAR,
            FileMoreActionType.DETAIL,
            FileMoreActionType.SHOW_IN_FOLDER
        )
    ),

    //文件管理
    FILE_MANAGEMENT(
        R.string.file_management, listOf(
            FileMoreActionType.RENAME,
            FileMoreActionType.MOVE,
            FileMoreActionType.COPY,
            FileMoreActionType.DELETE,
            FileMoreActionType.HIDE
        )
    ),

    //协作
    COLLABORATION(
        R.string.collaboration, listOf(
            FileMoreActionType.COLLABORATE,
            FileMoreActionType.SEND_COPY
        )
    ),

    //其他
    OTHER(
        R.string.other, listOf(
            FileMoreActionType.ADD_TO_MUSIC_LIST,
            FileMoreActionType.FILE_HISTORY,
            FileMoreActionType.COMMENT,
            FileMoreActionType.PLAY_AS_VIDEO,
            FileMoreActionType.MARK_WATCH,
            FileMoreActionType.REMOVE_RECENT,
            FileMoreActionType.FOLDER_COVER,
            FileMoreActionType.OPEN
        )
    )
}
