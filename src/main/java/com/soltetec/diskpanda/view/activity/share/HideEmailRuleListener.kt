/*
 * Marks the hide-email icon as selected only when the file rule's hide_email is 1, on the UI
 * thread; load completion is ignored.
 */
package com.soltetec.diskpanda.view.activity.share

import com.soltetec.diskpanda.model.FileRule

class HideEmailRuleListener(private val activity: ShareMembersActivity) : ShareMembersActivity.LoadMemberListener {
    override fun fileRule(fileRule: FileRule?) {
        activity.runOnUiThread {
            // A null rule or any other value clears the selection.
            activity.binding.ivHideEmail.isSelected = fileRule?.hide_email == 1
        }
    }

    override fun loadComplete(size: Int) {
        // No-op.
    }
}
