package com.soltetec.diskpanda.feature.media.impl.navigation

import androidx.compose.runtime.Composable

// Empty content; renders nothing for any of its arguments.
internal val placeholderContent: @Composable (String, String, String, Int, Int, String) -> Unit =
    { _, _, _, _, _, _ -> }
