/*
 * Renders the actor at a list index as a 64 dp clickable MediaActor that hands that actor back
 * through avatarClick.
 */
package com.soltetec.diskpanda.feature.theater.impl.pages.moviedetail

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.soltetec.diskpanda.core.model.Actor
import com.soltetec.diskpanda.feature.theater.impl.components.MediaActor

class ActorListItem(
    private val items: List<Actor>,
    private val avatarClick: (Actor) -> Unit
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        val actor = items[index]
        // A null avatar, name or role on an Actor is passed on as an empty string.
        MediaActor(
            avatar = actor.avatar ?: "",
            name = actor.name ?: "",
            role = actor.role ?: "",
            modifier = Modifier
                .size(64.dp)
                .clickable {
                    // The click reports the actor read for this index.
                    avatarClick(actor)
                }
        )
    }
}
