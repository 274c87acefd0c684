/*
 * Renders a compact home-screen music widget with Glance. provideGlance wraps the composable in
 * the app's Glance theme and an AppWidgetContent container. MyContent reads connection,
 * now-playing, playback and favorite state as Compose state from a repository obtained through the
 * context. When the widget is not connected, or the current media id does not decode to a preview
 * model with a non-blank fid, only EmptyContent is drawn. Otherwise album art is built
 * asynchronously into a remembered ImageProvider, and the layout shows the title, the artist, a
 * favorite toggle, the artwork and a play/pause tap target, with every tap calling back into the
 * repository.
 */
package com.soltetec.diskpanda.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.BitmapFactory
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
import androidx.glance.GlanceId
import androidx.glance.GlanceModifier
import androidx.glance.GlanceTheme
import androidx.glance.Image
import androidx.glance.ImageProvider
import androidx.glance.action.ActionParameters
import androidx.glance.action.actionParametersOf
import androidx.glance.action.actionStartActivity
import androidx.glance.action.clickable
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.provideContent
import androidx.glance.background
import androidx.glance.layout.Alignment
import androidx.glance.layout.Box
import androidx.glance.layout.Column
import androidx.glance.layout.ContentScale
import androidx.glance.layout.Row
import androidx.glance.layout.fillMaxHeight
import androidx.glance.layout.fillMaxSize
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.padding
import androidx.glance.layout.size
import androidx.glance.text.Text
import androidx.glance.text.TextStyle
import androidx.glance.unit.ColorProvider
import com.soltetec.diskpanda.view.activity.MainActivity2 as MainActivity
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.core.common.dp2px
import com.soltetec.diskpanda.model.decodeFilePreviewModelOrNull
import com.soltetec.diskpanda.widget.di.musicPlayWidgetRepository

class MusicPlayCompactAppWidget : GlanceAppWidget() {
    override suspend fun provideGlance(context: Context, id: GlanceId) {
        provideContent {
            GlanceTheme(colors = MyAppWidgetGlanceColorScheme.colors) {
                AppWidgetContent(context) {
                    MyContent(context)
                }
            }
        }
    }

    @SuppressLint("RestrictedApi")
    @Composable
    private fun MyContent(context: Context) {
        // remember keeps the repository lookup to the first composition instead of repeating it on
        // every recomposition.
        val repository = remember { context.musicPlayWidgetRepository() }
        // collectAsState without an initial value needs StateFlows, so these flows must already
        // hold a current value when the widget composes.
        val isLogin by repository.isConnectedFlow.collectAsState()
        val nowPlayingState by repository.nowPlaying.collectAsState()
        // Keyed on nowPlayingState, so the media id is decoded again only when the now-playing
        // value changes; a media id that cannot be decoded gives null here.
        val filePreviewModel = remember(nowPlayingState) {
            decodeFilePreviewModelOrNull(nowPlayingState.mediaId)
        }

        // A null model makes fid null, which also counts as blank, so both a missing model and an
        // empty fid fall back to EmptyContent. Past this point fid is known to be non-blank.
        if (!isLogin || filePreviewModel?.fid.isNullOrBlank()) {
            EmptyContent()
            return
        }
        // --- 状态响应 ---
        val playbackState by repository.playbackStateFlow.collectAsState()
        val isCollected by repository.favorite.collectAsState()

        // --- 异步资源加载 ---
        var imageProvider by remember { mutableStateOf<ImageProvider?>(null) }

        // Keyed on the thumbnail URL, so a new track with a different thumb cancels any load still
        // running and starts a fresh one in a coroutine.
        LaunchedEffect(filePreviewModel?.thumb) {
            val url = filePreviewModel?.thumb
            // Builds the fallback art from the bundled mipmap: decode, trimRightBottom with 80 and
            // 80, then round the bottom-right corner by 12dp converted to pixels for this device.
            fun defaultAlbumArt() = BitmapUtils.roundBottomRightCorner(
                BitmapUtils.trimRightBottom(
                    BitmapFactory.decodeResource(context.resources, R.mipmap.ic_default_album), 80, 80
                ),
                dp2px(context, 12f)
            )
            // A null or empty URL skips the network path and goes straight to the default art.
            val bitmap = if (url.isNullOrEmpty()) {
                defaultAlbumArt()
            } else {
                try {
                    // Loads with 800 by 800 bounds, then applies the overlay, crops to a circle,
                    // trims with 90 and 90 and rounds the corner by 10dp. A null load stays null
                    // through the ?.let chain.
                    BitmapUtils.loadBitmap(context, url, 800, 800, false)
                        ?.let {
                            BitmapUtils.roundBottomRightCorner(
                                BitmapUtils.trimRightBottom(
                                    BitmapUtils.toCircleBitmap(BitmapUtils.addOverlay(it)),
                                    90,
                                    90
                                ),
                                dp2px(context, 10f)
                            )
                        }
                } catch (e: Exception) {
                    // Any exception is turned into null, which the branch below handles the same
                    // way as a failed load.
                    null
                }
            }
            // A failed or null load keeps the previous image instead of clearing it, so the
            // artwork row never disappears once something has loaded; with no previous image,
            // the default album art is used.
            if (bitmap != null) {
                imageProvider = ImageProvider(bitmap)
            } else if (imageProvider == null) {
                imageProvider = ImageProvider(defaultAlbumArt())
            }
        }

        // --- UI 构建 ---
        Column(
            modifier = GlanceModifier
                .fillMaxSize()
                .run {
                    // A fid of "0" leaves the whole widget without a click action. Any other fid
                    // opens MainActivity with the musicPlay parameter set to true.
                    val id = filePreviewModel?.fid
                    if (id == "0") {
                        this
                    } else {
                        this.clickable(
                            actionStartActivity<MainActivity>(
                                actionParametersOf(
                                    ActionParameters.Key<Boolean>("musicPlay") to true
                                )
                            )
                        )
                    }
                }
                .background(ImageProvider(R.drawable.app_widget_bg_shape))
                .padding(start = 16.dp, top = 16.dp)
        ) {
            // defaultWeight gives the title whatever width remains after the 18dp logo, and
            // maxLines keeps a long title to a single line.
            Row(
                modifier = GlanceModifier.fillMaxWidth().padding(end = 16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = nowPlayingState.mediaMetadata.displayTitle.toString(),
                    modifier = GlanceModifier.defaultWeight(),
                    style = TextStyle(color = ColorProvider(Color(0xFFFFFFFF)), fontSize = 16.sp),
                    maxLines = 1
                )
                Image(
                    provider = ImageProvider(R.mipmap.ic_round_logo),
                    contentDescription = "Logo",
                    modifier = GlanceModifier.size(18.dp)
                )
            }
            // The artist line is left out when the artist is null or blank, and the weighted box
            // below then takes up the freed height.
            if (!nowPlayingState.mediaMetadata.artist.isNullOrBlank()) {
                Text(
                    text = nowPlayingState.mediaMetadata.artist.toString(),
                    style = TextStyle(color = ColorProvider(Color(0x66FFFFFF)), fontSize = 12.sp),
                    maxLines = 1
                )
            }
            // This box takes all remaining height and pins its content to the bottom, keeping the
            // controls along the lower edge.
            Box(
                modifier = GlanceModifier.fillMaxWidth().defaultWeight(),
                contentAlignment = Alignment.BottomCenter
            ) {
                // Until the effect above first sets imageProvider, this whole area, controls
                // included, renders as empty space.
                imageProvider?.let { provider ->
                    Row(modifier = GlanceModifier.fillMaxWidth()) {
                        Box(
                            modifier = GlanceModifier.fillMaxHeight().padding(bottom = 16.dp),
                            contentAlignment = Alignment.BottomStart
                        ) {
                            // The icon follows isCollected. Tapping it sends the current fid to
                            // the repository as an uncollect when it is already collected, and as
                            // a collect otherwise.
                            Image(
                                provider = ImageProvider(
                                    if (isCollected) R.mipmap.ic_app_widget_collected
                                    else R.mipmap.ic_app_widget_collect
                                ),
                                contentDescription = "Play",
                                modifier = GlanceModifier.size(20.dp).clickable {
                                    val musicId = filePreviewModel?.fid ?: ""
                                    if (isCollected) {
                                        repository.unCollectMusic(musicId)
                                    } else {
                                        repository.collectMusic(musicId)
                                    }
                                }
                            )
                        }
                        Box(
                            modifier = GlanceModifier.fillMaxHeight().defaultWeight(),
                            contentAlignment = Alignment.BottomEnd
                        ) {
                            // The artwork fills its box and is cropped to fit, and it sits under
                            // the play button drawn next.
                            Image(
                                provider = provider,
                                contentDescription = "Album Art",
                                modifier = GlanceModifier.fillMaxSize().size(100.dp),
                                contentScale = ContentScale.Crop
                            )
                            // An 80dp tap target over the artwork. It checks
                            // playbackState.isPlaying as it was at the last composition, pausing
                            // when playing and playing otherwise.
                            Box(
                                modifier = GlanceModifier.size(80.dp).clickable {
                                    if (playbackState.isPlaying) {
                                        repository.pause()
                                    } else {
                                        repository.play()
                                    }
                                },
                                contentAlignment = Alignment.CenterEnd
                            ) {
                                // Shows the pause icon while playing and the play icon otherwise,
                                // so the icon matches the action the tap performs.
                                Image(
                                    provider = ImageProvider(
                                        if (playbackState.isPlaying) R.mipmap.ic_music_pause
                                        else R.mipmap.ic_music_play
                                    ),
                                    contentDescription = "Play",
                                    modifier = GlanceModifier.size(20.dp)
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
