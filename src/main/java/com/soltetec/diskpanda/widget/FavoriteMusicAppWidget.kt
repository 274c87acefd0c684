/*
 * Renders a home-screen widget with Glance that shows a favorites heading, a track title and a
 * play/pause button. provideGlance passes composition through a chain of companion functions,
 * which apply a theme and a content wrapper before calling MyContent. MyContent reads the
 * repository's music list and playback state as Compose state. It builds a rounded background
 * bitmap from the widget's measured size inside a LaunchedEffect. It then stacks three layers in a
 * Box: the background, a launcher icon at the top end, and the text and button at the bottom
 * start.
 */
package com.soltetec.diskpanda.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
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
import androidx.glance.layout.height
import androidx.glance.layout.padding
import androidx.glance.layout.size
import androidx.glance.text.Text
import androidx.glance.text.TextStyle
import androidx.glance.unit.ColorProvider
import com.soltetec.diskpanda.view.activity.MainActivity2 as MainActivity
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.core.common.dp2px
import com.soltetec.diskpanda.widget.di.musicFavoriteRepository
import com.soltetec.diskpanda.widget.repository.MusicFavoriteRepository

class FavoriteMusicAppWidget : GlanceAppWidget() {
    /**
     * Draws nothing until Glance reports a non-zero width, because the background's height is
     * derived by dividing by that width.
     */
    @Composable
    internal fun MyContent(context: Context) {
        // remember keeps one repository instance across recompositions instead of asking the
        // context for it each time.
        val repository: MusicFavoriteRepository = remember {
            context.musicFavoriteRepository()
        }
        val size = LocalSize.current
        if (size.width != 0.dp) {
            // Background bitmap is drawn at a fixed width, keeping the widget's aspect ratio
            val realWidth = 500
            // Scales the widget's dp height by the same factor that maps its width to 500 px; a
            // 250 x 110 dp widget gives 110 * 500 / 250 = 220 px.
            val realHeight = (size.height.value * realWidth / size.width.value).toInt()
            // Each emission from these flows triggers recomposition, so the title, the button
            // visibility and the play/pause icon follow the repository.
            val musicList by repository.musicFilesFlow.collectAsState()
            val state by repository.state.collectAsState()
            // A tap anywhere outside the button opens MainActivity with the "musicType" parameter
            // set to "FAVORITE"; children of this Box are drawn in order, so later layers sit on
            // top.
            Box(
                modifier = GlanceModifier.fillMaxSize().clickable(
                    actionStartActivity<MainActivity>(
                        actionParametersOf(ActionParameters.Key<String>("musicType") to "FAVORITE")
                    )
                )
            ) {
                // Stays null until the effect below finishes, so the first frames render without a
                // background image.
                var imageProvider by remember { mutableStateOf<ImageProvider?>(null) }
                // Keyed on realHeight, so a change in widget size rebuilds the bitmap with the new
                // aspect ratio.
                LaunchedEffect(realHeight) {
                    val bitmap =
                        shapeDrawableToBitmap(context, R.drawable.favorite_widget_bg_shape, realWidth, realHeight)
                    // Passes 30% of the bitmap height as the overlay height (66 px for a 220 px
                    // bitmap) and a 12 dp radius converted to pixels.
                    val bottomOverlayBitmap = BitmapUtils.addBottomOverlay(
                        bitmap,
                        (bitmap.height * 0.3).toInt(),
                        100,
                        dp2px(context, 12f)
                    )
                    // Resizes back to the realWidth x realHeight target and rounds the corners
                    // with the same 12 dp radius.
                    val resizeBitmap = BitmapUtils.resizeAndRoundCorners(
                        bottomOverlayBitmap,
                        realWidth,
                        realHeight,
                        dp2px(
                            context,
                            12f
                        )
                    )
                    val provider = ImageProvider(resizeBitmap)
                    // Writing the state triggers a recomposition, which makes the Image branch
                    // below draw the finished bitmap.
                    imageProvider = provider
                }

                // The null check skips the background layer until the effect has assigned a
                // provider.
                if (imageProvider != null) {
                    Image(
                        provider = imageProvider!!,
                        contentDescription = null,
                        modifier = GlanceModifier.fillMaxSize(),
                        contentScale = ContentScale.Crop
                    )
                }
                // A separate full-size Box pins the 24 dp launcher icon to the top end corner
                // without affecting the text layout.
                Box(
                    modifier = GlanceModifier.fillMaxSize(),
                    contentAlignment = Alignment.TopEnd
                ) {
                    Image(
                        provider = ImageProvider(R.mipmap.ic_launcher),
                        contentDescription = null,
                        modifier = GlanceModifier.size(24.dp)
                    )
                }
                // The bottom block is padded 16 dp horizontally and 8 dp vertically from the
                // widget edges.
                Box(
                    modifier = GlanceModifier.fillMaxSize().padding(horizontal = 16.dp, vertical = 8.dp),
                    contentAlignment = Alignment.BottomStart
                ) {
                    Row(modifier = GlanceModifier.fillMaxWidth()) {
                        // defaultWeight lets the text column take the width the button does not
                        // use, which pushes the button to the right end of the row.
                        Column(modifier = GlanceModifier.defaultWeight()) {
                            Text(
                                text = context.getString(com.android.resources.R.string.my_favorite),
                                style = TextStyle(
                                    color = ColorProvider(Color(0xFFFFFFFF)),
                                    fontSize = 12.sp
                                ),
                                maxLines = 1
                            )
                            Spacer(modifier = GlanceModifier.height(3.dp))
                            if (musicList.isNotEmpty()) {
                                // When something is loaded, its metadata title is shown, or an
                                // empty string if there is none. Otherwise the first favorite's
                                // title is used, or its file name when the title is null or blank.
                                val favoriteTitle = if (state.currentMusic != null) {
                                    state.currentMusic?.mediaMetadata?.title?.toString() ?: ""
                                } else {
                                    val file = musicList.first()
                                    if (!file.title.isNullOrBlank()) file.title else file.fileName ?: ""
                                }
                                Text(
                                    text = favoriteTitle ?: "",
                                    style = TextStyle(
                                        color = ColorProvider(Color(0x99FFFFFF)),
                                        fontSize = 12.sp
                                    ),
                                    maxLines = 1
                                )
                            } else {
                                // An empty list shows the no_music string, and the button below is
                                // hidden.
                                Text(
                                    text = context.getString(com.android.resources.R.string.no_music),
                                    style = TextStyle(
                                        color = ColorProvider(Color(0x99FFFFFF)),
                                        fontSize = 12.sp
                                    )
                                )
                            }
                        }
                        // Rendering the button only for a non-empty list also ensures that
                        // musicList.first() in the click handler has an element.
                        if (musicList.isNotEmpty()) {
                            Box(
                                modifier = GlanceModifier.size(40.dp)
                                    .background(ImageProvider(R.drawable.app_widget_button_white_bg))
                                    .clickable {
                                        // With a current track loaded, the click toggles between
                                        // pause and play based on state.playing. With none loaded,
                                        // it starts playback from the first favorite.
                                        if (state.currentMusic != null) {
                                            if (state.playing) {
                                                repository.pause()
                                            } else {
                                                repository.play()
                                            }
                                        } else {
                                            repository.startPlay(musicList.first())
                                        }
                                    },
                                contentAlignment = Alignment.Center
                            ) {
                                // The icon reflects state.playing alone: the pause icon while
                                // playing, the play icon otherwise.
                                Image(
                                    provider = ImageProvider(
                                        if (state.playing) R.mipmap.ic_music_pause else R.mipmap.ic_music_play
                                    ),
                                    contentDescription = "play",
                                    modifier = GlanceModifier.size(20.dp)
                                )
                            }
                        }
                    }
                }
            }
        }
    }


    /**
     * Rasterizes a drawable resource at an exact pixel size by setting its bounds to the whole
     * bitmap and drawing it onto a canvas.
     */
    private fun shapeDrawableToBitmap(
        context: Context,
        drawableId: Int,
        width: Int,
        height: Int
    ): Bitmap {
        // If the resource resolves to null, a 1 x 1 bitmap is returned instead. The overlay step
        // then receives a height of (1 * 0.3).toInt() = 0.
        val drawable = context.getDrawable(drawableId) ?: return Bitmap.createBitmap(
            1,
            1,
            Bitmap.Config.ARGB_8888
        )
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        drawable.setBounds(0, 0, width, height)
        drawable.draw(canvas)
        return bitmap
    }


    /**
     * Glance calls this to build the widget's content; the composition starts from the companion's
     * renderAppWidget.
     */
    override suspend fun provideGlance(context: Context, id: GlanceId) {
        provideContent {
            renderAppWidget(context, this@FavoriteMusicAppWidget)
        }
    }

    companion object {
        @JvmStatic
        @Composable
        fun renderAppWidget(context: Context, widget: FavoriteMusicAppWidget) {
            // Wraps the whole widget in GlanceTheme, using MyAppWidgetGlanceColorScheme.colors.
            GlanceTheme(colors = MyAppWidgetGlanceColorScheme.colors) {
                renderColorScheme(context, widget)
            }
        }

        @JvmStatic
        @Composable
        fun renderColorScheme(context: Context, widget: FavoriteMusicAppWidget) {
            // AppWidgetContent receives the context and a lambda, which calls through to the
            // widget's MyContent.
            AppWidgetContent(context) {
                renderWidgetContent(context, widget)
            }
        }

        @JvmStatic
        @Composable
        fun renderWidgetContent(context: Context, widget: FavoriteMusicAppWidget) {
            widget.MyContent(context)
        }
    }
}
