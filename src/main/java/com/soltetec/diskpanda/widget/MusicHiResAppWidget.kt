/*
 * Builds a Glance home-screen widget that shows a cover image, a dark scrim, a "Hi-Res" label, a
 * track title and a play/pause button. provideGlance passes content through renderAppWidget,
 * renderColorScheme and renderWidgetContent, which add a GlanceTheme and an AppWidgetContent
 * wrapper before calling MyContent. MyContent collects the repository's cover, musicFiles and
 * state flows. A LaunchedEffect turns the cover into a bitmap shaped to the widget and stores it
 * in local state, so the image appears once it is ready. Tapping the widget opens the main
 * activity with musicType "HI_RES", while the button controls playback through the repository.
 */
package com.soltetec.diskpanda.widget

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
import androidx.glance.LocalSize
import androidx.glance.action.ActionParameters
import androidx.glance.action.actionParametersOf
import androidx.glance.action.clickable
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.provideContent
import androidx.glance.background
import androidx.glance.layout.Box
import androidx.glance.layout.Column
import androidx.glance.layout.ContentScale
import androidx.glance.layout.Row
import androidx.glance.layout.Spacer
import androidx.glance.layout.fillMaxSize
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.height
import androidx.glance.layout.padding
import androidx.glance.layout.size
import androidx.glance.text.Text
import androidx.glance.text.TextStyle
import androidx.glance.unit.ColorProvider
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.core.common.dp2px
import com.soltetec.diskpanda.widget.di.musicHiResRepository
import androidx.glance.action.actionStartActivity
import com.soltetec.diskpanda.view.activity.MainActivity2 as MainActivity
import androidx.glance.layout.Alignment

/**
 * The widget holds no fields of its own, so all shown data comes from the repository flows
 * collected inside MyContent.
 */
class MusicHiResAppWidget : GlanceAppWidget() {

    @Composable
    internal fun MyContent(context: Context) {
        val size = LocalSize.current
        // 1. 使用 remember 确保 repository 实例在重组过程中是稳定的
        val repository = remember {
            context.musicHiResRepository()
        }

        // 安全检查尺寸
        if (size.width.value == 0f) return


        // The bitmap width is fixed at 500 px and the height keeps the widget's aspect ratio. For
        // example, a 250x110 dp widget gives 110 * 500 / 250 = 220. The zero-width return above
        // prevents a division by zero here.
        val realWidth = 500
        val realHeight = (size.height.value * 500 / size.width.value).toInt()

        // A null or blank cover value makes the effect below fall back to the bundled background
        // image.
        val coverUrl by repository.cover.collectAsState()

        // The whole surface opens MainActivity with the musicType parameter set to "HI_RES". The
        // play button inside has its own clickable, so its taps drive playback instead.
        Box(
            modifier = GlanceModifier.fillMaxSize().clickable(
                actionStartActivity<MainActivity>(actionParametersOf(ActionParameters.Key<String>("musicType") to "HI_RES"))
            ),
        ) {
            // The provider starts as null, so no cover is drawn until the effect finishes. Because
            // it is remembered, it survives recompositions caused by the other flows.
            var imageProvider by remember { mutableStateOf<ImageProvider?>(null) }
            val musicFiles by repository.musicFiles.collectAsState()
            val state by repository.state.collectAsState()

            // Keyed on coverUrl and realHeight, so the bitmap is rebuilt when the cover or the
            // widget's shape changes.
            LaunchedEffect(coverUrl, realHeight) {
                //加载图片
                val coverArt = if (coverUrl.isNullOrBlank()) {
                    // The bundled background is used when there is no cover URL.
                    BitmapFactory.decodeResource(
                        context.resources, com.android.resources.R.mipmap.ic_music_hi_res_bg
                    )
                } else {
                    // The cover is requested at 500x500. If loadBitmap returns null, the same
                    // bundled background is used, so coverArt is never null.
                    BitmapUtils.loadBitmap(
                        context,
                        coverUrl!!,
                        500,
                        500,
                    ) ?: BitmapFactory.decodeResource(
                        context.resources, com.android.resources.R.mipmap.ic_music_hi_res_bg
                    )
                }

                //设置底部叠加效果
                val overlayHeight = (coverArt.height * 0.3).toInt()
                // The darker band covers the bottom 30% of the bitmap, at alpha 100. For example,
                // a 500 px tall cover gets a 150 px band.
                val resultWithOverlay = BitmapUtils.addBottomOverlay(
                    originalBitmap = coverArt,
                    overlayHeight = overlayHeight,
                    overlayAlpha = 100,
                    cornerRadius = dp2px(context, 12F),
                )

                // The overlaid bitmap is scaled to realWidth by realHeight so it matches the
                // widget's proportions before ContentScale.Crop fits it. The corner radius is
                // converted from 12 dp to pixels.
                val finalCoverBitmap = BitmapUtils.resizeAndRoundCorners(
                    originalBitmap = resultWithOverlay,
                    targetWidth = realWidth,
                    targetHeight = realHeight,
                    cornerRadius = dp2px(context, 12F)
                )
                // Assigning this state triggers a recomposition that draws the new image.
                imageProvider = ImageProvider(finalCoverBitmap)
            }

            imageProvider?.let {
                Image(
                    provider = it,
                    contentDescription = null,
                    modifier = GlanceModifier.fillMaxSize(),
                    contentScale = ContentScale.Crop,
                )
            }

            // 半透明遮罩层
            Box(
                modifier = GlanceModifier.fillMaxSize().background(Color(0x99000000)),
                contentAlignment = Alignment.TopEnd,
            ) {}

            // The label, title and button are pinned to the bottom-left, inset 16 dp horizontally
            // and 8 dp vertically.
            Box(
                modifier = GlanceModifier.fillMaxSize().padding(horizontal = 16.dp, vertical = 8.dp),
                contentAlignment = Alignment.BottomStart,
            ) {
                Row(modifier = GlanceModifier.fillMaxWidth()) {
                    // defaultWeight makes the text column take the leftover width, which pushes
                    // the button to the right edge of the row.
                    Column(modifier = GlanceModifier.defaultWeight()) {
                        Text(
                            text = "Hi-Res",
                            style = TextStyle(color = ColorProvider(Color(0xFFFFFFFF)), fontSize = 12.sp),
                            maxLines = 1,
                        )
                        Spacer(modifier = GlanceModifier.height(3.dp))
                        // The title prefers the current track's metadata title and becomes an
                        // empty string if that title is null. When nothing is current, it uses the
                        // first file's title, then its fileName, then an empty string.
                        if (musicFiles.isNotEmpty()) {
                            // 显示曲目信息：优先当前播放的曲目，否则显示第一首
                            val title = if (state.currentMusic != null) {
                                (state.currentMusic?.mediaMetadata?.title ?: "").toString()
                            } else {
                                val file = musicFiles.first()
                                if (!file.title.isNullOrBlank()) file.title else file.fileName ?: ""
                            }
                            Text(
                                text = title ?: "",
                                style = TextStyle(color = ColorProvider(Color(0x99FFFFFF)), fontSize = 12.sp),
                                maxLines = 1,
                            )
                        } else {
                            // With an empty list, this text replaces the title and the play button
                            // is not shown at all.
                            val noMusicText = context.getString(com.android.resources.R.string.no_music)
                            Text(
                                text = noMusicText,
                                style = TextStyle(color = ColorProvider(Color(0x99FFFFFF)), fontSize = 12.sp),
                            )
                        }
                    }
                    if (musicFiles.isNotEmpty()) {
                        Box(
                            modifier = GlanceModifier.size(40.dp)
                                .background(ImageProvider(R.drawable.app_widget_button_white_bg))
                                .clickable {
                                    // The handler acts on the state captured in the last
                                    // composition. If a track is current, it toggles between pause
                                    // and play. Otherwise it starts the first file, passing the
                                    // whole list.
                                    if (state.currentMusic != null) {
                                        // 切换播放/暂停
                                        if (state.playing) {
                                            repository.pause()
                                        } else {
                                            repository.play()
                                        }
                                    } else {
                                        // 开始第一首
                                        repository.startPlay(musicFiles.first(), musicFiles)
                                    }
                                },
                            contentAlignment = Alignment.Center,
                        ) {
                            // The icon follows only the playing flag, so it shows pause while
                            // playing and play otherwise.
                            val resourceId = if (state.playing) {
                                R.mipmap.ic_music_pause
                            } else {
                                R.mipmap.ic_music_play
                            }
                            Image(
                                provider = ImageProvider(resourceId),
                                contentDescription = "play",
                                modifier = GlanceModifier.size(20.dp),
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * provideContent keeps the composition alive, so flow updates recompose the widget without
     * another provideGlance call.
     */
    override suspend fun provideGlance(context: Context, id: GlanceId) {
        provideContent {
            renderAppWidget(context, this@MusicHiResAppWidget)
        }
    }

    companion object {
        @JvmStatic
        @Composable
        fun renderAppWidget(context: Context, widget: MusicHiResAppWidget) {
            // The widget's own color scheme is applied before any content is laid out.
            GlanceTheme(colors = MyAppWidgetGlanceColorScheme.colors) {
                renderColorScheme(context, widget)
            }
        }

        @JvmStatic
        @Composable
        fun renderColorScheme(context: Context, widget: MusicHiResAppWidget) {
            AppWidgetContent(context = context) {
                renderWidgetContent(context, widget)
            }
        }

        @JvmStatic
        @Composable
        fun renderWidgetContent(context: Context, widget: MusicHiResAppWidget) {
            // MyContent is internal to the widget, so this companion function is the route the
            // render chain uses to reach it.
            widget.MyContent(context)
        }
    }
}
