/*
 * Composable card that stacks a square avatar, the name and the role top-down in a left-aligned
 * column, with fixed spacing between them.
 */
package com.soltetec.diskpanda.compose.ui.media

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.soltetec.diskpanda.compose.base.BodyText
import com.soltetec.diskpanda.compose.base.LabelLightText
import com.soltetec.diskpanda.core.ui.UserAvatar

@Composable
fun MediaActor(avatar: String, name: String, role: String, modifier: Modifier = Modifier) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
    ) {
        // fillMaxSize then aspectRatio(1f) makes the avatar a square sized to the space the column
        // allows, so its size follows the caller's modifier.
        UserAvatar(
            name,
            avatar,
            modifier = Modifier
                .fillMaxSize()
                .aspectRatio(1f),
        )
        Spacer(Modifier.height(10.dp))
        // Name and role are each capped at two lines, so long text cannot make the card grow
        // without limit.
        BodyText(name, maxLines = 2)
        Spacer(Modifier.height(4.dp))
        LabelLightText(role, maxLines = 2)
    }
}
