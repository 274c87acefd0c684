/*
 * Holds the fixed composable lambdas used to build a MusicScaffold call. They include a styled,
 * clickable favourite description, a background text, and two white icon-and-label buttons for
 * play and random. There are also slot lambdas that draw nothing. musicScaffoldBody passes several
 * of these vals back into MusicScaffold, along with an empty item list, placeholder titles and
 * no-op callbacks. Each val calls a private composable, so every read returns the same lambda
 * instance.
 */
@file:JvmName("ComposableSingletonsMusicScaffoldKt")
package com.soltetec.diskpanda.feature.music.impl.composable

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.rememberAsyncImagePainter
import com.android.resources.R
import com.soltetec.diskpanda.core.ui.parseTextWithStyle

internal object ComposableSingletonsMusicScaffoldKt {
  /**
   * This content slot emits no UI at all.
   */
  internal val `lambda1718564539`: @Composable () -> Unit = {
  }
  
  internal val `lambda1104473743`: @Composable () -> Unit = {
    favoriteDescriptionBody()
  }
  
  internal val `lambda718713520`: @Composable () -> Unit = {
    bgContentBody()
  }
  
  /**
   * The receiver is forwarded so that the button can fill a RowScope slot in its caller.
   */
  internal val `lambda721316741`: @Composable RowScope.() -> Unit = {
    randomPlayButton(this)
  }
  
  internal val `lambda357100292`: @Composable RowScope.() -> Unit = {
    randomButton(this)
  }
  
  internal val `lambda1747937830`: @Composable () -> Unit = {
    musicScaffoldBody()
  }
  
  /**
   * This slot receives padding values and a top content composable but lays out neither, so it
   * renders nothing.
   */
  internal val `lambda1361029190`: @Composable (PaddingValues, @Composable () -> Unit) -> Unit = { it,
		topContent ->
  }
  
  @androidx.compose.runtime.Composable
  private
  fun favoriteDescriptionBody() {
    val description = stringResource(R.string.music_favorite_detail_desc)
    // The raw string is given two 13 sp styles: bold, underlined primary colour, and white at 40%
    // alpha. parseTextWithStyle decides which segments get each style.
    val annotatedText = parseTextWithStyle(description,
        TextStyle(color = MaterialTheme.colorScheme.primary, fontSize = 13.sp, fontWeight = FontWeight.Bold,
            textDecoration = TextDecoration.Underline),
        TextStyle(color = Color.White.copy(alpha = 0.4f), fontSize = 13.sp))
    // The click offset is a character index into annotatedText. Passing it as both start and end
    // finds only annotations that cover that one character.
    ClickableText(annotatedText,
        Modifier
            .fillMaxWidth()
            .padding(end = 16.dp, bottom = 16.dp)) { offset ->
      // The tapped "BUTTON" annotation is looked up but not acted on.
      annotatedText.getStringAnnotations("BUTTON", offset, offset).firstOrNull()
    }
  }
  
  @androidx.compose.runtime.Composable
  private
  fun randomPlayButton(rowScope: RowScope) {
    Row(verticalAlignment = Alignment.CenterVertically) {
      val painter = rememberAsyncImagePainter(R.mipmap.ic_white_play_btn)
      // Both row buttons share one layout: a 20 dp white icon, a 5 dp gap and a 14 sp white label.
      // Only the image and string resources differ.
      androidx.compose.material3.Icon(painter = painter, "random play",
          Modifier
              .size(20.dp),
          tint = Color.White)
      Spacer(Modifier.width(5.dp))
      Text(stringResource(R.string.play), color = Color.White, fontSize = 14.sp)
    }

  }
  
  @androidx.compose.runtime.Composable
  private
  fun randomButton(rowScope: RowScope) {
    Row(verticalAlignment = Alignment.CenterVertically) {
      val painter = rememberAsyncImagePainter(R.mipmap.ic_white_random)
      androidx.compose.material3.Icon(painter = painter, "random play",
          Modifier
              .size(20.dp),
          tint = Color.White)
      Spacer(Modifier.width(5.dp))
      Text(stringResource(R.string.random), color = Color.White, fontSize = 14.sp)
    }

  }
  
  @androidx.compose.runtime.Composable
  private
  fun bgContentBody() {
    // Shows the literal text bgContent, which musicScaffoldBody passes to the scaffold as its
    // second content lambda.
    Text("bgContent")
  }
  
  @androidx.compose.runtime.Composable
  private
  fun musicScaffoldBody() {
    // The arguments go in order: an empty item list, false, NORMAL type, and two placeholder
    // titles. Then come this object's description and bgContent lambdas and seven no-op callbacks.
    // Last are null, two false flags, three sample strings, a two-argument no-op, and the slot
    // that draws nothing.
    MusicScaffold(emptyList(), false, LazyMusicItemsType.NORMAL, "title",
        "secondTitle",
        ComposableSingletonsMusicScaffoldKt.lambda1104473743,
        ComposableSingletonsMusicScaffoldKt.lambda718713520,
        {
        },
        {
        },
        {
        },
        {
        },
        {
        },
        {
        },
        {
        },
        null, false, false,
        listOf("1",
        "2",
        "3"),
        { _, _ ->
        },
        ComposableSingletonsMusicScaffoldKt.lambda1361029190)

  }
}
