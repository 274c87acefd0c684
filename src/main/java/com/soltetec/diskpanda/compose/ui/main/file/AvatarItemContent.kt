/*
 * Draws one member avatar in an overlapping horizontal stack for a lazy list item. The item at the
 * index is cast to ShareFileMember, shifted left by 8 dp per index and drawn inside a 24 dp
 * circular, bordered box. At the last index of avatars, when totalUser is not blank, the box shows
 * that text on a primary-coloured circle instead of the member's picture.
 */
package com.soltetec.diskpanda.compose.ui.main.file

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.soltetec.diskpanda.core.ui.UserAvatar
import com.soltetec.diskpanda.model.ShareFileMember

class AvatarItemContent(
    private val items: List<Any>,
    private val modifier: Modifier,
    private val avatars: List<Any>,
    private val totalUser: String,
) {

    @Composable
    operator fun invoke(scope: LazyItemScope, i: Int) {
        // The cast runs for every index, including the count badge, so a non-member item throws
        // ClassCastException.
        val member = (items.get(i) as ShareFileMember)
        // Each avatar after the first overlaps the previous one
        val s = if (i == 0) {
            0
        } else {
            -8 * i
        }
        Box(
            modifier = modifier
                .size(24.dp)
                .offset(s.dp)
                .border(
                    2.dp,
                    MaterialTheme.colorScheme.background,
                    CircleShape
                ), contentAlignment = Alignment.TopStart
        ) {
            // Items and avatars are indexed together: with 4 avatars the badge replaces the
            // picture at index 3.
            if (i == avatars.size - 1 && totalUser.isNotBlank()) {
                Box(
                    modifier = Modifier.fillMaxSize().background(
                        MaterialTheme.colorScheme.primary,
                        CircleShape
                    ), contentAlignment = Alignment.Center
                ) {
                    Text(
                        totalUser, color = Color.White, style = TextStyle(
                            platformStyle = PlatformTextStyle(
                                includeFontPadding = false
                            )
                        ),
                        fontSize = 10.sp
                    )
                }
            } else {
                UserAvatar(
                    member.username,
                    member.avatar,
                    Modifier.fillMaxSize()
                )
            }
        }
    }

}
