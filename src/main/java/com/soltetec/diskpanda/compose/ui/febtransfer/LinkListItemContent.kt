/*
 * Renders the shared link at one list index as a clickable LinkItem row that passes that link to
 * the click callback.
 */
package com.soltetec.diskpanda.compose.ui.febtransfer

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.soltetec.diskpanda.model.SharedLink
import com.soltetec.diskpanda.utils.helper.UserDataHelper

internal class LinkListItemContent(
    private val items: List<SharedLink>,
    private val itemClick: (SharedLink) -> Unit,
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        val link = items[index]
        // The avatar is read from UserDataHelper's user info rather than from the link; a null
        // user info gives an empty avatar.
        val userInfo = UserDataHelper.getInstance().getUserInfo()
        // Null link fields become empty strings, so LinkItem always gets non-null text.
        LinkItem(
            avatar = userInfo?.avatar ?: "",
            username = link.username ?: "",
            time = link.timeFormat ?: "",
            link = link.url ?: "",
            psw = link.password ?: "",
            expiredTime = link.expiredTime ?: "",
            modifier = Modifier
                .clickable(
                    onClick = { itemClick(link) },
                ),
        )
    }
}
