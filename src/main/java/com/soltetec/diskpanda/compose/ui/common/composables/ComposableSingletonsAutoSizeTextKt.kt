/*
 * Defines five composable lambdas that each call AutoSizeText with a different mix of parameters:
 * size range, centring, ellipsis overflow, line-height trimming and precision. Five more lambdas
 * wrap those in a Material3 Surface with a distinct colour-scheme background. Each Surface variant
 * calls its bare lambda directly, so editing a bare lambda also changes what its Surface variant
 * draws.
 */
@file:JvmName("ComposableSingletonsAutoSizeTextKt")
package com.soltetec.diskpanda.compose.ui.common.composables

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.sp

internal object ComposableSingletonsAutoSizeTextKt {

  /**
   * Fits an AnnotatedString of four black 12 sp spans on a single line, with the size range set
   * from 5 sp to 12 sp; the spans' own 12 sp matches maxTextSize.
   */
  internal val lambda: @Composable () -> Unit = {
    AutoSizeText(
        text = buildAnnotatedString {
          // Each withStyle block pushes the SpanStyle, appends its text and pops the style again,
          // so the four blocks yield four adjacent spans with the same colour and size.
          withStyle(
              SpanStyle(
                  color = Color.Black,
                  fontSize = 12.sp
              )
          ) {
            append("dasdasdasdas")
          }
          withStyle(
              SpanStyle(
                  color = Color.Black,
                  fontSize = 12.sp
              )
          ) {
            append("dasdasdasdas")
          }
          withStyle(
              SpanStyle(
                  color = Color.Black,
                  fontSize = 12.sp
              )
          ) {
            append("dasdasdasdas")
          }
          withStyle(
              SpanStyle(
                  color = Color.Black,
                  fontSize = 12.sp
              )
          ) {
            append("dasdasdasdas")
          }
        },
        textStyle = MaterialTheme.typography.bodyMedium,
        modifier = Modifier.fillMaxWidth(),
        minTextSize = 5.sp,
        maxTextSize = 12.sp,
        alignment = Alignment.CenterStart,
        maxLines = 1,

        )
  }

  /**
   * Passes no minTextSize, maxTextSize or precision, so AutoSizeText's own defaults apply;
   * fillMaxSize with Alignment.Center places the one allowed line in the middle of the whole
   * available area.
   */
  internal val centeredText: @Composable () -> Unit = {
    AutoSizeText(
        text = "This is a bunch of text that will be auto sized",
        textStyle = MaterialTheme.typography.bodyMedium,
        modifier = Modifier.fillMaxSize(),
        alignment = Alignment.Center,
        maxLines = 1,
    )
  }

  /**
   * Sets minTextSize to 14 sp, leaves maxLines at its default and asks for Ellipsis overflow, so
   * text that still does not fit at the smallest allowed size is cut off with an ellipsis.
   */
  internal val ellipsisText: @Composable () -> Unit = {
    AutoSizeText(
        text = "This is a bunch of text that will be auto sized",
        textStyle = MaterialTheme
            .typography.bodyMedium,
        modifier = Modifier.fillMaxSize(),
        minTextSize = 14.sp,
        alignment = Alignment.CenterStart,
        overflow = TextOverflow.Ellipsis,

        )
  }

  /**
   * Copies bodyMedium with a centred LineHeightStyle trimmed at both ends, which removes the extra
   * line-height space above the first line and below the last; the single letter with a descender
   * shows the effect on vertical centring.
   */
  internal val lineHeightText: @Composable () -> Unit = {
    AutoSizeText(
        text = "y",
        textStyle = MaterialTheme
            .typography.bodyMedium.copy(
                lineHeightStyle = LineHeightStyle(
                    alignment = LineHeightStyle.Alignment.Center,
                    trim = LineHeightStyle.Trim.Both
                )
            ),
        modifier = Modifier.fillMaxSize(),
        alignment = Alignment.Center,
    )
  }

  /**
   * Sets precision to 1f for a single character that fills the whole area, so only this parameter
   * differs from the centred case apart from the text.
   */
  internal val precisionText: @Composable () -> Unit = {
    AutoSizeText(
        text = "m",
        textStyle = MaterialTheme
            .typography.bodyMedium,
        modifier = Modifier.fillMaxSize(),
        alignment = Alignment.Center,
        precision = 1f,

        )
  }

  /**
   * Shows the annotated-string lambda on a surface-coloured Surface by invoking lambda() rather
   * than repeating its content.
   */
  internal val annotatedTextSurface: @Composable () -> Unit = {
    Surface(
        color = MaterialTheme
            .colorScheme.surface,

        ) {
      lambda()


    }
  }

  internal val precisionTextSurface: @Composable () -> Unit = {
    Surface(
        color = MaterialTheme.colorScheme.error,

        ) {
      precisionText()


    }
  }

  internal val centeredTextSurface: @Composable () -> Unit = {
    Surface(
        color = MaterialTheme.colorScheme.tertiary,

        ) {
      centeredText()


    }
  }

  internal val ellipsisTextSurface: @Composable () -> Unit = {
    Surface(
        color = MaterialTheme.colorScheme.secondary,

        ) {
      ellipsisText()


    }
  }

  internal val lineHeightTextSurface: @Composable () -> Unit = {
    Surface(
        color = MaterialTheme.colorScheme.error,

        ) {
      lineHeightText()


    }
  }
}
