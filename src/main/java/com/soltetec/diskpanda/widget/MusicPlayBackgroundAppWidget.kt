/*
 * Renders a Glance home-screen widget for music playback that shows the current track's thumbnail
 * as a rounded background, with the title, the artist, a favourite toggle and a play/pause
 * control. provideGlance starts the composition. MyContent then reads connection, now-playing,
 * playback and favourite state from repository flows, so a new value on any of them recomposes the
 * widget. When the player is not connected, or the now-playing media id yields no non-blank fid,
 * an empty layout is shown instead. The thumbnail is loaded in a LaunchedEffect and kept in
 * remembered state, and a drawable shape is drawn until a bitmap arrives. Taps call back into the
 * repository to play, pause, collect or uncollect, and a tap elsewhere opens MainActivity unless
 * fid is "0".
 */
package com.soltetec.diskpanda.widget

import android.annotation.SuppressLint
import android.content.Context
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
import androidx.glance.LocalSize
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
import androidx.glance.layout.Spacer
import androidx.glance.layout.fillMaxSize
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.padding
import androidx.glance.layout.size
import androidx.glance.text.Text
import androidx.glance.text.TextStyle
import androidx.glance.unit.ColorProvider
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.core.common.dp2px
import com.soltetec.diskpanda.view.activity.MainActivity2 as MainActivity
import com.soltetec.diskpanda.model.decodeFilePreviewModelOrNull
import com.soltetec.diskpanda.widget.di.musicPlayWidgetRepository

/**
 * 音乐播放器小部件 - 背景图版本
 * 展示音乐缩略图、当前播放状态和控制按钮
 */
class MusicPlayBackgroundAppWidget : GlanceAppWidget() {

    /**
     * Builds the whole widget tree from repository state; the size read from LocalSize sets the
     * pixel size of the background bitmap, so a resize that changes the aspect ratio also reloads
     * the image.
     */
    @SuppressLint("RestrictedApi")
    @Composable
    private fun MyContent(context: Context) {
        // The repository is looked up once and remembered, so recompositions reuse the same
        // instance and the same flows.
        val musicPlayWidgetRepository = remember { context.musicPlayWidgetRepository() }
        val size = LocalSize.current
        val realWidth = 500
        // Bitmap width is fixed at 500 px and the other side is scaled by the widget's
        // height/width ratio, so a 200x100 dp widget gives 250. The ratio is height over
        // width, so the result matches the widget shape.
        val realHeight = (size.height.value * realWidth / size.width.value).toInt()
        // collectAsState without an initial value needs StateFlows, so these values are available
        // on the first composition and each emission recomposes the content.
        val isConnected by musicPlayWidgetRepository.isConnectedFlow.collectAsState()
        val nowPlaying by musicPlayWidgetRepository.nowPlaying.collectAsState()

        // 解码 FilePreviewModel
        val previewModel = remember(nowPlaying) {
            // Keyed on nowPlaying, so the media id is decoded again only when the now-playing item
            // changes; a result of null sends the widget to the empty branch below.
            decodeFilePreviewModelOrNull(nowPlaying.mediaId)
        }

        // previewModel?.fid is null when either the model or its fid is null, so both cases count
        // as blank here. In the else branch previewModel is therefore non-null, which lets later
        // lines read previewModel.thumb without a safe call.
        if (!isConnected || previewModel?.fid.isNullOrBlank()) {
            EmptyContent()
        } else {
            // These two flows are collected only while the widget is connected and has a track.
            val playbackState by musicPlayWidgetRepository.playbackStateFlow.collectAsState()
            val isCollected by musicPlayWidgetRepository.favorite.collectAsState()

            // 加载背景图
            var backgroundImageProvider by remember { mutableStateOf<ImageProvider?>(null) }
            val thumbUrl = previewModel.thumb
            LaunchedEffect(thumbUrl, realHeight) {
                // The keys of this effect are thumbUrl and realHeight, so a new track with the same
                // thumbnail does not reload the image. A null thumb is treated as empty and clears
                // the background.
                val url = previewModel.thumb ?: ""
                if (url.isEmpty()) {
                    backgroundImageProvider = null
                    return@LaunchedEffect
                }
                // The same pixel corner radius is passed to both bitmap steps, so the overlay's
                // rounding matches the rounded image.
                val overlayHeight = 100
                val borderRadius = dp2px(context, 12f) // 12dp 圆角
                val bitmap = try {
                    // The loaded bitmap is first resized to realWidth by realHeight with rounded
                    // corners, then given a bottom overlay. If loadBitmap returns null, the let
                    // block is skipped and bitmap stays null.
                    BitmapUtils.loadBitmap(context, url, realWidth, realHeight, false)
                        ?.let { originalBitmap ->
                            // 转换为指定尺寸并添加圆角
                            val scaledBitmap = BitmapUtils.resizeAndRoundCorners(
                                originalBitmap,
                                realWidth,
                                realHeight,
                                borderRadius
                            )
                            BitmapUtils.addBottomOverlay(
                                scaledBitmap,
                                150,
                                overlayHeight,
                                borderRadius
                            )
                        }
                } catch (_: Exception) {
                    // Any exception during loading or processing is turned into null, so a failed
                    // load never cancels the effect with an error.
                    null
                }
                // 加载失败时保留当前背景
                if (bitmap != null) {
                    // Assigning the state triggers a recomposition that swaps the background from
                    // the drawable shape to this bitmap.
                    backgroundImageProvider = ImageProvider(bitmap)
                }
            }
            // Box children are drawn in order, so the background image sits beneath the top row
            // and the bottom row that follow it.
            Box(
                modifier = GlanceModifier.fillMaxSize().then(
                    if (previewModel.fid != "0") {
                        GlanceModifier.clickable(
                            actionStartActivity<MainActivity>(
                                actionParametersOf(ActionParameters.Key<Boolean>("musicPlay") to true)
                            )
                        )
                    } else {
                        GlanceModifier
                    }
                ),
                contentAlignment = Alignment.BottomStart
            ) {
                // 背景图
                val imageProvider = backgroundImageProvider ?: ImageProvider(R.drawable.app_widget_bg_shape)
                // ContentScale.Crop fills the widget with the image. Because the bitmap already
                // has the widget's aspect ratio, little or nothing is cut away.
                Image(
                    provider = imageProvider,
                    contentDescription = "bg",
                    modifier = GlanceModifier.fillMaxSize(),
                    contentScale = ContentScale.Crop
                )
                // This inner box pins the logo and favourite row to the top, while the outer box's
                // BottomStart alignment keeps the track row at the bottom.
                Box(
                    modifier = GlanceModifier.fillMaxSize(),
                    contentAlignment = Alignment.TopStart
                ) {
                    Row(
                        modifier = GlanceModifier.fillMaxWidth().padding(start = 16.dp, top = 10.dp, end = 10.dp)
                    ) {
                        Image(
                            provider = ImageProvider(R.mipmap.ic_round_logo),
                            contentDescription = "Logo",
                            modifier = GlanceModifier.size(18.dp)
                        )
                        // The weighted spacer takes all leftover width, pushing the favourite
                        // button to the end of the row.
                        Spacer(GlanceModifier.defaultWeight())

                        // 收藏按钮
                        Image(
                            provider = if (isCollected) {
                                ImageProvider(R.mipmap.ic_app_widget_collected)
                            } else {
                                ImageProvider(R.mipmap.ic_app_widget_collect)
                            },
                            contentDescription = "Play",
                            modifier = GlanceModifier
                                .background(ImageProvider(R.drawable.black_90alpha_3corner_shape))
                                .size(30.dp)
                                .padding(5.dp)
                                .clickable {
                                    // isCollected is captured when the content is composed, so a
                                    // tap acts on the favourite state shown at that moment, and
                                    // the icon changes only after the favourite flow emits again.
                                    if (isCollected) {
                                        musicPlayWidgetRepository.unCollectMusic(previewModel?.fid ?: "")
                                    } else {
                                        musicPlayWidgetRepository.collectMusic(previewModel?.fid ?: "")
                                    }
                                }
                        )
                    }
                }
                Row(
                    modifier = GlanceModifier.fillMaxWidth()
                        .padding(horizontal = 16.dp, vertical = 8.dp)
                        .clickable {
                            // The whole bottom row toggles playback, not just the icon. The choice
                            // between pause and play uses the playbackState from the last
                            // composition.
                            if (playbackState.isPlaying) {
                                musicPlayWidgetRepository.pause()
                            } else {
                                musicPlayWidgetRepository.play()
                            }
                        },
                    horizontalAlignment = Alignment.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // defaultWeight lets the text column take the width left over after the
                    // play/pause icon, so long titles are clipped to one line rather than pushing
                    // the icon out.
                    Column(
                        modifier = GlanceModifier.defaultWeight(),
                        horizontalAlignment = Alignment.Start
                    ) {
                        // 标题（第一行）
                        val title = nowPlaying.mediaMetadata.displayTitle.toString()
                        Text(
                            text = title,
                            modifier = GlanceModifier.fillMaxWidth(),
                            style = TextStyle(
                                color = ColorProvider(Color(0xFFFFFFFF)),
                                fontSize = 16.sp
                            ),
                            maxLines = 1
                        )

                        // 艺术家（第二行）
                        val artist = nowPlaying.mediaMetadata.artist
                        // When the artist is null or blank the second line is left out, and the
                        // column shows only the title.
                        if (!artist.isNullOrBlank()) {
                            Text(
                                text = artist.toString(),
                                modifier = GlanceModifier.fillMaxWidth(),
                                style = TextStyle(
                                    color = ColorProvider(Color(0x99FFFFFF)),
                                    fontSize = 12.sp
                                ),
                                maxLines = 1
                            )
                        }
                    }

                    // 播放/暂停按钮
                    Image(
                        provider = if (playbackState.isPlaying) {
                            // The icon reflects the current state: pause while playing, play while
                            // stopped, matching the action a tap on the row will take.
                            ImageProvider(R.mipmap.ic_music_pause)
                        } else {
                            ImageProvider(R.mipmap.ic_music_play)
                        },
                        contentDescription = "Play",
                        modifier = GlanceModifier.size(20.dp)
                    )
                }
            }
        }
    }

    override suspend fun provideGlance(context: Context, id: GlanceId) {
        // provideContent keeps this composition running, so the flow collections in MyContent keep
        // updating the widget after the first render.
        provideContent {
            GlanceTheme(colors = MyAppWidgetGlanceColorScheme.colors) {
                AppWidgetContent(context) {
                    MyContent(context)
                }
            }
        }
    }
}
