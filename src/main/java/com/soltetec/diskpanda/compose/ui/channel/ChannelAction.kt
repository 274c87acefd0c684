/*
 * Lists the channel screen's user actions as a sealed hierarchy, so a when over ChannelAction can
 * cover every case; some actions carry the activity or lifecycle owner their handler needs.
 */
package com.soltetec.diskpanda.compose.ui.channel

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.paging.compose.LazyPagingItems
import com.soltetec.diskpanda.compose.base.mvi.Action
import com.soltetec.diskpanda.model.SharedLink
import com.soltetec.diskpanda.model.UserArticle

sealed class ChannelAction : Action {

    data object Init : ChannelAction()

    /**
     * Passes the full list of shared links with the clicked one.
     */
    data class ImageAndVideoClick(
        val sharedLink: SharedLink, val activity: FragmentActivity,
        val shareLinks: List<SharedLink>
    ) :
        ChannelAction()

    data class LikeClick(
        val userArticle: UserArticle, val lazyPagingItems: LazyPagingItems<UserArticle>
    ) :
        ChannelAction()

    data class ShareFileClick(
        val sharedLink: SharedLink,
        val lifecycleOwner: LifecycleOwner,
        val activity: FragmentActivity
    ) :
        ChannelAction()

    /**
     * Identifies the chosen user by position, not by object.
     */
    data class UserSelect(val index: Int) : ChannelAction()

}
