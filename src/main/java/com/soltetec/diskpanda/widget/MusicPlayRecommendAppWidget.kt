package com.soltetec.diskpanda.widget

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.dp
import androidx.glance.GlanceId
import androidx.glance.GlanceModifier
import androidx.glance.GlanceTheme
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.lazy.LazyColumn
import androidx.glance.appwidget.lazy.items
import androidx.glance.appwidget.provideContent
import androidx.glance.layout.Box
import androidx.glance.layout.fillMaxSize
import androidx.glance.layout.padding
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.widget.di.musicRecommendRepository

/**
 * Lists the recommended track followed by the tracks recommended with it. Tapping a row plays it
 * within that list; tapping the row that is playing pauses or resumes it. Nothing is drawn until
 * a recommendation has loaded.
 */
class MusicPlayRecommendAppWidget : GlanceAppWidget() {

    @Composable
    private fun MyContent(context: Context) {
        val repository = remember { context.musicRecommendRepository() }
        val musicRecommend by repository.musicRecommend.collectAsState()
        val state by repository.state.collectAsState()
        val recommend = musicRecommend
        if (recommend == null) {
            Box(modifier = GlanceModifier.fillMaxSize()) {}
            return
        }
        val files: List<FilePreviewModel> = listOf(recommend.file) + recommend.recommendFiles
        LazyColumn(modifier = GlanceModifier.fillMaxSize().padding(horizontal = 12.dp, vertical = 8.dp)) {
            items(files) { file ->
                // The playing row is the one whose fid matches the current media, and only while
                // this recommendation's queue is the one playing.
                val isCurrent = state.current &&
                    state.currentMusic?.mediaMetadata?.extras?.getString("fid") == file.fid
                AppWidgetMusicItem(
                    title = file.title?.takeIf { it.isNotBlank() } ?: file.file_name.orEmpty(),
                    artist = file.artist.orEmpty(),
                    poster = file.thumb.orEmpty(),
                    isPlaying = isCurrent && state.playing,
                    itemClick = {
                        if (isCurrent) {
                            if (state.playing) repository.pause() else repository.play()
                        } else {
                            repository.playFile(recommend, file)
                        }
                    },
                )
            }
        }
    }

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
