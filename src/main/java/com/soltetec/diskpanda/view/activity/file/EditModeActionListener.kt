/*
 * When clicked, it hides the top bar, the directory name, the member avatars, the action row and
 * the filter, and then switches the file list fragment into edit mode.
 */
package com.soltetec.diskpanda.view.activity.file

import com.soltetec.diskpanda.listener.DialogAction
import com.soltetec.diskpanda.utils.gone

class EditModeActionListener(private val activity: DirectoryThroughActivity) : DialogAction.ActionListener {
    override fun onClick() {
        activity.binding.llTop.gone()
        activity.binding.tvCurrDirName.gone()
        activity.binding.llMemberAvatar.gone()
        activity.binding.llAction.gone()
        activity.binding.flFilter.gone()
        activity.fileListFragment.setEditMode(true)
    }
}
