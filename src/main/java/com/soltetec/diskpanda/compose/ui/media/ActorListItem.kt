/*
 * Renders one actor cell of a lazy list by index. The actor at that position is looked up in the
 * stored list, its nullable avatar, name and role are filled in for display, and the click is
 * reported with the original actor object.
 */
package com.soltetec.diskpanda.compose.ui.media

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

private class ActorListItem(
    private val items: List<com.soltetec.diskpanda.model.Actor>,
    private val avatarClick: (com.soltetec.diskpanda.model.Actor) -> Unit
) :
    @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(
        scope: LazyItemScope,
        index: Int
    ) {
        val item = items[index]
        // Missing avatar, name or role become empty strings, because MediaActor takes non-null
        // values.
        val avatar = item.avatar ?: ""
        val name = item.name ?: ""
        val role = item.role ?: ""
        MediaActor(
            avatar = avatar,
            name = name,
            role = role,
            modifier = Modifier
                .width(64.dp)
                .clickable {
                    // The whole actor is passed on, not the defaulted display strings.
                    avatarClick(item)
                }
        )
    }
}
