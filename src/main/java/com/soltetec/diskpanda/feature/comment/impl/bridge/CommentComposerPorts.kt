/*
 * Bundles the theme and interaction ports into one injectable object, so a consumer can take both
 * through a single constructor parameter.
 */
package com.soltetec.diskpanda.feature.comment.impl.bridge

import com.soltetec.diskpanda.feature.comment.api.bridge.CommentComposerInteractionPort
import com.soltetec.diskpanda.feature.comment.api.bridge.CommentComposerThemePort
import javax.inject.Inject

class CommentComposerPorts @Inject constructor(
    val themePort: CommentComposerThemePort,
    val interactionPort: CommentComposerInteractionPort,
)
