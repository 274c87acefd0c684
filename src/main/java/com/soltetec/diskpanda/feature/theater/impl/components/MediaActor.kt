/*
 * Draws one actor entry for the media page as a top-aligned column: a square avatar stretched to
 * the column width, then the actor's name and, in label style, the role beneath it.
 */
package com.soltetec.diskpanda.feature.theater.impl.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.soltetec.diskpanda.core.ui.BodyText
import com.soltetec.diskpanda.core.ui.LabelLightText
import com.soltetec.diskpanda.core.ui.UserAvatar

/**
 * 影视主页 - 演员条目
 * @param avatar 演员头像
 * @param name 演员姓名
 * @param role 演员角色
 */
@Composable
fun MediaActor(
    avatar: String,
    name: String,
    role: String,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // fillMaxWidth plus aspectRatio(1f) makes the avatar's height equal its width, so its size
        // follows whatever width the caller's modifier gives the column.
        UserAvatar(
            name,
            avatar,
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(1f)
        )

        Spacer(Modifier.height(10.dp))

        // Name and role are each capped at two lines, which bounds the entry's height below the
        // avatar.
        BodyText(name, maxLines = 2)
        Spacer(Modifier.height(4.dp))
        LabelLightText(role, maxLines = 2)
    }
}
