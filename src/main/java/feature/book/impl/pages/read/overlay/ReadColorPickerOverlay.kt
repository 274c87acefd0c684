package com.soltetec.diskpanda.feature.book.impl.pages.read.overlay

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * Shows the expected color format literally and is not localized, since the pattern describes hex
 * input.
 */
@Composable
internal fun renderArgbHint() = Text(text = "#AARRGGBB")
