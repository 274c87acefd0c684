/*
 * Renders one subtitle line as a full-width list row with any HTML markup removed from its text.
 * The file annotations give the JVM class the name TransCodeSubtitlePanelKt and mark it multifile,
 * so other files declaring the same name share that one facade class.
 */
@file:JvmName("TransCodeSubtitlePanelKt")
@file:JvmMultifileClass
package com.soltetec.diskpanda.feature.playback.impl.compose.overlay

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.core.text.parseAsHtml
import androidx.compose.ui.unit.sp
import com.avery.subtitle.model.Subtitle

@Composable
internal fun LazyItemScope.SubtitleLineItem(
    line: Subtitle
) {
    // parseAsHtml turns tags such as <i> into styled spans, and toString then drops the styling,
    // so only plain characters are shown.
    val plainText = line.content.parseAsHtml().toString()
    Text(
        text = plainText,
        modifier = Modifier.fillMaxWidth().padding(
            horizontal = 8.dp,
            vertical = 4.dp
        ),
        color = Color.White.copy(alpha = 0.75f),
        fontSize = 16.sp
    )
}
