/*
 * Draws a full-width placeholder with a fixed English prompt to add a comment; it has no click
 * handling or input of its own.
 */
@file:JvmName("ComposableSingletonsArticleDetailCommentPromptKt")
package com.soltetec.diskpanda.feature.channel.impl.pages.articledetail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.soltetec.diskpanda.core.ui.BodyLightText

@Composable
public fun BoxScope.commentPrompt() {
    // The modifier order matters: the first 12dp padding comes before the background, so it acts
    // as a margin outside the rounded surface, while the later padding insets the text inside it.
    BodyLightText(text = "Add a comment", modifier = Modifier
        .fillMaxWidth()
        .padding(12.dp)
        .background(MaterialTheme.colorScheme.surface, RoundedCornerShape(16.dp))
        .padding(horizontal = 12.dp, vertical = 8.dp))
}
