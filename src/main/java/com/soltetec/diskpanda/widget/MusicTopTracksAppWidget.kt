/*
 * Draws a home-screen widget with a cover image, a top-tracks label, the current or first track's
 * title and a play/pause button, and the whole widget opens the activity imported as MainActivity.
 * provideGlance hands off to the companion chain, which adds GlanceTheme and AppWidgetContent and
 * then calls MyContent. MyContent measures the widget and sets up the click action, and
 * renderTopTracks collects the repository's musicFiles, state and cover flows as Compose state. A
 * LaunchedEffect keyed on the cover string builds the bitmap off the main composition and stores
 * it in remembered state. The play button routes through togglePlayback to the repository.
 */
package com.soltetec.diskpanda.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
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
import androidx.glance.layout.RowScope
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
import com.soltetec.diskpanda.core.database.model.music.OfflineMusicFile
import com.soltetec.diskpanda.feature.music.api.model.MusicWidgetCurrentState
import com.soltetec.diskpanda.widget.di.musicTopTracksRepository
import com.soltetec.diskpanda.widget.repository.MusicTopTracksRepository
import androidx.glance.action.actionStartActivity
import com.soltetec.diskpanda.view.activity.MainActivity2 as MainActivity
import androidx.glance.layout.Alignment

class MusicTopTracksAppWidget : GlanceAppWidget() {
    override suspend fun provideGlance(context: Context, id: GlanceId) {
        // provideContent keeps the composition running, so the widget is redrawn whenever any
        // collected state below changes.
        provideContent {
            renderWidgetRoot(context, this@MusicTopTracksAppWidget)
        }
    }

    @Composable
    internal fun MyContent(context: Context) {
        // remember keeps one repository for the life of the composition, so recompositions reuse
        // the same flows instead of fetching a new instance each time.
        val repository = remember { context.musicTopTracksRepository() }

        val localSize = LocalSize.current
        val widthDp = localSize.width
        val heightDp = localSize.height

        // Returning early on zero width draws nothing and avoids dividing by zero below. Dp times
        // Int gives Dp and Dp over Dp gives a Float, which toInt truncates: a widget 250 dp wide
        // and 110 dp high gives 110 * 500 / 250 = 220 for the cover height.
        if (widthDp == 0.dp) {
            return
        }

        // The cover is rendered 500 px wide; its height follows the widget's aspect ratio.
        val realHeight = (heightDp * 500 / widthDp).toInt()


        var modifier: GlanceModifier = GlanceModifier
        // fillMaxSize comes first so that the clickable added next covers the whole widget
        // surface.
        modifier =
            modifier.fillMaxSize()
        // Click action carrying the music type of this widget.
        val action =
            actionStartActivity<MainActivity>(actionParametersOf(ActionParameters.Key<String>("musicType") to "TOP_TRACKS"))
        // A tap anywhere starts the activity with the parameter "musicType" set to "TOP_TRACKS".
        modifier =
            modifier.clickable(action)
        // The width 500 passed here must match the 500 used for realHeight, or the cover's aspect
        // ratio would not follow the widget's.
        Box(
            modifier = modifier,
            content = { renderTopTracks(repository, context, 500, realHeight) },
        )
    }

    @Composable
    private fun renderTopTracks(repository: MusicTopTracksRepository, context: Context, width: Int, realHeight: Int) {

        // The provider starts as null, so no image is drawn until the effect below has built one;
        // remember keeps it across recompositions.
        val image = remember {
            mutableStateOf<ImageProvider?>(null)
        }


        // collectAsState subscribes to each repository flow, and every new value triggers a
        // recomposition.
        val musicFiles = repository.musicFiles.collectAsState()

        val currentMusic =
            repository.state.collectAsState()

        val bgCover = repository.cover.collectAsState()

        val bitmap = bgCover.coverOf()

        // Keyed on the cover string, the effect reruns only when that string changes, and a run
        // still in progress is cancelled when it does.
        LaunchedEffect(bitmap) {
            // A null or blank cover string uses the bundled background resource, and a load that
            // returns null falls back to the same resource.
            val bitmapSource: Bitmap? = if (bitmap.isNullOrBlank()) {
                BitmapFactory.decodeResource(context.resources, R.mipmap.ic_top_tracks_bg)
            } else {
                val loadedBitmap =
                    BitmapUtils.loadBitmap(context, bitmap, 500, 500)
                loadedBitmap ?: BitmapFactory.decodeResource(
                    context.resources,
                    R.mipmap.ic_top_tracks_bg
                )
            }

            // The overlay height is 30% of the source height, truncated: a 500 px tall source
            // gives 150. The corner radius is 12 dp converted to pixels.
            val b0 =
                BitmapUtils.addBottomOverlay(
                    bitmapSource!!,
                    (bitmapSource.height * 0.3).toInt(),
                    100,
                    dp2px(context, 12.0f)
                )
            // The result is scaled to width by realHeight and given the same 12 dp rounded
            // corners, so it matches the size MyContent computed.
            val b =
                BitmapUtils.resizeAndRoundCorners(
                    b0,
                    width,
                    realHeight,
                    dp2px(context, 12.0f)
                )
            // Writing the state triggers a recomposition, and on that pass the Image below is
            // drawn.
            image.coverImageSet(ImageProvider(b))
        }
        // The image is drawn only once the effect has set a provider. Crop fills the widget
        // without distortion.
        if (image.coverImageOf() != null) {
            Image(
                provider = image.coverImageOf()!!,
                contentDescription = null,
                modifier = GlanceModifier.fillMaxSize(),
                contentScale = ContentScale.Crop,
            )
        }

        Box(
            modifier = GlanceModifier.fillMaxSize(),
            contentAlignment = Alignment.TopEnd,
            content = {},
        )


        // Children of the outer Box are stacked in order, so this padded layer draws the text and
        // button on top of the cover, anchored to the bottom-left.
        Box(
            modifier = GlanceModifier
                .fillMaxSize()
                .padding(horizontal = 16.dp, vertical = 8.dp),
            contentAlignment = Alignment.BottomStart,
            content = {

                renderBody(musicFiles, repository, currentMusic, context)

            },
        )


    }

    @Composable
    private fun renderBody(
        musicFiles: State<List<OfflineMusicFile>>,
        repository: MusicTopTracksRepository,
        currentMusic: State<MusicWidgetCurrentState>,
        context: Context
    ) {
        // The Row fills the width, so the weighted info column takes the free space and pushes the
        // button to the end.
        Row(
            modifier = GlanceModifier
                .fillMaxWidth(),
            content = {
                renderRow(musicFiles, repository, currentMusic, context)
            }
        )
    }


    @Composable
    private fun RowScope.renderRow(
        musicFiles: State<List<OfflineMusicFile>>,
        repository: MusicTopTracksRepository,
        currentMusic: State<MusicWidgetCurrentState>,
        context: Context
    ) {
        renderInfoColumn(context, musicFiles, currentMusic)

        // The button appears only for a non-empty list, because togglePlayback may call first() on
        // it, which throws on an empty list.
        if (musicFiles.filesOf().isNotEmpty()) {
            Box(
                modifier = GlanceModifier
                    .size(40.dp)
                    .background(ImageProvider(R.drawable.app_widget_button_white_bg))
                    .clickable(
                        {
                            togglePlayback(
                                repository,
                                currentMusic, musicFiles
                            )
                        }
                    ),
                contentAlignment = Alignment.Center,
                content = {
                    renderPlayIcon(currentMusic)
                },
            )
        }
    }

    @Composable
    fun RowScope.renderInfoColumn(
        context: Context,
        musicFiles: State<List<OfflineMusicFile>>,
        currentMusic: State<MusicWidgetCurrentState>
    ) {
        // defaultWeight makes the column take all width left over after the 40 dp button.
        Column(
            modifier = GlanceModifier.defaultWeight(),
            content = {
                Text(
                    text = context.getString(com.android.resources.R.string.top_tracks),
                    style = TextStyle(
                        color = ColorProvider(Color(0xFFFFFFFF)),
                        fontSize = 12.sp
                    ),
                    maxLines = 1
                )

                Spacer(GlanceModifier.height(3.dp))

                if (musicFiles.filesOf().isNotEmpty()) {
                    // Title order: the current track's metadata title, or an empty string if it
                    // has none. With no current track, the first file's title is used if it is not
                    // blank, then its file name, then an empty string.
                    val text = if (currentMusic.currentOf().currentMusic != null) {
                        currentMusic.currentOf().currentMusic?.mediaMetadata?.title?.toString() ?: ""
                    } else {
                        val file = musicFiles.filesOf().first()
                        if (!file.title.isNullOrBlank()) file.title else file.fileName ?: ""
                    }

                    Text(
                        text = text ?: "",
                        style = TextStyle(
                            color = ColorProvider(Color(0x99FFFFFF)),
                            fontSize = 12.sp
                        ),
                        maxLines = 1
                    )
                } else {
                    // An empty list shows the no_music string in place of a track title.
                    Text(
                        text = context.getString(com.android.resources.R.string.no_music),
                        style = TextStyle(
                            color = ColorProvider(Color(0x99FFFFFF)),
                            fontSize = 12.sp
                        )
                    )
                }

            })


    }

    @Composable
    private fun renderPlayIcon(
        currentMusic: State<MusicWidgetCurrentState>

    ) {

        // The icon shows the action a tap will perform: pause while playing, play otherwise.
        Image(
            ImageProvider(if (currentMusic.currentOf().playing) R.mipmap.ic_music_pause else R.mipmap.ic_music_play),
            "play",
            GlanceModifier
                .size(20.dp)
        )
    }


    private fun togglePlayback(
        repository: MusicTopTracksRepository,
        currentMusic: State<MusicWidgetCurrentState>,
        musicFiles: State<List<OfflineMusicFile>>

    ) {
        // When a track is loaded, the tap toggles between pause and play. Otherwise playback
        // starts from the first file, with the whole list passed along. The caller shows the
        // button only for a non-empty list, which keeps first() valid.
        if (currentMusic.currentOf().currentMusic != null) {
            if (currentMusic.currentOf().playing) {
                repository.pause()
            } else {
                repository.play()
            }
        } else {
            repository.startPlay(musicFiles.filesOf().first(), musicFiles.filesOf())
        }


    }

    /**
     * These helpers only read or write value. Reading State.value during composition is what ties
     * recomposition to changes in that state.
     */
    private fun State<String?>.coverOf(): String? {
        return value
    }

    private fun State<MusicWidgetCurrentState>.currentOf(): MusicWidgetCurrentState {
        return value
    }

    private fun State<List<OfflineMusicFile>>.filesOf(): List<OfflineMusicFile> {
        return value
    }

    private fun MutableState<ImageProvider?>.coverImageOf(): ImageProvider? {
        return value
    }

    private fun MutableState<ImageProvider?>.coverImageSet(coverImage: ImageProvider?) {
        this.value = coverImage
    }

    companion object {
        @JvmStatic
        @Composable
        fun renderWidgetRoot(context: Context, widget: MusicTopTracksAppWidget) {
            // Colors come from MyAppWidgetGlanceColorScheme, so GlanceTheme lookups inside the
            // widget resolve against that scheme.
            GlanceTheme(colors = MyAppWidgetGlanceColorScheme.colors) {
                renderGlanceTheme(context, widget)
            }
        }

        @JvmStatic
        @Composable
        fun renderGlanceTheme(context: Context, widget: MusicTopTracksAppWidget) {
            // The widget's content is passed to AppWidgetContent as its trailing lambda, so
            // MyContent runs inside whatever that wrapper sets up.
            AppWidgetContent(context) {
                renderGlanceContent(context, widget)
            }
        }

        @JvmStatic
        @Composable
        fun renderGlanceContent(context: Context, widget: MusicTopTracksAppWidget) {
            widget.MyContent(context)
        }
    }
}
