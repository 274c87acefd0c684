/*
 * Draws a loading placeholder: a spacer filling all available width with the shimmer effect always
 * on, which sets no height of its own here.
 */
@file:JvmName("ComposableSingletonsAllPhotosScreenKt")
package com.soltetec.diskpanda.feature.photo.impl.pages.allphotos

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.soltetec.diskpanda.core.ui.shimmerPlaceholder

@Composable
internal fun invokePlaceholder() {
    Spacer(
        modifier = Modifier
            .fillMaxWidth(1f)
            .shimmerPlaceholder(true)
    )
}
