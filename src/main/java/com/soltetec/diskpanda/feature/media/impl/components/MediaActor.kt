/*
 * Renders one cast member as a vertical card: a square avatar as wide as the card, then the name
 * and the role below it, each cut off after two lines. The caller's modifier sizes and places the
 * whole column.
 */
package com.soltetec.diskpanda.feature.media.impl.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.soltetec.diskpanda.core.ui.BodyText
import com.soltetec.diskpanda.core.ui.LabelLightText
import com.soltetec.diskpanda.core.ui.UserAvatar

@Composable
fun MediaActor(avatar: String, name: String, role: String, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier
    ) {
        // aspectRatio(1f) comes after the full-width fill, so the avatar's height equals the
        // column width the caller gives.
        UserAvatar(
            name = name,
            imageUrl = avatar,
            modifier = Modifier.fillMaxWidth(1f).aspectRatio(1f)
        )
        Spacer(modifier = Modifier.height(10.dp))

        BodyText(name, maxLines = 2)
        Spacer(modifier = Modifier.height(4.dp))
        LabelLightText(role, maxLines = 2)
    }
}
