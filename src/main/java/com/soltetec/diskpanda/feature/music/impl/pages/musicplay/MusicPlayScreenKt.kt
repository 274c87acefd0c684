@file:JvmName("MusicPlayScreenKt")
@file:JvmMultifileClass
package com.soltetec.diskpanda.feature.music.impl.pages.musicplay

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import coil3.compose.rememberAsyncImagePainter
import com.android.resources.R
import com.soltetec.diskpanda.core.ui.ImmutableImage
import com.soltetec.diskpanda.core.ui.PopupActionsT
import com.soltetec.diskpanda.core.ui.debouncedClickable
import com.soltetec.diskpanda.feature.music.api.bridge.MusicPlaySpeed
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextDecoration
import com.soltetec.diskpanda.core.ui.RemoteImage

/**
 * Bottom row of the player: timer, playback speed picker and play mode toggle, each forwarding
 * taps to the caller.
 */
@Composable
private fun BottomActionsContent(
    state: MusicPlayState,
    onTimerClick: () -> Unit,
    onModeClick: () -> Unit,
    onSpeedSelected: (MusicPlaySpeed) -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.SpaceAround,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Timer icon with the remaining time shown beside it when a timer is set
        ConstraintLayout(modifier = Modifier.debouncedClickable { onTimerClick() }) {
            val (iconRef, timerRef, spacerRef) = createRefs()
            ImmutableImage(
                R.mipmap.ic_play_timer,
                Modifier.constrainAs(iconRef) {
                    start.linkTo(parent.start)
                    top.linkTo(parent.top)
                },
            )
            // A 1dp spacer sits between icon and label so the label's padding is measured from a
            // fixed anchor rather than the icon's edge.
            Spacer(
                Modifier
                    .width(1.dp)
                    .constrainAs(spacerRef) {
                        start.linkTo(iconRef.end)
                        top.linkTo(iconRef.top)
                    },
            )
            // The timer label is left out entirely when the string is empty or whitespace, so an
            // idle timer shows only the icon; timerRef then stays unconstrained, which
            // ConstraintLayout allows.
            if (!state.timer.isBlank()) {
                Text(
                    text = state.timer,
                    modifier = Modifier
                        .widthIn(max = 100.dp)
                        .padding(horizontal = 5.dp)
                        .constrainAs(timerRef) {
                            start.linkTo(spacerRef.end)
                            top.linkTo(spacerRef.top)
                        },
                    color = Color(0x99FFFFFF),
                    fontSize = 10.sp,
                    style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false)),
                )
            }
        }

        // Menu visibility is local UI state remembered across recompositions; it is not part of
        // MusicPlayState.
        var showSpeedMenu by remember { mutableStateOf(false) }

        Column {
            IconButton(onClick = { showSpeedMenu = true }) {
                Text(text = "${state.speed.speed}x")
            }
            // The popup is only composed while open, and it is closed by its dismiss callback, not
            // by selecting a speed.
            if (showSpeedMenu) {
                PopupActionsT(
                    MusicPlaySpeed.entries,
                    { "${it.speed}x" },
                    showSpeedMenu,
                    { showSpeedMenu = false },
                ) { _, speed -> onSpeedSelected(speed) }
            }
        }

        IconButton(onClick = onModeClick) {
            Icon(painter = rememberAsyncImagePainter(state.repeatMode.iconRes()), contentDescription = null)
        }
    }
}

/**
 * Rounded icon tile whose background and tint switch between two fixed colour pairs depending on
 * selection.
 */
@Composable
internal fun ActionBtn(
    selected: Boolean,
    iconRes: Int,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier
            .background(
                if (selected) Color.Gray else Color(0x29D8D8D8),
                shape = RoundedCornerShape(8.dp),
            )
            .padding(8.dp),
    ) {
        Icon(
            painter = rememberAsyncImagePainter(iconRes),
            contentDescription = null,
            modifier = Modifier
                .size(20.dp)
                .align(Alignment.Center),
            tint = if (selected) Color.Black else Color.Gray,
        )
    }
}

/**
 * Tap is debounced; text is drawn at 30% white, underlined, with font padding off so the 3dp
 * padding keeps the chip tight.
 */
@Composable
internal fun LabelClickText(text: String, onClick: () -> Unit, modifier: Modifier = Modifier) {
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
internal fun LightMusicNameContent(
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
