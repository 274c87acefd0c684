/*
 * Renders a home-screen widget for the music station with Glance: a cover image with a shaded
 * bottom, a logo and avatar row at the top, and a title line with a play/pause button at the
 * bottom. provideGlance sets the theme and content. MyContent gets the repository from the context
 * and waits until Glance reports a nonzero widget width. buildMusicContent collects the
 * repository's avatar, music files, play state and cover flows, and loads bitmaps in a
 * LaunchedEffect into remembered state, so the layout recomposes once the images are ready. Taps
 * on the button reach togglePlayback, which calls pause, play or startPlay on the repository
 * according to the current state.
 */
package com.soltetec.diskpanda.widget

import android.content.Context
import android.graphics.BitmapFactory
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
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
import androidx.glance.ImageProvider
import androidx.glance.LocalSize
import androidx.glance.action.ActionParameters
import androidx.glance.action.actionParametersOf
import androidx.glance.action.actionStartActivity
import androidx.glance.action.clickable
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.provideContent
import androidx.glance.layout.Alignment
import androidx.glance.layout.Box
import androidx.glance.layout.Column
import androidx.glance.layout.ColumnScope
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
import androidx.glance.background
import androidx.glance.Image
import com.android.resources.R as ResourcesR
import com.soltetec.diskpanda.view.activity.MainActivity2 as MainActivity
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.core.common.dp2px
import com.soltetec.diskpanda.core.database.model.music.OfflineMusicFile
import com.soltetec.diskpanda.feature.music.api.model.MusicWidgetCurrentState
import com.soltetec.diskpanda.widget.di.musicStationWidgetRepository
import com.soltetec.diskpanda.widget.repository.MusicStationWidgetRepository

class MusicStationAppWidget : GlanceAppWidget() {
    @Composable
    private fun MyContent(context: Context){
        // Wrapped in remember so the repository lookup runs once for this composition and not on
        // every recomposition.
        val musicStationWidgetRepository = remember { context.musicStationWidgetRepository()}
        val avatar =  musicStationWidgetRepository.avatarFlow.collectAsState()
        val size = LocalSize.current
        // Nothing is drawn while the width is zero, which also keeps the division below from
        // running with a zero divisor. For example, a 250x110 dp widget gives 110 * 500 / 250 =
        // 220.
        if (size.width != 0.dp) {
            // Height of a 500px wide cover that keeps the widget's aspect ratio
            val height = (size.height.value * 500 / size.width.value).toInt()
            // Tapping anywhere in the widget starts the activity with a "musicType" parameter set
            // to "STATION".
            val actionType = actionParametersOf(ActionParameters.Key<String>("musicType") to "STATION")
            Box(
                modifier = GlanceModifier
                    .fillMaxSize()
                    .clickable(actionStartActivity<MainActivity>(actionType)),
            ) {
                buildMusicContent(musicStationWidgetRepository, context, height, avatar)
            }
        }
    }

    @Composable
    private fun buildMusicContent(
        musicStationWidgetRepository: MusicStationWidgetRepository,
        context: Context,
        height: Int,
        avatar: State<String>,
    ) {
        val musicFiles = musicStationWidgetRepository.musicFilesFlow.collectAsState()
        val playState  = musicStationWidgetRepository.state.collectAsState()
        // Both images start as null, so nothing is drawn for them until the effect below has
        // finished loading them.
        var cover  by remember { mutableStateOf<ImageProvider?>(null) }
        var avatarImg  by remember { mutableStateOf<ImageProvider?>(null) }
        val coverState = musicStationWidgetRepository.cover.collectAsState()
        // Keyed on the avatar, the cover and the height, so a change to any one reloads and rebuilds
        // both images.
        LaunchedEffect(avatar.value, coverState.value, height) {
            // A null or blank cover path uses the bundled station background. Otherwise the cover
            // is loaded at 500x500, and the same background is used if that load returns null.
            val bitmap = if (coverState.value.isNullOrBlank()) {
                BitmapFactory.decodeResource(
                    context.resources,
                    ResourcesR.mipmap.ic_music_station_bg
                )
            } else {
                BitmapUtils.loadBitmap(
                    context, coverState.value ?: "", 500, 500, isRecycle = false
                ) ?: BitmapFactory.decodeResource(
                    context.resources, ResourcesR.mipmap.ic_music_station_bg,
                )
            }

            // The shaded band covers the bottom 30% of the bitmap, so a 500 px tall bitmap gets a
            // 150 px band. The 12 dp radius is converted to pixels and used both for the band and
            // for the final rounding.
            val overlayHeight = (bitmap.height * 0.3).toInt()
            val alpha = 100
            val radiusDp = 12f
            val result = BitmapUtils.addBottomOverlay(bitmap, overlayHeight, alpha, dp2px(context, radiusDp))
            // Scaling to 500 by the height computed in MyContent makes the cover match the
            // widget's aspect ratio before it is stored and triggers a recomposition.
            cover = ImageProvider(BitmapUtils.resizeAndRoundCorners(result, 500, height, dp2px(context, radiusDp)))

            val avatarBitmap = BitmapUtils.loadBitmap(
                context, avatar.value, 100, 100, isRecycle = false
            )
            // When the avatar fails to load, avatarImg keeps its earlier value, which is either
            // null or the last avatar that loaded.
            if (avatarBitmap != null) {
                avatarImg = ImageProvider(BitmapUtils.toCircleBitmap(avatarBitmap))
            }
        }
        // The cover is emitted first so the two boxes that follow are layered on top of it.
        if (cover != null) {
            Image(
                provider =   cover!!,
                contentDescription = null,
                modifier = GlanceModifier.fillMaxSize()
            )
        }
        // This top box holds the logo and the optional avatar, inset 16 dp from the edges.
        Box(
            modifier = GlanceModifier.fillMaxSize(),
            contentAlignment = Alignment.TopEnd,
        ) {
            Row(
                modifier = GlanceModifier.fillMaxWidth().padding(16.dp, 16.dp)
            ) {
                buildAvatarRow(avatarImg)
            }
        }
        // This bottom box holds the title column and the play button along the lower edge.
        Box(
            modifier = GlanceModifier
                .fillMaxSize()
                .padding(16.dp, 8.dp),
            contentAlignment = Alignment.BottomStart,
        ) {
            Row(
                modifier = GlanceModifier.fillMaxWidth()
            ) {
                buildPlayerRow(playState, musicStationWidgetRepository, musicFiles, context)
            }
        }
    }

    @Composable
    private fun RowScope.buildAvatarRow(avatarImg: ImageProvider?) {
        Image(
            provider = ImageProvider(R.mipmap.ic_round_logo),
            contentDescription = "Logo",
            modifier = GlanceModifier.size(18.dp)
        )
        // The weighted spacer takes up the free width, which pushes the avatar to the right edge.
        Spacer(modifier = GlanceModifier.defaultWeight())
        if (avatarImg != null) {
            Image(
                provider = avatarImg,
                contentDescription = "avatar",
                modifier = GlanceModifier.size(18.dp)
            )
        }
    }
    @Composable
    private fun ColumnScope.buildTitleColumn(
        context: Context,
        musicFiles: State<List<OfflineMusicFile>>,
        playState: State<MusicWidgetCurrentState>
    ) {
        Text(
            text = context.getString(ResourcesR.string.music_station),
            style = TextStyle(
                color = ColorProvider(Color(0xFFffffff)),
                fontSize = 12.sp
            ),
            maxLines = 1
        )
        Spacer(modifier = GlanceModifier.height(3.dp))
        // If a track is loaded, its metadata title is shown. Otherwise the first file's title is
        // shown, falling back to its file name when the title is null or blank. An empty list
        // shows the "no music" string instead.
        if (musicFiles.value.isNotEmpty()) {
            // A loaded track with no title in its metadata shows an empty line.
            val text = if (playState.value.currentMusic != null) {
                playState.value.currentMusic?.mediaMetadata?.title?.toString() ?: ""
            } else {
                musicFiles.value.first().let {
                    if (it.title.isNullOrBlank()) it.fileName else it.title
                } ?: ""
            }
            Text(
                text = text,
                style = TextStyle(
                    color = ColorProvider(Color(0x99FFFFFF)),
                    fontSize = 12.sp
                ),
                maxLines = 1
            )
        } else {
            Text(
                text = context.getString(ResourcesR.string.no_music),
                style = TextStyle(
                    color = ColorProvider(Color(0x99FFFFFF)),
                    fontSize = 12.sp
                )
            )
        }
    }

    @Composable
    private fun RowScope.buildPlayerRow(
        playState: State<MusicWidgetCurrentState>,
        musicStationWidgetRepository: MusicStationWidgetRepository,
        musicFiles: State<List<OfflineMusicFile>>,
        context: Context
    ) {
        // The weighted column fills the row's width that the 40 dp button does not use.
        Column(
            modifier =  GlanceModifier.defaultWeight()
        ) {
            buildTitleColumn(context, musicFiles, playState)
        }
        // The button exists only when the list is non-empty. This guarantees that togglePlayback's
        // first() has an element to return when no track is loaded.
        if (musicFiles.value.isNotEmpty()) {
            Box(
                modifier =  GlanceModifier.size(40.dp).background(ImageProvider(R.drawable.app_widget_button_white_bg)).clickable {
                    togglePlayback(musicStationWidgetRepository, playState, musicFiles)
                },
                contentAlignment = Alignment.Center,
            ) {
                playPauseIcon(playState)
            }
        }
    }

    @Composable
    private fun playPauseIcon(
        playState: State<MusicWidgetCurrentState>,
    ){
        // The icon shows the action a tap would take: pause while playing, play otherwise.
        val playPauseImg = if (playState.value.playing) R.mipmap.ic_music_pause else R.mipmap.ic_music_play
        Image(
            provider = ImageProvider(
                playPauseImg
            ),
            contentDescription = "play",
            modifier = GlanceModifier.size(20.dp)
        )
    }

    private fun togglePlayback(
        musicStationWidgetRepository: MusicStationWidgetRepository,
        playState: State<MusicWidgetCurrentState>,
        musicFiles: State<List<OfflineMusicFile>>,
    ) {
        // A loaded track is paused or resumed. With no track loaded, playback starts from the
        // first file in the list.
        if (playState.value.currentMusic != null) {
            if (playState.value.playing) {
                musicStationWidgetRepository.pause()
            } else {
                musicStationWidgetRepository.play()
            }
        } else {
            // first() throws on an empty list, so this call relies on the caller showing the
            // button only when files exist.
            musicStationWidgetRepository.startPlay(musicFiles.value.first())
        }
    }

    /**
     * Glance calls this to build the widget. The content is wrapped in the app's widget color
     * scheme and the AppWidgetContent container, with MyContent placed inside.
     */
    override suspend fun provideGlance(context: Context, id: GlanceId) {
        provideContent {
            GlanceTheme(colors = MyAppWidgetGlanceColorScheme.colors) {
                AppWidgetContent(context = context) {
                   MyContent(context)
                }
            }

        }
    }

}
