/*
 * Provides shared Glance building blocks for the app's home-screen widgets. These are a login gate
 * that shows either the caller's content or a not-logged-in panel, a placeholder panel, a music
 * row with cover, title, artist and play/pause button, and a standalone play-state icon. The login
 * gate reads a login flag from a repository obtained through the context and recomposes whenever
 * that flag changes. The music row first shows a bundled music icon, then swaps in a rounded cover
 * bitmap loaded in a coroutine keyed on the poster string. The row and the standalone button both
 * pick the pause or play icon from the same isPlaying flag.
 */
@file:JvmName("AppWidgetKt")
@file:JvmMultifileClass
package com.soltetec.diskpanda.widget

import android.content.Context
import android.graphics.Bitmap
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.glance.GlanceModifier
import androidx.glance.Image
import androidx.glance.ImageProvider
import androidx.glance.LocalContext
import androidx.glance.action.clickable
import androidx.glance.background
import androidx.glance.layout.Alignment
import androidx.glance.layout.Box
import androidx.glance.layout.Column
import androidx.glance.layout.Row
import androidx.glance.layout.Spacer
import androidx.glance.layout.fillMaxSize
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.padding
import androidx.glance.layout.size
import androidx.glance.layout.width
import androidx.glance.text.FontWeight
import androidx.glance.text.Text
import androidx.glance.text.TextStyle
import androidx.glance.unit.ColorProvider
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.core.common.dp2px
import com.soltetec.diskpanda.widget.di.musicCommonRepository

/**
 * 桌面小部件通用内容
 * 根据登录状态显示不同内容
 */
@Composable
fun AppWidgetContent(
    context: Context,
    content: @Composable () -> Unit
) {
    // The repository is obtained once and kept across recompositions; without remember a new one
    // would be requested on every recomposition.
    val repository = remember { context.musicCommonRepository() }
    // collectAsState subscribes to the login flow, so a login or logout recomposes this function
    // and switches between the two branches below.
    val isLoggedIn by repository.isLogin.collectAsState()
    if (isLoggedIn) {
        // 内容
        content()
    } else {
        // While logged out the content lambda is never invoked, so nothing the caller placed
        // inside it is composed.
        NoLoginContent(context = context)
    }
}

/**
 * 空内容显示
 */
@Composable
fun EmptyContent() {
    // Uses the same background drawable and 16dp padding as the not-logged-in panel, so both
    // placeholders share one look.
    Column(
        modifier = GlanceModifier.fillMaxSize()
            .background(ImageProvider(R.drawable.app_widget_bg_shape))
            .padding(16.dp)
    ) {
        Text(
            text = "No content",
            style = TextStyle(
                color = ColorProvider(Color.White),
                fontWeight = FontWeight.Bold,
                fontSize = 16.sp
            )
        )
    }
}

/**
 * 未登录内容显示
 */
@Composable
fun NoLoginContent(context: Context) {
    // The column stacks the logo at the top and a centered message area below it.
    Column(
        modifier = GlanceModifier.fillMaxSize()
            .background(ImageProvider(R.drawable.app_widget_bg_shape))
            .padding(16.dp)
    ) {
        // An 18dp logo sits in the top-left corner, inside the 16dp padding.
        Image(
            provider = ImageProvider(R.mipmap.ic_round_logo),
            contentDescription = "Logo",
            modifier = GlanceModifier.size(18.dp)
        )
        // Fills the space left under the logo, so the message is centered in that area rather than
        // in the whole widget.
        Box(
            modifier = GlanceModifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            // The message comes from a string resource in a separate resources module, so it is
            // localized, unlike the hard-coded "No content" label.
            Text(
                text = context.getString(com.android.resources.R.string.no_login),
                style = TextStyle(
                    color = ColorProvider(Color(0xFFffffff)),
                    fontSize = 16.sp
                )
            )
        }
    }
}

/**
 * 音乐项卡片显示
 */
@Composable
fun AppWidgetMusicItem(
    title: String,
    artist: String,
    poster: String,
    isPlaying: Boolean,
    itemClick: () -> Unit,
    modifier: GlanceModifier = GlanceModifier,
) {
    // Starts on the bundled music icon so the row renders at once; the effect below may replace it
    // once a cover has loaded.
    var imageProvider by remember { mutableStateOf<ImageProvider>(ImageProvider(R.mipmap.ic_file_type_music)) }
    val context = LocalContext.current

    // Keyed on poster: a new poster value cancels any running load and starts another, while
    // recompositions with the same value do not reload.
    LaunchedEffect(poster) {
        if (poster.isNotEmpty()) {
            var roundBitmap: Bitmap? = null
            try {
                // A null result skips rounding, leaves roundBitmap null and falls through to the
                // default icon.
                val bitmap = BitmapUtils.loadBitmap(context, poster, 200, 200, false)
                if (bitmap != null) {
                    // Rounds the corners with an 8dp radius, converted to pixels for this device.
                    roundBitmap = BitmapUtils.resizeAndRoundCorners(
                        bitmap,
                        200,
                        200,
                        dp2px(context, 8f)
                    )
                }
            } catch (e: Exception) {
                // 加载失败时使用默认封面
            }
            // Any exception during loading or rounding also leaves roundBitmap null, so every
            // failure ends on the default icon instead of keeping an earlier poster's cover.
            if (roundBitmap != null) {
                imageProvider = ImageProvider(roundBitmap)
            } else {
                imageProvider = ImageProvider(R.mipmap.ic_file_type_music)
            }
        } else {
            // An empty poster resets to the default icon, so a track without a cover never shows
            // the previous track's image.
            imageProvider = ImageProvider(R.mipmap.ic_file_type_music)
        }
    }
    // 音乐项
    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The 40dp slot displays either the bundled icon or the loaded bitmap, scaled to fit.
        Image(
            modifier = GlanceModifier.size(40.dp),
            provider = imageProvider,
            contentDescription = "poster"
        )
        // An 8dp gap separates the cover from the text column, which takes the remaining width
        // between cover and button.
        Spacer(GlanceModifier.width(8.dp))
        // 音乐信息
        Column(
            modifier = GlanceModifier.defaultWeight(),
            verticalAlignment = Alignment.CenterVertically,
            content = {
                Text(
                    modifier = GlanceModifier.fillMaxWidth(),
                    text = title,
                    maxLines = 1,
                    style = TextStyle(
                        color = ColorProvider(Color(0xFFffffff)),
                        fontSize = 16.sp
                    )
                )
                if (artist.isNotEmpty()) {
                    // Shown only for a non-empty artist, so a title alone stays vertically
                    // centered; 0x99 alpha makes it about 60% opaque white.
                    Text(
                        modifier = GlanceModifier.fillMaxWidth(),
                        text = artist,
                        maxLines = 1,
                        style = TextStyle(
                            color = ColorProvider(Color(0x99ffffff)),
                            fontSize = 14.sp
                        )
                    )
                }
            })
        // Only this 40dp button is clickable, so taps on the cover or text do nothing, and each
        // tap calls itemClick.
        Box(
            modifier = GlanceModifier.size(40.dp)
                .background(ImageProvider(R.drawable.app_widget_button_white_bg))
                .clickable { itemClick() },
            contentAlignment = Alignment.Center,
            content = {
                Image(
                    modifier = GlanceModifier.size(20.dp),
                    provider = ImageProvider(
                        if (isPlaying) R.mipmap.ic_music_pause else R.mipmap.ic_music_play
                    ),
                    contentDescription = "play",
                )
            }
        )
    }
}

/**
 * 音乐播放按钮
 */
@Composable
fun AppWidgetPlayButton(
    isPlaying: Boolean,
    modifier: GlanceModifier = GlanceModifier,
) {
    // Has no click action of its own; the caller supplies size and any clickable through modifier.
    Image(
        modifier = modifier,
        provider = ImageProvider(
            if (isPlaying) R.mipmap.ic_music_pause else R.mipmap.ic_music_play
        ),
        contentDescription = "play",
    )
}
