/*
 * Shows the current track from the music widget repository as a home-screen widget, with its
 * cover, title, artist and previous, play/pause, next and favorite buttons. provideGlance wraps
 * the layout in the widget theme and AppWidgetContent, and MyContent builds the layout from the
 * repository's flows, which it collects as state. Until the repository is connected and the
 * now-playing mediaId decodes to a model with a non-blank fid, EmptyContent is shown instead. The
 * cover is loaded in a LaunchedEffect keyed on the thumbnail path and stored in remembered state,
 * so loading never blocks composition. Taps on the buttons call the repository, and the new
 * playback, favorite and navigation values come back through the same flows.
 */
package com.soltetec.diskpanda.widget

import android.content.Context
import android.graphics.Bitmap
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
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
import androidx.glance.action.ActionParameters
import androidx.glance.action.actionParametersOf
import androidx.glance.action.clickable
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.provideContent
import androidx.glance.background
import androidx.glance.layout.Alignment
import androidx.glance.layout.Box
import androidx.glance.layout.Column
import androidx.glance.layout.Row
import androidx.glance.layout.Spacer
import androidx.glance.layout.fillMaxHeight
import androidx.glance.layout.fillMaxSize
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.height
import androidx.glance.layout.padding
import androidx.glance.layout.size
import androidx.glance.layout.width
import androidx.glance.text.Text
import androidx.glance.text.TextStyle
import androidx.glance.unit.ColorProvider
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.model.decodeFilePreviewModelOrNull
import com.soltetec.diskpanda.widget.di.musicPlayWidgetRepository
import androidx.glance.action.actionStartActivity
import com.soltetec.diskpanda.view.activity.MainActivity2 as MainActivity

/**
 * Holds no fields, so everything shown is rebuilt from repository flows each time MyContent
 * recomposes.
 */
class MusicPlayLongAppWidget : GlanceAppWidget() {

    /**
     * provideContent keeps composing for the widget session, so later flow emissions redraw the
     * widget without another provideGlance call.
     */
    override suspend fun provideGlance(context: Context, id: GlanceId) {
        provideContent {
            GlanceTheme(colors = MyAppWidgetGlanceColorScheme.colors) {
                AppWidgetContent(context) {
                    MyContent(context)
                }
            }
        }
    }


    @Composable
    private fun MyContent(context: Context) {

        // Remembered so the repository lookup runs once per composition instead of on every
        // recomposition.
        val repository = remember {
            context.musicPlayWidgetRepository()
        }
        val connected = repository.isConnectedFlow.collectAsState()
        val metaData = repository.nowPlaying.collectAsState()
        // Keyed on the whole nowPlaying value, so decoding runs again only when an unequal
        // metadata value arrives, not on unrelated recompositions.
        val filePreviewModel = remember(metaData.value) {
            decodeFilePreviewModelOrNull(metaData.value.mediaId)
        }

        // Three cases fall back to EmptyContent: no connection, a mediaId that decodes to null, or
        // a null or blank fid. Passing this check is what lets the favorite button below use fid.
        if (!connected.value || filePreviewModel == null || filePreviewModel.fid.isNullOrBlank()) {
            EmptyContent()
            return
        }
        // Collected only after the check, so playback and favorite state are read only while a
        // track is actually shown.
        val state = repository.playbackStateFlow.collectAsState()
        val isFavorite = repository.favorite.collectAsState()
        // A null value means no cover is loaded, and the Image below then shows the default album
        // art.
        val imageProvider = remember { mutableStateOf<ImageProvider?>(null) }
        val thumb = filePreviewModel.thumb
        // Keyed on the thumb path: a new path cancels any running load and starts another, while
        // recompositions with the same path keep the loaded cover.
        LaunchedEffect(thumb) {
            val path = filePreviewModel.thumb.orEmpty()
            if (path.isEmpty()) {
                imageProvider.value = null
                return@LaunchedEffect
            }

            var bitmap: Bitmap? = null
            try {
                // A null result leaves bitmap null, so the code below clears the provider, just as
                // it does after an exception.
                val loadBitmap = BitmapUtils.loadBitmap(context, path, 800, 800, false)
                if (loadBitmap != null) {
                    bitmap = BitmapUtils.toCircleBitmap(loadBitmap)
                }
            } catch (e: Exception) { // 捕获所有异常，防止崩溃
            }
            // On failure the provider is cleared, so the default album image shows instead of the
            // previous track's cover.
            imageProvider.value = bitmap?.let { ImageProvider(it) }
        }
        // The whole row is one click target with a background drawable and 16dp padding; the
        // button Boxes inside it have their own clickable handlers.
        Row(
            modifier = GlanceModifier
                .fillMaxSize()
                // Tapping the widget passes musicPlay = true
                .clickable(actionStartActivity<MainActivity>(actionParametersOf(ActionParameters.Key<Boolean>("musicPlay") to true)))
                .background(ImageProvider(R.drawable.app_widget_bg_shape))
                .padding(16.dp),
            horizontalAlignment = Alignment.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Shows the loaded circular cover at 120dp, or the default album mipmap while loading
            // or after a failure.
            Image(
                provider = imageProvider.value ?: ImageProvider(R.mipmap.ic_default_album),
                contentDescription = "bg",
                modifier = GlanceModifier
                    .size(120.dp),
            )
            Spacer(modifier = GlanceModifier.width(12.dp))
            Column(
                modifier = GlanceModifier.fillMaxHeight()
            ) {
                Row(modifier = GlanceModifier.fillMaxWidth()) {
                    // defaultWeight lets the title take the width left over after the 5dp spacer
                    // and the 18dp logo, so a long title is cut to one line and never pushes the
                    // logo off the widget.
                    Text(
                        text = "${metaData.value.mediaMetadata.title}",
                        modifier = GlanceModifier.defaultWeight(),
                        style = TextStyle(color = ColorProvider(Color(0xFFFFFFFF)), fontSize = 16.sp),
                        maxLines = 1
                    )
                    Spacer(modifier = GlanceModifier.width(5.dp))
                    Image(
                        provider = ImageProvider(R.mipmap.ic_round_logo),
                        contentDescription = "Logo",
                        modifier = GlanceModifier.size(18.dp)
                    )
                }
                // When the artist is null or blank, the line is left out and the 24dp spacer and
                // buttons move up.
                if (!metaData.value.mediaMetadata.artist.isNullOrBlank()) {
                    Text(
                        text = "${metaData.value.mediaMetadata.artist}",
                        modifier = GlanceModifier.fillMaxWidth(),
                        style = TextStyle(color = ColorProvider(Color(0x99FFFFFF)), fontSize = 12.sp),
                        maxLines = 1
                    )
                }
                Spacer(modifier = GlanceModifier.height(24.dp))

                // ▶️ 播放 / ❤️ 收藏按钮
                Row(modifier = GlanceModifier.fillMaxWidth()) {
                    val hasPre = repository.hasPre.collectAsState()
                    val hasNext = repository.hasNext.collectAsState()
                    // When a button is missing, a 35dp spacer takes its place, so the row always
                    // keeps its layout: 35+10+35+10+35+10+35 = 170dp, with play and favorite
                    // staying in place.
                    if (hasPre.value) {
                        Box(
                            contentAlignment = Alignment.Center,
                            modifier = GlanceModifier.size(35.dp).clickable { repository.prev() }
                        ) {
                            Image(
                                provider = ImageProvider(R.mipmap.ic_music_prev),
                                contentDescription = "Previous",
                                modifier = GlanceModifier.size(20.dp)
                            )
                        }
                    } else {
                        Spacer(GlanceModifier.size(35.dp))
                    }
                    Spacer(GlanceModifier.width(10.dp))
                    Box(
                        contentAlignment = Alignment.Center,
                        modifier = GlanceModifier.size(35.dp).clickable {
                            // state.value is read when the tap happens, so the action matches the
                            // playback state at that moment, not at composition time.
                            if (state.value.isPlaying) {
                                repository.pause()
                            } else repository.play()
                        }
                    ) {
                        // Shows the pause icon while playing, to match the action the tap will
                        // take.
                        val iconRes = if (state.value.isPlaying) R.mipmap.ic_music_pause else R.mipmap.ic_music_play
                        Image(
                            provider = ImageProvider(iconRes),
                            contentDescription = "Play",
                            modifier = GlanceModifier
                                .size(20.dp)
                        )
                    }

                    Spacer(GlanceModifier.width(10.dp))
                    if (hasNext.value) {
                        Box(
                            contentAlignment = Alignment.Center,
                            modifier = GlanceModifier.size(35.dp).clickable { repository.next() }
                        ) {
                            Image(
                                provider = ImageProvider(R.mipmap.ic_music_next),
                                contentDescription = "Next",
                                modifier = GlanceModifier.size(20.dp)
                            )
                        }
                    } else {
                        Spacer(GlanceModifier.size(35.dp))
                    }
                    Spacer(GlanceModifier.width(10.dp))
                    Box(
                        contentAlignment = Alignment.Center,
                        modifier = GlanceModifier.size(35.dp).clickable {
                            // The check above has already made fid non-blank; orEmpty only turns
                            // the nullable type into a String.
                            val fid = filePreviewModel.fid.orEmpty()
                            // The current favorite value decides which way the tap toggles, and
                            // the new value comes back through repository.favorite to redraw the
                            // icon.
                            if (isFavorite.value) {
                                repository.unCollectMusic(fid)
                            } else {
                                repository.collectMusic(fid)
                            }
                        }
                    ) {
                        // The collected icon is shown while the track is a favorite, and the
                        // collect icon otherwise.
                        val iconRes = if (isFavorite.value) R.mipmap.ic_app_widget_collected else R.mipmap.ic_app_widget_collect
                        Image(
                            provider = ImageProvider(iconRes),
                            contentDescription = "Play",
                            modifier = GlanceModifier
                                .size(20.dp)
                        )
                    }
                }
            }
        }
    }
}
