/*
 * Appends the chosen channel members to the article detail comment box as mention spans, after
 * focusing the box and clicking the reply view. Members whose uid matches the id of any entry in
 * contents are skipped.
 */
package com.soltetec.diskpanda.view.fragment

import android.text.SpannableStringBuilder
import com.soltetec.diskpanda.model.ShareFileMember
import com.soltetec.diskpanda.view.dialog.AtChannelUserDialogFragment
import com.soltetec.diskpanda.feature.comment.impl.composer.mention.User

class ArticleDetailFragmentAtUserListener(
    private val fragment: ArticleDetailFragment,
    private val contents: Array<User>?
) :
    AtChannelUserDialogFragment.AtUserListener {
    override fun atUsers(users: ArrayList<ShareFileMember>) {
        // Only members that are not already mentioned in the text
        val list = users.filter {
            contents!!.any { user ->
                user.id == it.uid
            }.not()
        }
        fragment.binding.etContent.requestFocus()
        fragment.binding.tvReply.performClick()
        // Each kept member becomes a span built from its uid and username, with null falling back
        // to an empty string, followed by a space.
        list.forEach {
            (fragment.binding.etContent.text as SpannableStringBuilder).append(
                fragment.methodContext.newSpannable(
                    User(
                        it.uid ?: "",
                        it.username ?: "",
                    )
                )
            ).append(" ")
        }
    }

}
