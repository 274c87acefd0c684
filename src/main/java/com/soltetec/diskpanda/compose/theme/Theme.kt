/*
 * Builds the app's Compose theme: FebTheme picks a Material color scheme and a matching FebColors
 * set from the dark flag, then wraps content so both are available. The extra set travels through
 * LocalCustomColors, which FebTheme.colors reads, while the scheme and shared shapes go to
 * MaterialTheme. Most palette entries come from color resources via colorResource, so the helpers
 * must run during composition.
 */
package com.soltetec.diskpanda.compose.theme

import android.os.Build

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Shapes
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp

import com.soltetec.diskpanda.R

/**
 * Corner radii shared by Material components: the three smaller sizes use 8dp, large uses 16dp and
 * extraLarge uses 24dp.
 */
private val AppShapes = Shapes(
    extraSmall = RoundedCornerShape(8.dp),
    small = RoundedCornerShape(8.dp),
    medium = RoundedCornerShape(8.dp),
    large = RoundedCornerShape(16.dp),
    extraLarge = RoundedCornerShape(24.dp))

/**
 * Default used when no FebTheme sits above the caller; every color is Unspecified, so reading
 * FebTheme.colors outside FebTheme yields no real colors. Being static, providing a new value
 * recomposes the whole provided subtree rather than tracking individual reads.
 */
val LocalCustomColors: ProvidableCompositionLocal<FebColors> = staticCompositionLocalOf {
    FebColors(
        primaryText = Color.Unspecified,
        secondaryText = Color.Unspecified,
        tertiaryText = Color.Unspecified,
        container = Color.Unspecified,
        dialogBackground = Color.Unspecified,
        onContainer = Color.Unspecified,
        line = Color.Unspecified,
    )
}

/**
 * darkTheme defaults to the system setting, so passing it explicitly overrides the device mode for
 * this subtree only.
 */
@Composable
fun FebTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit,
) {
    val scheme = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        if (darkTheme) getDarkColors() else getLightColors()
    } else {
        if (darkTheme) getDarkColors() else getLightColors()
    }
    val febBoxColor = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        if (darkTheme) getFebBoxDarkColors()
        else getFebBoxLightColors()
    } else {
        if (darkTheme) getFebBoxDarkColors()
        else getFebBoxLightColors()
    }
    // The extra colors are provided around MaterialTheme, so FebTheme.colors read anywhere inside
    // content returns febBoxColor.
    CompositionLocalProvider(LocalCustomColors provides febBoxColor) {
        MaterialTheme(
            colorScheme = scheme,
            shapes = AppShapes,
            content = content
        )
    }

}

/**
 * Scheme chosen when darkTheme is true; roles not passed keep lightColorScheme defaults, the named
 * roles come from app color resources, and only outline is a fixed value.
 */
@Composable
private fun getDarkColors(): ColorScheme {
    return  lightColorScheme(
        primary = colorResource(id = R.color.mainBlue),
        onPrimary = colorResource(id = R.color.white),
        background = colorResource(id = R.color.mainColor),
        onBackground = colorResource(id = R.color.main_text_color),
        surface = colorResource(id = R.color.mainColor),
        surfaceVariant = colorResource(id = R.color.mainColor),
        onSurface = colorResource(id = R.color.main_text_color),
        onSurfaceVariant = colorResource(id = R.color.main_text_color),
        error = colorResource(id = R.color.mainRed),
        onError = colorResource(id = R.color.white),
        outline = Color(0x0AFFFFFF),
        surfaceTint = colorResource(id = R.color.mainColor)
    )
}

/**
 * Extra colors chosen when darkTheme is true; every entry is a fixed literal, so this helper reads
 * no resources.
 */
@Composable
private fun getFebBoxDarkColors(): FebColors {
    return FebColors(
        primaryText = Color(0xdeffffff),
        secondaryText = Color(0xa3ffffff),
        tertiaryText = Color(0xff54565b),
        container = Color(0xff1e1e1e),
        dialogBackground = Color(0xff1b1e25),
        onContainer = Color(0xff4c505c),
        line = Color(0x0affffff),
    )
}

/**
 * Extra colors chosen when darkTheme is false; dialogBackground reads the same mainColor resource
 * as the Material background and surface, so dialogs match them.
 */
@Composable
private fun getFebBoxLightColors(): FebColors {
    return FebColors(
        primaryText = Color(0xff333333),
        secondaryText = Color(0xff666666),
        tertiaryText = Color(0xff999999),
        container = Color(0xfff3f4f4),
        dialogBackground = colorResource(id = R.color.mainColor),
        onContainer = Color(0xff999999),
        line = Color(0x1a000000),
    )
}

/**
 * Scheme chosen when darkTheme is false; it sets the same resource-backed roles as getDarkColors
 * and differs only in the fixed outline value.
 */
@Composable
private fun getLightColors(): ColorScheme {
    return  lightColorScheme(
        primary = colorResource(id = R.color.mainBlue),
        onPrimary = colorResource(id = R.color.white),
        background = colorResource(id = R.color.mainColor),
        onBackground = colorResource(id = R.color.main_text_color),
        surface = colorResource(id = R.color.mainColor),
        surfaceVariant = colorResource(id = R.color.mainColor),
        onSurface = colorResource(id = R.color.main_text_color),
        onSurfaceVariant = colorResource(id = R.color.main_text_color),
        error = colorResource(id = R.color.mainRed),
        onError = colorResource(id = R.color.white),
        outline = Color(0x1A000000),
        surfaceTint = colorResource(id = R.color.mainColor)
    )
}
