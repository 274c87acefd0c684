/*
 * Supplies the fixed mipmap resource ids that the more-action sheet uses for its action icons.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge

import com.android.resources.R
import com.soltetec.diskpanda.feature.file.api.bridge.FileMoreActionActionIconsHostPort
import com.soltetec.diskpanda.feature.file.api.bridge.FileMoreActionIconSet
import javax.inject.Inject

class FileMoreActionActionIconsHostPortImpl @Inject constructor() : FileMoreActionActionIconsHostPort {
    /**
     * Builds a new set on every call; nothing is cached here.
     */
    override fun actionIconSet(): FileMoreActionIconSet {
        // The twenty ids are passed by position, so their order must follow
        // FileMoreActionIconSet's constructor parameters. Inserting or moving one shifts every
        // later icon into the wrong field.
        return FileMoreActionIconSet(
            R.mipmap.ic_action_share,
            R.mipmap.ic_action_send_copy,
            R.mipmap.ic_action_file_history,
            R.mipmap.ic_starred,
            R.mipmap.ic_star,
            R.mipmap.ic_action_move,
            R.mipmap.ic_action_rename,
            R.mipmap.ic_file_review,
            R.mipmap.ic_action_details,
            R.mipmap.ic_action_copy,
            R.mipmap.ic_play_as_audio,
            R.mipmap.ic_mark_unwatched,
            R.mipmap.ic_mark_watched,
            R.mipmap.ic_action_show_folder,
            R.mipmap.ic_hide_file,
            R.mipmap.ic_action_remove_recent,
            R.mipmap.ic_action_folder_cover,
            R.mipmap.ic_add_to_music_list,
            R.mipmap.ic_share,
            R.mipmap.ic_action_delete,
        )
    }
}
