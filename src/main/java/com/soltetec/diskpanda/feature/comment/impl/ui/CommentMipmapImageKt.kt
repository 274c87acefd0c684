/*
 * Composable that passes a drawable resource ID, modifier and optional description straight to
 * ImmutableImage, so comment screens draw resource images through a single call.
 */
@file:JvmName("CommentMipmapImageKt")

package com.soltetec.diskpanda.feature.comment.impl.ui

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.soltetec.diskpanda.core.ui.ImmutableImage

/**
 * 按资源 ID 显示评论区图片。
 */
@Composable
fun CommentMipmapImage(
    @DrawableRes resId: Int,
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
) {
    ImmutableImage(
        resId = resId,
        modifier = modifier,
        contentDescription = contentDescription,
    )
}
