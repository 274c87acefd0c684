/*
 * Draws a full-width tappable card with a message icon beside a hint string taken from the comment
 * feature's resources. It holds no state: a tap anywhere on the card only calls
 * onCommentPromptClick, and the caller decides what happens next.
 */
package com.soltetec.diskpanda.feature.channel.impl.pages.articledetail

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.soltetec.diskpanda.core.ui.CardBox
import com.soltetec.diskpanda.core.ui.icons.PandaIcons
import com.soltetec.diskpanda.feature.comment.impl.R as CommR

@Composable
fun ArticleDetailCommentPrompt(
    onCommentPromptClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The 8dp top and 16dp bottom padding are part of the caller's modifier chain, after
    // fillMaxWidth.
    CardBox(
        cornerRadius = 12.dp,
        onClick = onCommentPromptClick,
        modifier = modifier
            .fillMaxWidth()
            .padding(top = 8.dp, bottom = 16.dp),
    ) {
        Row(
            Modifier.fillMaxWidth().padding(8.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(6.dp)
        ) {
            // The icon has a null content description because the hint text next to it already
            // says what the card does.
            Icon(PandaIcons.Message, null, Modifier.size(20.dp))
            Text(
                text = stringResource(CommR.string.hint_add_comments)
            )
        }
    }
}
