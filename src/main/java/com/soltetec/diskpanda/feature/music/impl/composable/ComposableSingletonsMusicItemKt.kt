/*
 * Provides two fixed composable lambdas for music items. One draws a 20 dp vertical-more icon
 * tinted with the theme's secondary text colour. The other stacks two MusicItem rows in a Column.
 * Each val only calls a private composable, so readers of a val always get the same lambda
 * instance.
 */
@file:JvmName("ComposableSingletonsMusicItemKt")
package com.soltetec.diskpanda.feature.music.impl.composable

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import coil3.compose.rememberAsyncImagePainter
import com.android.resources.R
import com.soltetec.diskpanda.core.designsystem.FebTheme
import com.soltetec.diskpanda.core.model.FileShareType

internal object ComposableSingletonsMusicItemKt {
  internal val `lambda1729863111`: @Composable () -> Unit = {
    iconBodyOne()
  }
  
  internal val `lambda933696288`: @Composable () -> Unit = {
    itemListBody()
  }
  
  @androidx.compose.runtime.Composable
  private
  fun iconBodyOne() {
    // Coil's async painter loads the mipmap resource id and keeps the painter across
    // recompositions.
    val painter = rememberAsyncImagePainter(R.mipmap.ic_vertical_more)
    // A null content description makes accessibility services skip this icon.
    androidx.compose.material3.Icon(painter, null,
        Modifier
            .size(20.dp),
        tint = FebTheme.colors.secondaryText)
  }
  
  @androidx.compose.runtime.Composable
  private
  fun itemListBody() {
    // The two rows differ only in title, the sixth argument (1 and 2), and the second row's
    // trailing Modifier and true.
    Column {
      MusicItem("Idle song",
          FileShareType.EMPTY,
          "",
          "Artist",
          "Album",
          1,
          false,
          0,
          {
          })
      // Modifier is passed explicitly because a positional argument must fill every parameter
      // before the final true.
      MusicItem("Now playing",
          FileShareType.EMPTY,
          "",
          "Artist",
          "Album",
          2,
          false,
          0,
          {
          },
          Modifier,
          true)
    }

  }
}
