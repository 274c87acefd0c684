@file:JvmName("CommentComposerHolderKt")
package com.soltetec.diskpanda.feature.comment.impl.composer

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

/** 记住一个 [CommentComposerHolder] 实例。 */
@Composable
fun rememberCommentComposerHolder(): CommentComposerHolder =
    remember { CommentComposerHolder() }
