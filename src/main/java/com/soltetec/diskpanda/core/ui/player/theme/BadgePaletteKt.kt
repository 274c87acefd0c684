/*
 * Chooses the Dark or Light badge palette from the Material background luminance and provides it
 * through LocalBadgePalette. Readers outside any provider get Dark.
 */
@file:JvmName("BadgePaletteKt")

package com.soltetec.diskpanda.core.ui.player.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.luminance

val LocalBadgePalette = staticCompositionLocalOf { BadgePalettes.Dark }

@Composable
fun ProvideBadgePalette(content: @Composable () -> Unit) {
    val palette = rememberBadgePalette()
    CompositionLocalProvider(LocalBadgePalette provides palette, content)
}

@Composable
fun rememberBadgePalette(): BadgePalette {
    val surface = MaterialTheme.colorScheme.background
    // Luminance runs from 0 to 1, so a near-black background such as 0xFF0A0A0A falls below 0.5
    // and picks Dark.
    val isDark = surface.luminance() < 0.5f
    return if (isDark) BadgePalettes.Dark else BadgePalettes.Light
}
