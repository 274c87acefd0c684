/*
 * Renders a home-screen widget that shows a cover background and the "new added" list's current
 * track with a play/pause button. provideGlance starts a composition that wraps MyContent in the
 * widget theme. MyContent waits for a measured size, then composeWidgetBody turns the repository's
 * cover into a rounded, bottom-shaded bitmap with the widget's aspect ratio and lays the title row
 * over it. The repository's cover, musicFiles and state flows are the shared state: each emission
 * recomposes, and a button tap calls back into the repository, whose new state flows back into the
 * same composables.
 */
package com.soltetec.diskpanda.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.glance.GlanceId
import androidx.glance.GlanceModifier
import androidx.glance.GlanceTheme
import androidx.glance.Image
import androidx.glance.ImageProvider
import androidx.glance.background
import androidx.glance.action.ActionParameters
import androidx.glance.action.actionParametersOf
import androidx.glance.action.actionStartActivity
import androidx.glance.action.clickable
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.provideContent
import androidx.glance.layout.Alignment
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
import androidx.glance.LocalSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.graphics.Color
import com.soltetec.diskpanda.view.activity.MainActivity2 as MainActivity
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.core.common.dp2px
import com.soltetec.diskpanda.core.database.model.music.OfflineMusicFile
import com.soltetec.diskpanda.feature.music.api.model.MusicWidgetCurrentState
import com.soltetec.diskpanda.widget.di.musicNewAddedRepository
import com.soltetec.diskpanda.widget.repository.MusicNewAddedRepository

class MusicNewAddedAppWidget : GlanceAppWidget() {

    @Composable
    private fun MyContent(context: Context) {
        // remember keeps one repository instance across recompositions instead of fetching it from
        // the context on every pass.
        val repository = remember { context.musicNewAddedRepository() }
        // Fixed pixel width of the generated background bitmap; it is also handed on as
        // composeWidgetBody's realWidth.
        val defaultWidth = 500
        val size = LocalSize.current
        // A zero width would make the aspect-ratio division produce infinity or NaN, and a zero
        // height an empty bitmap, so nothing is composed until the widget has been measured.
        if (0.dp != size.height && 0.dp != size.width) {
            // The background is drawn 500 px wide and scaled so its aspect ratio matches the
            // widget's; e.g. a 250×125 dp widget gives 500 * 125 / 250 = 250.
            val realHeight = (defaultWidth * size.height.value / size.width.value).toInt()
            // collectAsState without an initial value needs a StateFlow, so the current cover
            // string is read at once, and each change recomposes the body and restarts the image
            // effect.
            val coverState by repository.cover.collectAsState()

            // Tapping the widget opens MainActivity with the action parameter musicType set to
            // NEW_ADDED.
            Box(
                modifier = GlanceModifier
                    .fillMaxSize()
                    .clickable(
                        actionStartActivity<MainActivity>(
                            actionParametersOf(ActionParameters.Key<String>("musicType") to "NEW_ADDED")
                        )
                    ),
                content = {
                    composeWidgetBody(repository, coverState, context, realHeight, defaultWidth)
                }
            )
        }
    }

    @Composable
    private fun composeWidgetBody(
        repository: MusicNewAddedRepository,
        coverState: String?,
        context: Context,
        realHeight: Int,
        realWidth: Int,
    ) {
        // The first argument is a height derived from the height-to-width ratio,
        // and realWidth is always the fixed 500 passed in by MyContent; the call below hands them
        // to resizeAndRoundCorners in that order.
        val newRealHeight = realHeight
        // Holds the finished background. It stays null, so no background image is drawn, until the
        // effect below has completed at least once.
        var overlayBitmap by remember { mutableStateOf<ImageProvider?>(null) }
        val musicFiles by repository.musicFiles.collectAsState()
        val musicState by repository.state.collectAsState()

        //加载本地资源作为默认背景图片
        LaunchedEffect(coverState, newRealHeight) {
            // The effect reruns only when the cover or the computed height changes; the width is
            // always 500, so it is not a key. A null or blank cover uses the bundled mipmap, and a
            // cover that loadBitmap returns null for, asked for within 500×500, falls back to the
            // same mipmap.
            val bitmap: Bitmap? = if (coverState.isNullOrBlank()) {
                // 加载默认背景图片
                BitmapFactory.decodeResource(
                    context.resources,
                    com.android.resources.R.mipmap.ic_music_new_added_bg
                )
            } else {
                // 加载图片
                BitmapUtils.loadBitmap(context, coverState, 500, 500) ?: BitmapFactory.decodeResource(
                    context.resources,
                    com.android.resources.R.mipmap.ic_music_new_added_bg
                )
            }
            // 底部遮罩高度为图片高度的 30%
            val radius = bitmap!!.height * 0.3
            // The shaded band's height is 30% of the source bitmap's height, taken before
            // resizing; e.g. a 500 px tall cover gets a 150 px band. The 12 dp corner size is
            // converted to pixels for the current screen density.
            val overlaidBitmap = BitmapUtils.addBottomOverlay(
                bitmap,
                radius.toInt(),
                100,
                dp2px(context, 12f)
            )
            // Resizing comes after the overlay, so the band is drawn on the source bitmap and is
            // then scaled with it into the realWidth × newRealHeight output.
            val finalBitmap =
                BitmapUtils.resizeAndRoundCorners(
                    overlaidBitmap,
                    realWidth,
                    newRealHeight,
                    dp2px(context, 12f)
                )

            // Assigning the state recomposes the widget so the Image below shows the new bitmap.
            overlayBitmap = ImageProvider(finalBitmap)
        }

        overlayBitmap?.let {
            // Crop fills the whole widget with the bitmap, which already has the widget's aspect
            // ratio.
            Image(
                provider = it,
                contentDescription = null,
                modifier = GlanceModifier.fillMaxSize(),
                contentScale = ContentScale.Crop
            )
        }

        Box(
            modifier = GlanceModifier.fillMaxSize(),
            contentAlignment = Alignment.TopEnd,
            content = {
                Spacer(modifier = GlanceModifier.height(0.dp))
            }
        )

        // Padded bottom-start placement puts the title and button over the lower part of the
        // background, where the shaded band is drawn.
        Box(
            modifier = GlanceModifier
                .fillMaxSize()
                .padding(horizontal = 16.dp, vertical = 8.dp),
            contentAlignment = Alignment.BottomStart,
            content = {
                musicControlRow(musicState, repository, musicFiles, context)
            }
        )
    }

    @Composable
    private fun musicControlRow(
        musicState: MusicWidgetCurrentState,
        repository: MusicNewAddedRepository,
        musicFiles: List<OfflineMusicFile>,
        context: Context
    ) {
        // 底部标题与播放、暂停按钮
        Row(
            modifier = GlanceModifier.fillMaxWidth(),
            content = {
                Column(
                    modifier = GlanceModifier.defaultWeight()
                ) {
                    // The surrounding column uses defaultWeight, so the title takes whatever width
                    // the 40 dp button leaves free.
                    musicTitleText(context, musicState, musicFiles)
                }

                if (musicFiles.isNotEmpty()) {
                    // The button exists only when the list is non-empty, which is what lets
                    // togglePlayback call first() without an empty-list check. The click lambda
                    // uses the musicState and musicFiles of the composition that built it.
                    Box(
                        modifier = GlanceModifier
                            .size(40.dp)
                            .background(ImageProvider(R.drawable.app_widget_button_white_bg))
                            .clickable {
                                togglePlayback(repository, musicState, musicFiles)
                            },
                        contentAlignment = Alignment.Center,
                        content = {
                            playPauseIcon(musicState)
                        }
                    )
                }
            })
    }

    @Composable
    private fun musicTitleText(
        context: Context,
        musicState: MusicWidgetCurrentState,
        musicFiles: List<OfflineMusicFile>
    ) {
        // A fixed white label; the second line below shows the track title or the no_music text.
        Text(
            context.getString(com.android.resources.R.string.new_added),
            style = TextStyle(
                color = ColorProvider(Color.White),
                fontSize = 12.sp
            ),
            maxLines = 1
        )
        Spacer(modifier = GlanceModifier.height(3.dp))
        if (musicFiles.isNotEmpty()) {
            // A loaded track's metadata title wins, even when empty. Otherwise the first file's
            // title is used, or its fileName when that title is null or blank. E.g. with no track
            // loaded and a first file titled " " with fileName "a.mp3", the widget shows "a.mp3".
            val title: String? = if (musicState.currentMusic != null) {
                (musicState.currentMusic?.mediaMetadata?.title ?: "").toString()
            } else {
                if (musicFiles.first().title.isNullOrBlank()) {
                    musicFiles.first().fileName ?: ""
                } else {
                    musicFiles.first().title
                }
            }

            Text(
                title ?: "",
                style = TextStyle(
                    color = ColorProvider(Color(0x99FFFFFF)),
                    fontSize = 12.sp
                ),
                maxLines = 1
            )
        } else {
            // Shown when the list is empty, in which case no play button is drawn either.
            Text(
                context.getString(com.android.resources.R.string.no_music),
                style = TextStyle(
                    color = ColorProvider(Color(0x99FFFFFF)),
                    fontSize = 12.sp
                )
            )
        }
    }

    /**
     * With a track already loaded, a tap pauses or resumes it according to the playing flag. With
     * none loaded, playback starts from the first file and the whole list is passed along with it.
     */
    private fun togglePlayback(
        repository: MusicNewAddedRepository,
        musicState: MusicWidgetCurrentState,
        musicFiles: List<OfflineMusicFile>
    ) {
        if (musicState.currentMusic != null) {
            if (musicState.playing) {
                repository.pause()
            } else {
                repository.play()
            }
        } else {
            repository.startPlay(
                musicFiles.first(),
                musicFiles
            )
        }
    }

    @Composable
    private fun playPauseIcon(
        musicState: MusicWidgetCurrentState,
    ) {
        val isPlaying = musicState.playing
        // The icon shows the action a tap will take: pause while playing, play otherwise.
        val iconRes = if (isPlaying) R.mipmap.ic_music_pause else R.mipmap.ic_music_play
        Image(
            provider = ImageProvider(iconRes),
            contentDescription = "play",
            modifier = GlanceModifier.size(20.dp)
        )
    }

    @Composable
    private fun composeAppWidget(context: Context) {
        // GlanceTheme supplies MyAppWidgetGlanceColorScheme.colors to everything composed inside
        // it, including MyContent.
        GlanceTheme(colors = MyAppWidgetGlanceColorScheme.colors) {
            AppWidgetContent(context) {
                MyContent(context)
            }
        }
    }

    /**
     * provideContent keeps this composition running, so the flow collections above keep updating
     * the widget while it is shown.
     */
    override suspend fun provideGlance(context: Context, id: GlanceId) {
        provideContent {
            composeAppWidget(context)
        }
    }
}
