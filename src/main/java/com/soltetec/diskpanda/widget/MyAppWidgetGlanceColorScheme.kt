package com.soltetec.diskpanda.widget

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.ui.graphics.Color
import com.bumptech.glide.L
import palette.ColorPair
import palette.WidgetColors
import palette.WidgetColorsImpl

/**
 * Used to specify your colorscheme.
 */
object MyAppWidgetGlanceColorScheme {

    /**
     * Only these roles are set; every other role, such as the containers, secondary, tertiary and
     * inverse, keeps the lightColorScheme default.
     */
    private val LightColors: ColorScheme = run {
        val primary = Color(0xFF0579FF)
        val onPrimary = Color(0xFFFFFFFF)
        val background = Color(0xFFFFFFFF)
        val onBackground = Color(0xFF333333)
        val surface = Color(0xFFFFFFFF)
        val surfaceVariant = Color(0xFFFFFFFF)
        val onSurface = Color(0xFF333333)
        val onSurfaceVariant = Color(0xFF333333)
        val error = Color(0xFFDB4545)
        val onError = Color(0xFFFFFFFF)
        // Alpha 0x1A is 26/255, about 10% black, so the outline is a faint line over the white
        // surface.
        val outline = Color(0x1A000000)

        lightColorScheme(
            primary = primary,
            onPrimary = onPrimary,
            background = background,
            onBackground = onBackground,
            surface = surface,
            onSurface = onSurface,
            surfaceVariant = surfaceVariant,
            onSurfaceVariant = onSurfaceVariant,
            surfaceTint = Color(0xFFFFFFFF),
            error = error,
            onError = onError,
            outline = outline,
        )
    }

    /**
     * Background, surface and surfaceVariant all share one near-black value, so the surface roles
     * look the same in dark mode.
     */
    private val DarkColors: ColorScheme = run {
        val primary = Color(0xFF0579FF)
        val onPrimary = Color(0xFFFFFFFF)
        val background = Color(0xFF0B0E15)
        // Alpha 0xDE is 222/255, about 87% white, which keeps text slightly softer than pure white
        // on the dark background.
        val onBackground = Color(0xDEFFFFFF)
        val surface = Color(0xFF0B0E15)
        val surfaceVariant = Color(0xFF0B0E15)
        val onSurface = Color(0xDEFFFFFF)
        val onSurfaceVariant = Color(0xDEFFFFFF)
        val error = Color(0xFFDB4545)
        val onError = Color(0xFFFFFFFF)
        // Alpha 0x0A is 10/255, about 4% white, so the dark outline is much fainter than the light
        // one.
        val outline = Color(0x0AFFFFFF)

        // Built with lightColorScheme as well, so unset roles take its defaults.
        lightColorScheme(
            primary = primary,
            onPrimary = onPrimary,
            background = background,
            onBackground = onBackground,
            surface = surface,
            onSurface = onSurface,
            surfaceVariant = surfaceVariant,
            onSurfaceVariant = onSurfaceVariant,
            surfaceTint = Color(0xFF0B0E15),
            error = error,
            onError = onError,
            outline = outline,
        )
    }

    /**
     * Pairs are positional, so their order must match the WidgetColorsImpl constructor; swapping
     * two entries swaps two roles without any compile error. Roles that neither scheme sets come
     * from the same lightColorScheme defaults, so their light and dark values are identical and
     * the widget will not change them between themes.
     */
    val colors: WidgetColors = WidgetColorsImpl(
        ColorPair(
            light = LightColors.primary,
            dark = DarkColors.primary
        ),
        ColorPair(
            light = LightColors.onPrimary,
            dark = DarkColors.onPrimary
        ),
        ColorPair(
            light = LightColors.primaryContainer,
            dark = DarkColors.primaryContainer
        ),
        ColorPair(
            light = LightColors.onPrimaryContainer,
            dark = DarkColors.onPrimaryContainer
        ),
        ColorPair(
            light = LightColors.secondary,
            dark = DarkColors.secondary
        ),
        ColorPair(
            light = LightColors.onSecondary,
            dark = DarkColors.onSecondary
        ),
        ColorPair(
            light = LightColors.secondaryContainer,
            dark = DarkColors.secondaryContainer
        ),
        ColorPair(
            light = LightColors.onSecondaryContainer,
            dark = DarkColors.onSecondaryContainer
        ),
        ColorPair(
            light = LightColors.tertiary,
            dark = DarkColors.tertiary
        ),
        ColorPair(
            light = LightColors.onTertiary,
            dark = DarkColors.onTertiary
        ),
        ColorPair(
            light = LightColors.tertiaryContainer,
            dark = DarkColors.tertiaryContainer
        ),
        ColorPair(
            light = LightColors.onTertiaryContainer,
            dark = DarkColors.onTertiaryContainer
        ),
        ColorPair(
            light = LightColors.error,
            dark = DarkColors.error
        ),
        ColorPair(
            light = LightColors.errorContainer,
            dark = DarkColors.errorContainer
        ),
        ColorPair(
            light = LightColors.onError,
            dark = DarkColors.onError
        ),
        ColorPair(
            light = LightColors.onErrorContainer,
            dark = DarkColors.onErrorContainer
        ),
        ColorPair(
            light = LightColors.background,
            dark = DarkColors.background
        ),
        ColorPair(
            light = LightColors.onBackground,
            dark = DarkColors.onBackground
        ),
        ColorPair(
            light = LightColors.surface,
            dark = DarkColors.surface
        ),
        ColorPair(
            light = LightColors.onSurface,
            dark = DarkColors.onSurface
        ),
        ColorPair(
            light = LightColors.surfaceVariant,
            dark = DarkColors.surfaceVariant
        ),
        ColorPair(
            light = LightColors.onSurfaceVariant,
            dark = DarkColors.onSurfaceVariant
        ),
        ColorPair(
            light = LightColors.outline,
            dark = DarkColors.outline
        ),
        ColorPair(
            light = LightColors.inverseOnSurface,
            dark = DarkColors.inverseOnSurface
        ),
        ColorPair(
            light = LightColors.inverseSurface,
            dark = DarkColors.inverseSurface
        ),
        ColorPair(
            light = LightColors.inversePrimary,
            dark = DarkColors.inversePrimary
        ),
        ColorPair(
            light = L(LightColors.secondaryContainer),
            dark = L(DarkColors.secondaryContainer)
        )
    )
}
