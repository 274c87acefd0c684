/*
 * Renders a home-screen music widget with Glance composables: a now-playing panel sits above a
 * list of recently played files. provideGlance runs a chain of theme and wrapper composables down
 * to MyContent. MyContent reads the repository's connection, now-playing and recent-file flows as
 * state, then picks either an empty view or the player column. The player row is drawn only while
 * connected and when the now-playing media id decodes to a model with a non-blank fid; the recent
 * list is drawn only when it is non-empty. Control taps call back into the same repository, whose
 * flows then drive recomposition.
 */
package com.soltetec.diskpanda.widget

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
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
import androidx.glance.action.ActionParameters
import androidx.glance.action.actionParametersOf
import androidx.glance.action.clickable
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.provideContent
import androidx.glance.appwidget.lazy.LazyColumn
import androidx.glance.appwidget.lazy.items
import androidx.glance.background
import androidx.glance.layout.Alignment
import androidx.glance.layout.Box
import androidx.glance.layout.Column
import androidx.glance.layout.Row
import androidx.glance.layout.RowScope
import androidx.glance.layout.Spacer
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
import com.soltetec.diskpanda.feature.music.api.model.MusicWidgetPlaybackState
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.model.decodeFilePreviewModelOrNull
import com.soltetec.diskpanda.widget.di.musicPlayWidgetRepository
import com.soltetec.diskpanda.widget.repository.MusicPlayWidgetRepository
import androidx.media3.common.MediaItem
import androidx.glance.action.actionStartActivity
import com.soltetec.diskpanda.view.activity.MainActivity2 as MainActivity

/**
 * Holds no fields or constructor parameters; all displayed data comes from the repository looked
 * up in MyContent.
 */
class MusicPlayLongWithRecentAppWidget(
) : GlanceAppWidget() {

    @Composable
    private fun MusicItem(
        title: String,
        artist: String,
        thumb: String,
        isPlaying: Boolean,
        onClick: () -> Unit
    ) {
        AppWidgetMusicItem(
            title = title,
            artist = artist,
            poster = thumb,
            isPlaying = isPlaying,
            itemClick = onClick,
        )
    }

    @Composable
    private fun MyContent(context: Context) {
        // remember keeps one repository instance across recompositions instead of looking it up
        // again on every pass.
        val repo = remember { context.musicPlayWidgetRepository() }
        val isConnected = repo.isConnectedFlow.collectAsState()
        val nowPlaying = repo.nowPlaying.collectAsState()
        // Decoding is keyed on the now-playing item, so it reruns only when that item changes; a
        // null result hides the player row.
        val modelOrNull = remember(nowPlaying.value) {
            decodeFilePreviewModelOrNull(nowPlaying.value.mediaId)
        }

        val recentFiles = repo.recentFilesFlow.collectAsState()
        // True only when neither section would draw. For example, a connected player with a blank
        // decoded fid and no recent files shows the empty view, while a valid fid or any recent
        // file goes on to the column.
        val shouldShowEmpty =
            (!isConnected.value || modelOrNull?.fid.isNullOrBlank()) &&
                    recentFiles.value.isEmpty()
        if (shouldShowEmpty) {
            EmptyContent()
            // Returning here skips the background column, so the empty view is the only content.
            return
        }

        Column(
            modifier = GlanceModifier
                .fillMaxWidth()
                .background(ImageProvider(R.drawable.app_widget_bg_shape))
        ) {
            buildPlayerColumn(repo, modelOrNull, context, isConnected, nowPlaying, recentFiles)
        }
    }

    @Composable
    private fun buildPlayerColumn(
        repo: MusicPlayWidgetRepository,
        filePreviewModel: FilePreviewModel?,
        context: Context,
        isConnected: State<Boolean>,
        nowPlaying: State<MediaItem>,
        recentFiles: State<List<FilePreviewModel>>
    ) {
        // Collected outside the player branch because both the play button and the recent items
        // read it.
        val playbackState = repo.playbackStateFlow.collectAsState()
        // Keep this in step with the empty check in MyContent: if this branch fails while recent
        // files are empty, that check must already have returned.
        if (isConnected.value && filePreviewModel != null && !filePreviewModel.fid.isNullOrBlank()) {
            val isFavorite = repo.favorite.collectAsState()
            // Not keyed, so the last loaded image stays in place while a new thumbnail loads; null
            // means the default album art is shown.
            val albumState = remember { mutableStateOf<ImageProvider?>(null) }
            val albumUrl = filePreviewModel.thumb
            // Restarts the load whenever the thumbnail URL changes; the same URL across
            // recompositions does not reload.
            LaunchedEffect(albumUrl) {
                loadRecentThumb(filePreviewModel, context, albumState)
            }
            // Tapping the row starts MainActivity, an alias of MainActivity2, with the action
            // parameter musicPlay set to true.
            Row(
                modifier = GlanceModifier
                    .fillMaxWidth()
                    .padding(16.dp, 16.dp)
                    .clickable(actionStartActivity<MainActivity>(actionParametersOf(ActionParameters.Key<Boolean>("musicPlay") to true)))
            ) {
                buildAlbumRow(
                    albumState,
                    nowPlaying,
                    repo,
                    playbackState,
                    isFavorite,
                    filePreviewModel
                )
            }
        }
        // The recent list draws independently of the player row, so a disconnected player can
        // still show recent files.
        if (recentFiles.value.isNotEmpty()) {
            Column(
                modifier = GlanceModifier
                    .fillMaxWidth()
                    .background(ImageProvider(R.drawable.music_play_long_recent_bottom_bg_shape))
                    .padding(vertical = 16.dp)
            ) {
                buildRecentSection(context, recentFiles, filePreviewModel, playbackState, repo)
            }
        }
    }

    @Composable
    private fun buildAlbumRow(
        albumState: State<ImageProvider?>,
        nowPlaying: State<MediaItem>,
        repo: MusicPlayWidgetRepository,
        playbackState: State<MusicWidgetPlaybackState>,
        isFavoriteMusic: State<Boolean>,
        model: FilePreviewModel
    ) {
        // Falls back to the bundled default album image until a thumbnail loads, or when none
        // exists.
        val albumImage = albumState.value ?: ImageProvider(R.mipmap.ic_default_album)
        Image(provider = albumImage, contentDescription = "bg", modifier = GlanceModifier.size(120.dp))
        Spacer(modifier = GlanceModifier.width(12.dp))
        // The text and controls column takes the space to the right of the 120dp image and the
        // 12dp gap.
        Column(modifier = GlanceModifier.fillMaxSize()) {
            buildHeaderColumn(
                nowPlaying,
                repo,
                playbackState,
                isFavoriteMusic,
                model
            )
        }
    }

    @Composable
    private fun buildHeaderColumn(
        nowPlaying: State<MediaItem>,
        repo: MusicPlayWidgetRepository,
        playbackState: State<MusicWidgetPlaybackState>,
        isFavoriteMusic: State<Boolean>,
        model: FilePreviewModel
    ) {
        // The title takes the flexible width, and the 18dp logo sits at the row's end.
        Row(modifier = GlanceModifier.fillMaxWidth()) {
            buildSongTitleRow(nowPlaying)
            Spacer(modifier = GlanceModifier.width(5.dp))
            Image(
                provider = ImageProvider(R.mipmap.ic_round_logo),
                contentDescription = "Logo",
                modifier = GlanceModifier.size(18.dp)
            )
        }
        // The artist line is left out entirely when blank, so the controls move up by its height.
        val subtitle = nowPlaying.value.mediaMetadata.artist
        if (!subtitle.isNullOrBlank()) {
            // Color 0x99FFFFFF is white with alpha 0x99 (153 of 255, about 60%); it is used for
            // secondary text here and in the recent header.
            Text(
                text = nowPlaying.value.mediaMetadata.artist.toString(),
                modifier = GlanceModifier.fillMaxWidth(),
                style = TextStyle(color = ColorProvider(Color(0x99FFFFFF)), fontSize = 12.sp),
                maxLines = 1
            )
        }
        Spacer(modifier = GlanceModifier.height(24.dp))
        Row(modifier = GlanceModifier.fillMaxWidth()) {
            buildControlsRow(repo, playbackState, isFavoriteMusic, model)
        }
    }

    /**
     * Declared on RowScope so defaultWeight is available; the weight lets the title take the row's
     * leftover width and cut to one line before the logo.
     */
    @Composable
    private fun RowScope.buildSongTitleRow(
        nowPlaying: State<MediaItem>
    ) {
        Text(
            text = nowPlaying.value.mediaMetadata.title.toString(),
            modifier = GlanceModifier.defaultWeight(),
            style = TextStyle(color = ColorProvider(Color(0xFFFFFFFF)), fontSize = 16.sp),
            maxLines = 1
        )
    }

    /**
     * Controls appear in fixed order: previous, play/pause, next, favorite, each in a 35dp tap box
     * with 8dp gaps.
     */
    @Composable
    private fun buildControlsRow(
        repo: MusicPlayWidgetRepository,
        playbackState: State<MusicWidgetPlaybackState>,
        isFavoriteMusic: State<Boolean>,
        model: FilePreviewModel
    ) {
        val hasPre = repo.hasPre.collectAsState()
        val hasNext = repo.hasNext.collectAsState()
        if (hasPre.value) {
            Box(
                modifier = GlanceModifier.size(35.dp).clickable { skipPrevious(repo) },
                contentAlignment = Alignment.Center
            ) {
                Image(
                    provider = ImageProvider(R.mipmap.ic_music_previous),
                    contentDescription = null,
                    modifier = GlanceModifier.size(20.dp)
                )
            }
        } else {
            // A 35dp spacer replaces a missing button, keeping play and favorite in the same place
            // whether or not a neighbouring track exists.
            Spacer(modifier = GlanceModifier.size(35.dp))
        }
        Spacer(modifier = GlanceModifier.width(8.dp))
        buildPlayIcon(repo, playbackState)
        Spacer(modifier = GlanceModifier.width(8.dp))
        if (hasNext.value) {
            Box(
                modifier = GlanceModifier.size(35.dp).clickable { skipNext(repo) },
                contentAlignment = Alignment.Center
            ) {
                Image(
                    provider = ImageProvider(R.mipmap.ic_music_next),
                    contentDescription = null,
                    modifier = GlanceModifier.size(20.dp)
                )
            }
        } else {
            Spacer(modifier = GlanceModifier.size(35.dp))
        }
        Spacer(modifier = GlanceModifier.width(8.dp))
        buildFavoriteIcon(isFavoriteMusic, repo, model)
    }

    /**
     * The icon shows the current favorite state; the click reads the same State at tap time to
     * choose between collect and uncollect.
     */
    @Composable
    private fun buildFavoriteIcon(
        isFavoriteMusic: State<Boolean>,
        repo: MusicPlayWidgetRepository,
        model: FilePreviewModel
    ) {
        Box(
            modifier = GlanceModifier.size(35.dp).clickable { toggleFavoriteMusic(repo, model, isFavoriteMusic) },
            contentAlignment = Alignment.Center
        ) {
            val favoriteOrNull = isFavoriteMusic.value
            Image(
                provider = ImageProvider(if (favoriteOrNull) R.mipmap.ic_app_widget_collected else R.mipmap.ic_app_widget_collect),
                contentDescription = "favorite",
                modifier = GlanceModifier.size(20.dp)
            )
        }
    }

    /**
     * Shows the pause icon while playing and the play icon otherwise, matching the action
     * togglePlayback takes on a tap.
     */
    @Composable
    private fun buildPlayIcon(
        repo: MusicPlayWidgetRepository,
        playbackState: State<MusicWidgetPlaybackState>
    ) {
        Box(
            modifier = GlanceModifier.size(35.dp).clickable { togglePlayback(repo, playbackState) },
            contentAlignment = Alignment.Center
        ) {
            val playbackOrNull = playbackState.value.isPlaying
            Image(
                provider = ImageProvider(if (playbackOrNull) R.mipmap.ic_music_pause else R.mipmap.ic_music_play),
                contentDescription = "Play",
                modifier = GlanceModifier.size(20.dp)
            )
        }
    }

    /**
     * The header string comes from the com.android.resources module's R class, not the app's own
     * R.
     */
    @Composable
    private fun buildRecentSection(
        context: Context,
        recentFiles: State<List<FilePreviewModel>>,
        model: FilePreviewModel?,
        playbackState: State<MusicWidgetPlaybackState>,
        repo: MusicPlayWidgetRepository
    ) {
        Text(
            text = context.getString(com.android.resources.R.string.recent),
            modifier = GlanceModifier.fillMaxWidth().padding(horizontal = 16.dp),
            style = TextStyle(color = ColorProvider(Color(0x99FFFFFF)), fontSize = 14.sp)
        )
        Spacer(modifier = GlanceModifier.height(4.dp))
        addRecentFileItems(model, playbackState, repo, recentFiles)
    }

    /**
     * Each row gets the whole list and the now-playing model, so it can mark itself as current and
     * start playback of the list from itself.
     */
    @Composable
    private fun addRecentFileItems(
        model: FilePreviewModel?,
        playbackState: State<MusicWidgetPlaybackState>,
        repo: MusicPlayWidgetRepository,
        recentFiles: State<List<FilePreviewModel>>
    ) {
        LazyColumn(modifier = GlanceModifier.fillMaxWidth().padding(horizontal = 12.dp)) {
            items(recentFiles.value) { item ->
                RecentFileItemContent(
                    model = item,
                    filePreviewModel = model,
                    playbackState = playbackState,
                    repository = repo,
                    recentFiles = recentFiles
                )
            }
        }
    }

    /**
     * Decides from the state value at tap time; a null fid is sent as an empty string rather than
     * skipped.
     */
    private fun toggleFavoriteMusic(
        repo: MusicPlayWidgetRepository,
        model: FilePreviewModel,
        isFavoriteMusic: State<Boolean>
    ) {
        val fid = model.fid ?: ""
        if (isFavoriteMusic.value) {
            repo.unCollectMusic(fid)
        } else {
            repo.collectMusic(fid)
        }
    }

    /**
     * Reads isPlaying when tapped, so the action matches the icon from the last composition.
     */
    private fun togglePlayback(
        repo: MusicPlayWidgetRepository,
        playbackState: State<MusicWidgetPlaybackState>
    ) {
        if (playbackState.value.isPlaying) repo.pause() else repo.play()
    }

    private fun skipPrevious(repo: MusicPlayWidgetRepository) {
        repo.prev()
    }

    private fun skipNext(repo: MusicPlayWidgetRepository) {
        repo.next()
    }

    /**
     * provideContent supplies the composable tree; the chain below applies
     * MyAppWidgetGlanceColorScheme, wraps everything in AppWidgetContent, then draws MyContent.
     */
    override suspend fun provideGlance(context: Context, id: GlanceId) = provideContent {
        provideGlanceContent(context)
    }

    @Composable
    private fun provideGlanceContent(context: Context) {
        GlanceTheme(colors = MyAppWidgetGlanceColorScheme.colors) {
            provideGlanceTheme(context)
        }
    }

    @Composable
    private fun provideGlanceTheme(context: Context) {
        AppWidgetContent(context) {
            provideGlanceWidget(context)
        }
    }

    @Composable
    private fun provideGlanceWidget(context: Context) {
        MyContent(context)
    }
}
