/*
 * Builds a day and night color set for Glance app widgets out of two Material 3 color schemes. The
 * two private schemes hold the light and dark palettes. The public colors value pairs the same
 * role from each scheme into a ColorProvider with a day and a night value, which picks one by the
 * current night mode. Roles that neither scheme sets, such as the container, secondary, tertiary
 * and inverse roles, fall back to lightColorScheme defaults, so their day and night values come
 * out the same.
 */
package com.soltetec.diskpanda.widget

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.ui.graphics.Color
import androidx.glance.color.ColorProvider
import androidx.glance.color.ColorProviders
import androidx.glance.color.colorProviders

/**
 * Used to specify your colorscheme.
 */
object MyAppWidgetGlanceColorScheme {

    /**
     * Light palette: white background and surfaces, dark gray 0xFF333333 for text on them, and a
     * blue primary. Colors are ARGB hex, so a leading 0xFF means fully opaque.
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
        // Alpha byte 0x1A is 26 of 255, about 10 percent opaque black, so the outline is a faint
        // divider rather than a solid line.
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
     * Dark palette: it keeps the same primary and error colors as the light one, and swaps the
     * background and surfaces to near-black 0xFF0B0E15.
     */
    private val DarkColors: ColorScheme = run {
        val primary = Color(0xFF0579FF)
        val onPrimary = Color(0xFFFFFFFF)
        val background = Color(0xFF0B0E15)
        // Alpha 0xDE is 222 of 255, about 87 percent opaque white, so text on the dark background
        // is slightly dimmed rather than pure white.
        val onBackground = Color(0xDEFFFFFF)
        val surface = Color(0xFF0B0E15)
        val surfaceVariant = Color(0xFF0B0E15)
        val onSurface = Color(0xDEFFFFFF)
        val onSurfaceVariant = Color(0xDEFFFFFF)
        val error = Color(0xFFDB4545)
        val onError = Color(0xFFFFFFFF)
        // Alpha 0x0A is 10 of 255, about 4 percent white, which keeps the dark outline as faint as
        // the light one.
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
     * Arguments are positional, so their order must match the parameter order of colorProviders,
     * which is primary, onPrimary and onward through inversePrimary. The 27th argument fills
     * widgetBackground, which here reuses secondaryContainer. Changing a widget color means
     * editing the role in the scheme above, or reordering here with care.
     */
    val colors: ColorProviders = colorProviders(
        ColorProvider(
            day = LightColors.primary,
            night = DarkColors.primary
        ),
        ColorProvider(
            day = LightColors.onPrimary,
            night = DarkColors.onPrimary
        ),
        ColorProvider(
            day = LightColors.primaryContainer,
            night = DarkColors.primaryContainer
        ),
        ColorProvider(
            day = LightColors.onPrimaryContainer,
            night = DarkColors.onPrimaryContainer
        ),
        ColorProvider(
            day = LightColors.secondary,
            night = DarkColors.secondary
        ),
        ColorProvider(
            day = LightColors.onSecondary,
            night = DarkColors.onSecondary
        ),
        ColorProvider(
            day = LightColors.secondaryContainer,
            night = DarkColors.secondaryContainer
        ),
        ColorProvider(
            day = LightColors.onSecondaryContainer,
            night = DarkColors.onSecondaryContainer
        ),
        ColorProvider(
            day = LightColors.tertiary,
            night = DarkColors.tertiary
        ),
        ColorProvider(
            day = LightColors.onTertiary,
            night = DarkColors.onTertiary
        ),
        ColorProvider(
            day = LightColors.tertiaryContainer,
            night = DarkColors.tertiaryContainer
        ),
        ColorProvider(
            day = LightColors.onTertiaryContainer,
            night = DarkColors.onTertiaryContainer
        ),
        ColorProvider(
            day = LightColors.error,
            night = DarkColors.error
        ),
        ColorProvider(
            day = LightColors.errorContainer,
            night = DarkColors.errorContainer
        ),
        ColorProvider(
            day = LightColors.onError,
            night = DarkColors.onError
        ),
        ColorProvider(
            day = LightColors.onErrorContainer,
            night = DarkColors.onErrorContainer
        ),
        ColorProvider(
            day = LightColors.background,
            night = DarkColors.background
        ),
        ColorProvider(
            day = LightColors.onBackground,
            night = DarkColors.onBackground
        ),
        ColorProvider(
            day = LightColors.surface,
            night = DarkColors.surface
        ),
        ColorProvider(
            day = LightColors.onSurface,
            night = DarkColors.onSurface
        ),
        ColorProvider(
            day = LightColors.surfaceVariant,
            night = DarkColors.surfaceVariant
        ),
        ColorProvider(
            day = LightColors.onSurfaceVariant,
            night = DarkColors.onSurfaceVariant
        ),
        ColorProvider(
            day = LightColors.outline,
            night = DarkColors.outline
        ),
        ColorProvider(
            day = LightColors.inverseOnSurface,
            night = DarkColors.inverseOnSurface
        ),
        ColorProvider(
            day = LightColors.inverseSurface,
            night = DarkColors.inverseSurface
        ),
        ColorProvider(
            day = LightColors.inversePrimary,
            night = DarkColors.inversePrimary
        ),
        ColorProvider(
            day = LightColors.secondaryContainer,
            night = DarkColors.secondaryContainer
        )
    )
}
