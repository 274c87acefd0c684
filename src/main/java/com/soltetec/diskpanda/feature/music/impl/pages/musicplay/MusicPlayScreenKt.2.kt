package com.soltetec.diskpanda.feature.music.impl.pages.musicplay

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.rememberAsyncImagePainter
import com.android.resources.R
import com.soltetec.diskpanda.core.ui.ImmutableImage
import com.soltetec.diskpanda.core.ui.RemoteImage
import com.soltetec.diskpanda.core.ui.debouncedClickable
import com.soltetec.diskpanda.feature.music.api.bridge.MusicPlaySpeed

/**
 * Tap is debounced; text is drawn at 30% white, underlined, with font padding off so the 3dp
 * padding keeps the chip tight.
 */
@Composable
private fun LabelClickText(text: String, onClick: () -> Unit, modifier: Modifier = Modifier) {
  Box(
    modifier = modifier.debouncedClickable { onClick() }
      .background(Color(0x66D8D8D8), RoundedCornerShape(4.dp))
      .padding(horizontal = 3.dp, vertical = 3.dp)
  ) {
    Text(
      text = text,
      modifier = Modifier,
      color = Color.White.copy(alpha = 0.3f),
      fontSize = 12.sp,
      textDecoration = TextDecoration.Underline,
      style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false))
    )
  }
}

@Composable
private fun LightMusicNameContent(
  musicCover: String,
  musicName: String,
  musicArtist: String,
  modifier: Modifier = Modifier,
  showArrow: Boolean = true
) {
  Row(modifier = modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
    RemoteImage(musicCover, Modifier.size(60.dp).clip(RoundedCornerShape(8.dp)))
    Spacer(modifier = Modifier.width(8.dp))
    // Weight 1f lets the text column take the space left between the 60dp cover and the optional
    // arrow; long text is cut to one line.
    Column(modifier = Modifier.weight(1f)) {
      Text(text = musicName, modifier = Modifier.fillMaxWidth(), color = Color.White, fontSize = 16.sp, maxLines = 1)
      // A blank artist drops the second line entirely, so the name row shrinks instead of leaving
      // an empty gap.
      if (musicArtist.isNotBlank()) {
        Text(
          text = musicArtist,
          modifier = Modifier.fillMaxWidth(),
          color = Color.White.copy(alpha = 0.6f),
          fontSize = 14.sp,
          maxLines = 1
        )
      }
    }
    // Arrow is shown by default; callers pass false where the row is not tappable.
    if (showArrow) {
      Icon(
        painter = rememberAsyncImagePainter(R.mipmap.ic_right_arrow),
        contentDescription = null,
        modifier = Modifier.size(14.dp),
        tint = Color.White.copy(alpha = 0.6f)
      )
    }
  }
}

@Composable
private fun BottomActionsContent(
  state: MusicPlayState,
  onBack: () -> Unit,
  onFavorite: () -> Unit,
  onSpeed: (MusicPlaySpeed) -> Unit,
  modifier: Modifier = Modifier
) {
  Row(
    modifier = modifier.fillMaxWidth(),
    verticalAlignment = Alignment.CenterVertically,
    horizontalArrangement = Arrangement.SpaceAround
  ) {
    Icon(
      painter = rememberAsyncImagePainter(R.mipmap.ic_return_music),
      contentDescription = "back",
      modifier = Modifier.size(30.dp).debouncedClickable { onBack() }
    )

    // Menu visibility is local to this composable and starts closed on each new composition of
    // this Row; remember keeps it across recompositions only.
    var expanded by remember { mutableStateOf(false) }
    DropdownMenu(
      expanded = expanded,
      onDismissRequest = { expanded = false },
      modifier = Modifier.width(50.dp)
    ) {
      // Lists every MusicPlaySpeed entry in declaration order; picking one calls onSpeed but
      // leaves expanded true, so the menu stays open until dismissed.
      MusicPlaySpeed.entries.forEach { speed ->
        DropdownMenuItem(
          text = { Text(text = speed.speed.toString(), modifier = Modifier.fillMaxWidth()) },
          onClick = {
            onSpeed(speed)
          }
        )
      }
    }
    // The speed icon follows state.speed, so it changes only after the caller feeds the chosen
    // speed back into state.
    Box(modifier = Modifier.size(30.dp).debouncedClickable { expanded = true }) {
      ImmutableImage(iconRes(state.speed))
    }
    // Uses plain IconButton rather than debouncedClickable, so rapid taps each call onFavorite.
    IconButton(onClick = onFavorite) {
      ImmutableImage(
        if (!state.favorite) R.mipmap.ic_favorite_music
        else R.mipmap.ic_favorited_music,
        Modifier.size(24.dp)
      )
    }
  }
}
