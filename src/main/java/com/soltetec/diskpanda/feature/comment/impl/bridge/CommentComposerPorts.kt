package com.soltetec.diskpanda.feature.comment.impl.bridge

import com.soltetec.diskpanda.feature.comment.api.bridge.CommentComposerInteractionPort
import com.soltetec.diskpanda.feature.comment.api.bridge.CommentComposerThemePort

/**
 * Groups the theme and interaction ports so they can be passed together as one dependency.
 */
internal class CommentComposerPorts(
    val themePort: CommentComposerThemePort,
    val interactionPort: CommentComposerInteractionPort,
)
