/*
 * Builds the styled quality overlay labels from case-insensitive quality codes: a white "AUTO "
 * prefix for the auto row and dimmed readable names for each quality.
 */
@file:JvmName("VideoQualityUiStateKt")
package com.soltetec.diskpanda.feature.playback.impl.compose.overlay

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.sp

/**
 * Appends the caller's suffix verbatim after "AUTO "; an empty suffix yields only the white "AUTO
 * " with no dimmed span.
 */
internal fun buildAutoQualityText(qualitySuffix: String): AnnotatedString =
    buildAnnotatedString {
        withStyle(SpanStyle(color = Color.White, fontSize = 14.sp)) {
            append("AUTO ")
        }
        if (qualitySuffix.isNotEmpty()) {
            withStyle(SpanStyle(color = Color.White.copy(alpha = 0.4f), fontSize = 14.sp)) {
                append(qualitySuffix)
            }
        }
    }

/**
 * Like buildAutoQualityText, but derives the suffix from a quality code, e.g. "1080p+" uppercases
 * to "1080P+" and produces "AUTO Full HD ".
 */
internal fun buildAutoQualityTextForQuality(quality: String?): AnnotatedString =
    buildAnnotatedString {
        withStyle(SpanStyle(color = Color.White, fontSize = 14.sp)) {
            append("AUTO ")
        }
        // Null or unrecognised codes match no branch, leaving only "AUTO "; 4K and 8K share one
        // name, as do 1080P and 1080P+.
        when (quality?.uppercase()) {
            "4K", "8K" ->
                withStyle(SpanStyle(color = Color.White.copy(alpha = 0.4f), fontSize = 14.sp)) {
                    append("Ultra HD ")
                }
            "1080P", "1080P+" ->
                withStyle(SpanStyle(color = Color.White.copy(alpha = 0.4f), fontSize = 14.sp)) {
                    append("Full HD ")
                }
            "720P" ->
                withStyle(SpanStyle(color = Color.White.copy(alpha = 0.4f), fontSize = 14.sp)) {
                    append("HD ")
                }
            "360P" ->
                withStyle(SpanStyle(color = Color.White.copy(alpha = 0.4f), fontSize = 14.sp)) {
                    append("SD ")
                }
            "ORG" -> {
                withStyle(SpanStyle(color = Color.White.copy(alpha = 0.4f), fontSize = 14.sp)) {
                    append("ORG ")
                }
                // The original-file case adds a second, smaller and fainter caption after the ORG
                // tag.
                withStyle(SpanStyle(color = Color.White.copy(alpha = 0.3f), fontSize = 10.sp)) {
                    append("Original Video File")
                }
            }
        }
    }

/**
 * Produces a list row label without the "AUTO " prefix, with every part dimmed; null or unknown
 * codes give an empty string.
 */
internal fun buildQualityLabel(quality: String?): AnnotatedString =
    buildAnnotatedString {
        // dimAlpha is shared by every main name, while the ORG caption stays at the fainter 0.3.
        val dimAlpha = 0.4f
        when (quality?.uppercase()) {
            "ORG" -> {
                withStyle(SpanStyle(color = Color.White.copy(alpha = dimAlpha), fontSize = 14.sp)) {
                    append("ORG ")
                }
                withStyle(SpanStyle(color = Color.White.copy(alpha = 0.3f), fontSize = 10.sp)) {
                    append("Original Video File")
                }
            }

            "4K", "8K" -> {
                withStyle(SpanStyle(color = Color.White.copy(alpha = dimAlpha), fontSize = 14.sp)) {
                    append("Ultra HD ")
                }
            }

            "1080P", "1080P+" -> {
                withStyle(SpanStyle(color = Color.White.copy(alpha = dimAlpha), fontSize = 14.sp)) {
                    append("Full HD ")
                }
            }

            "720P" -> {
                withStyle(SpanStyle(color = Color.White.copy(alpha = dimAlpha), fontSize = 14.sp)) {
                    append("HD ")
                }
            }

            "360P" -> {
                withStyle(SpanStyle(color = Color.White.copy(alpha = dimAlpha), fontSize = 14.sp)) {
                    append("SD ")
                }
            }

            "AUTO" -> {
                // Only this branch renders the AUTO code itself, and it has no trailing space.
                withStyle(SpanStyle(color = Color.White.copy(alpha = dimAlpha), fontSize = 14.sp)) {
                    append("AUTO")
                }
            }
        }
    }
