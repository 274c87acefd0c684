/*
 * Holds three composable lambdas as shared single instances: an empty placeholder, a play label
 * and a random-play label, each read through an internal getter. Both labels are a vertically
 * centred row holding a 20dp white icon, a 5dp gap and 14sp white text. The icon is loaded from a
 * mipmap resource through Coil's async painter, and the text comes from string resources.
 */
@file:JvmName("ComposableSingletonsMusicListDetailScaffoldKt")
package com.soltetec.diskpanda.feature.music.impl.pages.listdetail

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.rememberAsyncImagePainter
import com.android.resources.R

internal object ComposableSingletonsMusicListDetailScaffoldKt {
  /**
   * Empty content for slots that need a composable but should draw nothing.
   */
  private var placeholderLambda: @Composable () -> Unit = {}

  /**
   * The RowScope receiver lets this lambda be passed directly to a row-scoped content slot.
   */
  private var playButtonLambda: @Composable RowScope.() -> Unit = {
    Row(verticalAlignment = Alignment.CenterVertically) {
      Icon(
        painter = rememberAsyncImagePainter(R.mipmap.ic_white_play_btn),
        contentDescription = "play",
        modifier = Modifier.size(20.dp),
        tint = Color.White,
      )
      Spacer(Modifier.width(5.dp))
      Text(
        text = stringResource(R.string.play),
        color = Color.White,
        fontSize = 14.sp,
      )
    }
  }

  /**
   * Uses the same layout as the play label; only the icon, the content description and the string
   * differ.
   */
  private var randomPlayButtonLambda: @Composable RowScope.() -> Unit = {
    Row(verticalAlignment = Alignment.CenterVertically) {
      Icon(
        painter = rememberAsyncImagePainter(R.mipmap.ic_white_random),
        contentDescription = "random play",
        modifier = Modifier.size(20.dp),
        tint = Color.White,
      )
      Spacer(Modifier.width(5.dp))
      Text(
        text = stringResource(R.string.random),
        color = Color.White,
        fontSize = 14.sp,
      )
    }
  }

  /**
   * Each getter returns the same stored instance on every call, so all callers share one lambda
   * object.
   */
  internal fun getPlaceholderLambda(): @Composable () -> Unit = placeholderLambda

  internal fun getPlayButtonLambda(): @Composable RowScope.() -> Unit = playButtonLambda

  internal fun getRandomPlayButtonLambda(): @Composable RowScope.() -> Unit =
      randomPlayButtonLambda
}
