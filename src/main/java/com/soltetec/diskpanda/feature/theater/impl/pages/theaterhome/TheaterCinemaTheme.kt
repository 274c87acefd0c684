/*
 * Groups the colors and opacity levels for a layered cinema scene (frames, cloud, cards, files, a
 * play button, text, dots and posters) into one immutable value, with many colors paired to a
 * separate Float opacity.
 */
package com.soltetec.diskpanda.feature.theater.impl.pages.theaterhome

import androidx.compose.ui.graphics.Color

/**
 * Being private, this type is visible only inside this file. As a data class it has structural
 * equality and copy(), so a variant can change single fields. Nothing checks the opacity ranges or
 * that posterColors is non-empty.
 */
private data class TheaterCinemaTheme(
    val ambient: Color,
    val sourcePath: Color,
    val sourcePathOpacity: Float,
    val cloudFill: Color,
    val cloudStroke: Color,
    val frameTop: Color,
    val frameTopOpacity: Float,
    val frameBottom: Color,
    val frameBottomOpacity: Float,
    val frameStroke: Color,
    val frameStrokeOpacity: Float,
    val divider: Color,
    val dividerOpacity: Float,
    val circle: Color,
    val smallLine: Color,
    val smallLineOpacity1: Float,
    val smallLineOpacity2: Float,
    val bottomCurve: Color,
    val bottomCurveOpacity: Float,
    val cardFill: Color,
    val cardStroke: Color,
    val cardStrokeOpacity: Float,
    val fileFill: Color,
    val fileStroke: Color,
    val fileStrokeOpacity: Float,
    val playFill: Color,
    val typeText: Color,
    val shine: Color,
    val shineOpacity: Float,
    val title: Color,
    val phase: Color,
    val dot: Color,
    val posterColors: List<Color>,
    val posterGradientEnd: Color,
)
