/*
 * Writes the member count label. A total of exactly 1 uses the singular word. A shared or
 * not-read-only file shows the exact total. Any other file caps the total, so 150 shows as "99+".
 */
package com.soltetec.diskpanda.view.activity.share

import com.android.resources.R
import com.soltetec.diskpanda.model.ShareFileMemberResponse

internal fun updateMemberCount(activity: ShareMembersActivity, data: ShareFileMemberResponse) {
    if (data.total == 1) {
        activity.binding.tvNum.text = "1 " + activity.getString(R.string.member)
    } else if (activity.filePreviewModel?.is_shared == 1 || activity.filePreviewModel?.read_only == 0) {
        activity.binding.tvNum.text = "${data.total} ${activity.getString(R.string.members)}"
    } else {
        // Reached only when the file is neither shared nor writable; 99 still prints as "99", and
        // 0 prints as "0".
        if (data.total > 99) {
            activity.binding.tvNum.text = "99+ " + activity.getString(R.string.members)
        } else {
            activity.binding.tvNum.text = "${data.total} ${activity.getString(R.string.members)}"

        }
    }

}
