package com.soltetec.diskpanda.feature.theater.impl.pages.moviedetail

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.soltetec.diskpanda.core.model.Actor
import com.soltetec.diskpanda.feature.theater.impl.components.MediaActor

/**
 * One actor of the cast row: a 64dp clickable avatar with name and role; missing fields become
 * empty strings.
 */
@Composable
internal fun ActorItem(actor: Actor, onClick: () -> Unit) {
    MediaActor(
        avatar = actor.avatar ?: "",
        name = actor.name ?: "",
        role = actor.role ?: "",
        modifier = Modifier
            .width(64.dp)
            .clickable(onClick = onClick)
    )
}
