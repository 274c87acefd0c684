/*
 * Builds the app's Compose theme. FebTheme chooses a Material3 color scheme and a FebColors set
 * from one darkTheme flag. It installs the FebColors through LocalCustomColors, then wraps the
 * content in MaterialTheme with the shared rounded-corner shapes. The two Material schemes share
 * every resource-backed role and differ only in their outline color. Most of the FebColors values
 * are literal ARGB colors.
 */
package com.soltetec.diskpanda.core.designsystem

import android.os.Build
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Shapes
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp

import com.soltetec.diskpanda.core.designsystem.R

/**
 * Shared by both themes. The three smaller tokens all use 8dp corners, so only large at 16dp and
 * extraLarge at 24dp differ.
 */
private val AppShapes = Shapes(
    extraSmall = RoundedCornerShape(8.dp),
    small = RoundedCornerShape(8.dp),
    medium = RoundedCornerShape(8.dp),
    large = RoundedCornerShape(16.dp),
    extraLarge = RoundedCornerShape(24.dp),
)

/**
 * A static composition local: readers with no FebTheme above them get this all-Unspecified
 * default. Providing a new value recomposes the whole subtree under the provider, not only the
 * readers.
 */
val LocalCustomColors = staticCompositionLocalOf {
    FebColors(
        Color.Unspecified,
        Color.Unspecified,
        Color.Unspecified,
        Color.Unspecified,
        Color.Unspecified,
        Color.Unspecified,
        Color.Unspecified
    )
}


/**
 * diskpanda Theme.
 *
 * @param darkTheme Whether the theme should use a dark color scheme (follows system by default).
 */
@Composable
fun FebTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit
) {
    val colorScheme: ColorScheme = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        if (darkTheme) getDarkColors() else getLightColors()
    } else {
        if (darkTheme) getDarkColors() else getLightColors()
    }
    // The custom palette follows the same darkTheme flag as the Material scheme, so the two never
    // disagree on light versus dark.
    val colors = if (darkTheme) getFebBoxDarkColors() else getFebBoxLightColors()

    // Content is composed inside both the provider and MaterialTheme, so it can read
    // FebTheme.colors and MaterialTheme.colorScheme together.
    CompositionLocalProvider(LocalCustomColors provides colors) {
        MaterialTheme(
            colorScheme = colorScheme,
            shapes = AppShapes,
            content = content
        )
    }
}

/**
 * Composable because colorResource needs a composition. The outline is white at alpha 0x0A, which
 * is 10 of 255 and about 4% opacity.
 */
@Composable
fun getDarkColors(): ColorScheme {
    val colorScheme = lightColorScheme(
        primary = colorResource(id = R.color.core_designsystem_mainBlue),
        onPrimary = colorResource(id = R.color.core_designsystem_white),
        background = colorResource(id = R.color.core_designsystem_mainColor),
        onBackground = colorResource(id = R.color.core_designsystem_main_text_color),
        surface = colorResource(id = R.color.core_designsystem_mainColor),
        surfaceVariant = colorResource(id = R.color.core_designsystem_mainColor),
        onSurface = colorResource(id = R.color.core_designsystem_main_text_color),
        onSurfaceVariant = colorResource(id = R.color.core_designsystem_main_text_color),
        error = colorResource(id = R.color.core_designsystem_mainRed),
        onError = colorResource(id = R.color.core_designsystem_white),
        outline = Color(0x0AFFFFFF),
        surfaceTint = colorResource(id = R.color.core_designsystem_mainColor),
    )
    return colorScheme
}

/**
 * Positional arguments map in declaration order to primaryText, secondaryText, tertiaryText,
 * container, dialogBackground, onContainer and line. For example, primary text is white at alpha
 * 0xDE (222/255, about 87%) and secondary is white at 0xA3 (about 64%). Line equals the dark
 * scheme's outline.
 */
@Composable
private fun getFebBoxDarkColors(): FebColors {
    return FebColors(
        Color(0xDEFFFFFF),
        Color(0xA3FFFFFF),
        Color(0xFF54565B),
        Color(0xFF1E1E1E),
        Color(0xFF1B1E25),
        Color(0xFF4C505C),
        Color(0x0AFFFFFF)
    )
}

/**
 * Uses the same positional order. Here dialogBackground comes from the mainColor resource instead
 * of a literal, and tertiaryText and onContainer share 0xFF999999. Line equals the light outline,
 * black at alpha 0x1A, about 10%.
 */
@Composable
private fun getFebBoxLightColors(): FebColors {
    return FebColors(
        Color(0xFF333333),
        Color(0xFF666666),
        Color(0xFF999999),
        Color(0xFFF3F4F4),
        colorResource(id = R.color.core_designsystem_mainColor),
        Color(0xFF999999),
        Color(0x1A000000)
    )
}

/**
 * Matches getDarkColors role for role except for the outline, so a change to any shared role has
 * to be made in both functions.
 */
@Composable
fun getLightColors(): ColorScheme {
    val colorScheme = lightColorScheme(
        primary = colorResource(id = R.color.core_designsystem_mainBlue),
        onPrimary = colorResource(id = R.color.core_designsystem_white),
        background = colorResource(id = R.color.core_designsystem_mainColor),
        onBackground = colorResource(id = R.color.core_designsystem_main_text_color),
        surface = colorResource(id = R.color.core_designsystem_mainColor),
        surfaceVariant = colorResource(id = R.color.core_designsystem_mainColor),
        onSurface = colorResource(id = R.color.core_designsystem_main_text_color),
        onSurfaceVariant = colorResource(id = R.color.core_designsystem_main_text_color),
        error = colorResource(id = R.color.core_designsystem_mainRed),
        onError = colorResource(id = R.color.core_designsystem_white),
        outline = Color(0x1A000000),
        surfaceTint = colorResource(id = R.color.core_designsystem_mainColor),
    )
    return colorScheme
}
