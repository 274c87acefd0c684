/*
 * Shows a full-height subtitle picker, with language names in a left column and the subtitles for
 * the chosen language on the right. Each subtitle row has like, dislike and preview actions, and
 * those calls go to the session object held by VideoPlayerSessionBridge.
 * SubtitleListOverlayContent keeps the chosen language and selection in Compose state, seeded from
 * resolveSubtitleListSelection. While it is composed it registers callbacks on
 * VideoPlayerSessionBridge: a list refresh bumps a version counter that rebuilds the rows, an
 * applied preview selects the matching subtitle, and a transcode choice dismisses the overlay.
 */
@file:JvmName("SubtitleListOverlayKt")
package com.soltetec.diskpanda.feature.playback.impl.compose.overlay

import android.os.Handler
import android.os.Looper
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bradetro.videoplayer.R
import com.bradetro.videoplayer.listener.VideoPlayerSessionBridge
import com.bradetro.videoplayer.model.Subtitle
import java.net.URLDecoder
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale

/**
 * Text colour for a like or dislike count once the user has cast that vote.
 */
private val SubtitleActionGold = Color(0xFFEFC001)
/**
 * White at low alpha, used for the short vertical dividers between the action icons.
 */
private val SubtitleDivider = Color(0x1AFFFFFF)
/**
 * Lets bridge callbacks arriving on any thread change Compose state on the main thread.
 */
private val MainHandler = Handler(Looper.getMainLooper())

@Composable
private fun SubtitleActionRow(
    subtitle: Subtitle,
    onLike: () -> Unit,
    onDislike: () -> Unit,
    onPreview: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // support_status 1 means liked and 2 means disliked; any other value shows both icons in their
    // neutral form.
    val liked = subtitle.support_status == 1
    val disliked = subtitle.support_status == 2
    val support = subtitle.support
    val oppose = subtitle.oppose
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        Row(modifier = Modifier.clickable { onLike() }, verticalAlignment = Alignment.CenterVertically) {
            Image(painterResource(if (liked) R.mipmap.ic_subtitle_liked else R.mipmap.ic_subtitle_like), null, modifier = Modifier.size(16.dp))
            // The count is hidden at zero unless the user liked it, so a liked subtitle with
            // support 0 still shows a gold "0".
            if (support > 0 || liked) Text(support.toString(), modifier = Modifier.padding(start = 5.dp), color = if (liked) SubtitleActionGold else Color.White, fontSize = 10.sp)
        }
        // The 1dp by 12dp bar gets 10dp of padding on each side, so each gap between actions is
        // 21dp wide.
        Spacer(Modifier.padding(horizontal = 10.dp).width(1.dp).height(12.dp).background(SubtitleDivider))
        Row(modifier = Modifier.clickable { onDislike() }, verticalAlignment = Alignment.CenterVertically) {
            Image(painterResource(if (disliked) R.mipmap.ic_subtitle_disliked else R.mipmap.ic_subtitle_dislike), null, modifier = Modifier.size(16.dp))
            if (oppose > 0 || disliked) Text(oppose.toString(), modifier = Modifier.padding(start = 5.dp), color = if (disliked) SubtitleActionGold else Color.White, fontSize = 10.sp)
        }
        Spacer(Modifier.padding(horizontal = 10.dp).width(1.dp).height(12.dp).background(SubtitleDivider))
        // The preview icon is clickable by itself, so only the 16dp icon takes the tap.
        Image(painterResource(R.mipmap.ic_subtitle_preview), null, modifier = Modifier.size(16.dp).clickable { onPreview() })
    }
}

/**
 * Passes every argument through to SubtitleListOverlayContent and leaves its modifier at the
 * default.
 */
@Composable
fun SubtitleListOverlay(
    path: String?,
    filename: String,
    subtitles: LinkedHashMap<String, ArrayList<Subtitle>>,
    initial: Pair<Int, Subtitle>?,
    onOpenSearchUpload: (String) -> Unit,
    onSelectSubtitle: (Int, Subtitle) -> Unit,
    onClearSubtitle: () -> Unit,
    onDismiss: () -> Unit,
) {
    SubtitleListOverlayContent(
        path = path, filename = filename, subtitles = subtitles, initial = initial,
        onOpenSearchUpload = onOpenSearchUpload, onSelectSubtitle = onSelectSubtitle,
        onClearSubtitle = onClearSubtitle, onDismiss = onDismiss,
    )
}

@Composable
fun SubtitleListOverlayContent(
    path: String?,
    filename: String,
    subtitles: LinkedHashMap<String, ArrayList<Subtitle>>,
    initial: Pair<Int, Subtitle>?,
    onOpenSearchUpload: (String) -> Unit,
    onSelectSubtitle: (Int, Subtitle) -> Unit,
    onClearSubtitle: () -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // LinkedHashMap keeps insertion order, so languageIndex maps to the same key as long as the
    // map's order holds.
    val languages = remember(subtitles) { subtitles.keys.toList() }
    val initialSelection = remember(subtitles, initial) { resolveSubtitleListSelection(languages, subtitles, initial) }
    // These three values are reset from initialSelection whenever subtitles or initial changes,
    // which drops any selection made in the UI.
    var languageIndex by remember(subtitles, initial) { mutableIntStateOf(initialSelection.languageIndex) }
    var selectedItemIndex by remember(subtitles, initial) { mutableIntStateOf(initialSelection.itemIndex) }
    var selectedSid by remember(subtitles, initial) { mutableStateOf(initialSelection.sid) }
    // Not keyed, so the counter survives changes to subtitles; it only grows, through
    // refreshHandler.
    var listVersion by remember { mutableIntStateOf(0) }

    // Keyed on subtitles and initial, so the handlers are registered again when either changes. The
    // previewHandler keeps the subtitles, languages and onSelectSubtitle from the composition that
    // registered it, but reads languageIndex's current value on each call.
    DisposableEffect(subtitles, initial) {
        // The increment is posted rather than done inline, so the state write happens on the main
        // thread whatever thread calls the refresh.
        val refreshHandler: () -> Unit = { MainHandler.post { listVersion++ } }
        // Ignores a null subtitle or a sid missing from the current language's list; otherwise it
        // reports the match with the current languageIndex.
        val previewHandler: (Subtitle?) -> Unit = { subtitle ->
            val list = subtitles[languages.getOrNull(languageIndex)] ?: ArrayList()
            val idx = if (subtitle == null) -1 else list.indexOfFirst { it.sid == subtitle.sid }
            if (idx >= 0) onSelectSubtitle(languageIndex, list[idx])
        }
        // A named lambda is needed so the very instance that was added can be removed in
        // onDispose.
        val transcodeDismiss: () -> Unit = { onDismiss() }
        VideoPlayerSessionBridge.onSubtitleListRefresh = refreshHandler
        VideoPlayerSessionBridge.onPreviewSubtitleApplied = previewHandler
        VideoPlayerSessionBridge.addOnTranscodeSubtitleChosenListener(transcodeDismiss)
        onDispose {
            // The identity checks stop this disposal from clearing a handler that a newer
            // composition registered in the meantime.
            if (VideoPlayerSessionBridge.onSubtitleListRefresh === refreshHandler) VideoPlayerSessionBridge.onSubtitleListRefresh = null
            if (VideoPlayerSessionBridge.onPreviewSubtitleApplied === previewHandler) VideoPlayerSessionBridge.onPreviewSubtitleApplied = null
            VideoPlayerSessionBridge.removeOnTranscodeSubtitleChosenListener(transcodeDismiss)
        }
    }

    // An index with no language, such as -1 or an empty map, gives an empty list rather than an
    // error.
    val rightList = remember(subtitles, languageIndex, listVersion) { subtitles[languages.getOrNull(languageIndex)] ?: ArrayList() }

    Column(
        modifier = modifier
            .fillMaxWidth()
            .fillMaxHeight()
            .background(Color(0xFF1D1D1D))
            .padding(bottom = 8.dp),
    ) {
        Row(modifier = Modifier.fillMaxWidth().padding(12.dp, 10.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(filename, modifier = Modifier.fillMaxWidth(), color = Color.White, fontSize = 15.sp, fontWeight = FontWeight.W600, textAlign = TextAlign.Center, overflow = TextOverflow.Ellipsis, maxLines = 1)
        }
        // weight(1f) gives the two columns all the height left under the title row.
        Row(modifier = Modifier.fillMaxWidth().weight(1f)) {
            Column(modifier = Modifier.width(120.dp).fillMaxHeight()) {
                LazyColumn(modifier = Modifier.fillMaxWidth().weight(1f)) {
                    itemsIndexed(items = languages) { index, language ->
                        Text(language, modifier = Modifier.fillMaxWidth().background(if (languageIndex == index) Color.White.copy(alpha = 0.08f) else Color.Transparent).clickable {
                            // Tapping the current language again does nothing. Switching clears
                            // selectedItemIndex but keeps selectedSid, so a row with the same sid
                            // in the new language still shows as selected.
                            if (languageIndex != index) {
                                languageIndex = index
                                selectedItemIndex = -1
                            }
                        }.padding(12.dp), color = if (languageIndex == index) Color(0xFF4A9EFF) else Color.White.copy(alpha = 0.8f), fontSize = 14.sp)
                    }
                }
                // A null path reaches onOpenSearchUpload as an empty string.
                Text("More", modifier = Modifier.fillMaxWidth().height(35.dp).background(Color(0xFF2E353D)).clickable { openSearchUpload(path, onOpenSearchUpload) }.padding(vertical = 8.dp), color = Color.White, fontSize = 14.sp, fontWeight = FontWeight.W800, textAlign = TextAlign.Center)
            }
            // Name without extension, cut at the first '-', used to highlight matching subtitles
            val filenameNoExt = remember(filename) { filenameNoExtension(filename).substringBefore('-') }
            LazyColumn(modifier = Modifier.weight(1f).fillMaxHeight()) {
                // The index keeps keys unique when two rows share a sid. The vote fields and
                // listVersion give a row a new key when its votes change or the list is refreshed.
                itemsIndexed(items = rightList, key = { index, item -> "${item.sid}_${index}_${item.support_status}_${item.support}_${item.oppose}_$listVersion" }) { index, subtitle ->
                    // Read so that the item recomposes when the list is refreshed
                    listVersion
                    val name = subtitle.name
                    // If decoding throws, for example on a malformed percent sequence, the raw
                    // name is shown instead; a null name becomes empty.
                    val decoded = try { URLDecoder.decode(name ?: "", "UTF-8") } catch (e: Throwable) { name ?: "" }
                    // A row counts as selected if its sid matches or its position equals
                    // selectedItemIndex.
                    val selected = subtitle.sid == selectedSid || index == selectedItemIndex
                    fun apply() {
                        // Only a tap on the row at selectedItemIndex clears the subtitle. A row
                        // that matches by sid alone is selected again instead.
                        if (selected && index == selectedItemIndex) onClearSubtitle() else onSelectSubtitle(languageIndex, subtitle)
                    }
                    Column(modifier = Modifier.fillMaxWidth().clickable { apply() }.padding(12.dp, 10.dp)) {
                        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.Top) {
                            if (selected) Image(painterResource(R.drawable.ic_select), null, modifier = Modifier.padding(top = 2.dp, end = 4.dp).size(15.dp))
                            // Selected rows, and rows whose decoded name begins with the trimmed
                            // video name (ignoring case), are drawn in blue.
                            Text(decoded, modifier = Modifier.weight(1f), color = if (selected) Color(0xFF4A9EFF) else if (decoded.startsWith(filenameNoExt, ignoreCase = true)) Color(0xFF4A9EFF) else Color.White, fontSize = 14.sp, overflow = TextOverflow.Ellipsis, maxLines = 2)
                        }
                        // add_time is in epoch seconds, and no date line is shown when it is zero
                        // or negative.
                        if (subtitle.add_time > 0) {
                            Text(formatSubtitleDate(subtitle.add_time), modifier = Modifier.padding(top = 5.dp), color = Color.White.copy(alpha = 0.35f), fontSize = 12.sp)
                        }
                        SubtitleActionRow(
                            subtitle = subtitle,
                            onLike = { VideoPlayerSessionBridge.subtitle?.onLikeSubtitle(subtitle) },
                            onDislike = { VideoPlayerSessionBridge.subtitle?.onDislikeSubtitle(subtitle) },
                            onPreview = { VideoPlayerSessionBridge.subtitle?.onPreviewSubtitle(subtitle) },
                            modifier = Modifier.padding(top = 12.dp),
                        )
                    }
                }
            }
        }
    }
}

/**
 * Uses the first '/' and the first '.'. "dir/movie.mkv" gives "movie" and "a.b/c" gives "c".
 * "dir/sub/movie.mkv" gives "sub/movie", because only the first slash is used.
 */
private fun filenameNoExtension(filePath: String?): String {
    val name = filePath.orEmpty()
    if (name.isBlank()) return ""
    val dot = name.indexOf('.')
    val slash = name.indexOf('/')
    return when {
        slash == -1 && dot == -1 -> name
        slash == -1 -> name.substring(0, dot)
        dot == -1 || slash > dot -> name.substring(slash + 1)
        else -> name.substring(slash + 1, dot)
    }
}

/**
 * Seconds are multiplied by 1000 for Date, and the result is formatted in the device's default
 * time zone with English month abbreviations and no space after the comma. A new formatter is
 * built on each call.
 */
private fun formatSubtitleDate(epochSeconds: Long): String {
    return SimpleDateFormat("MMM dd,yyyy", Locale.ENGLISH).format(Date(epochSeconds * 1000))
}

/**
 * A null path is turned into an empty string before the callback gets it.
 */
internal fun openSearchUpload(path: String?, onOpenSearchUpload: (String) -> Unit) = onOpenSearchUpload(path ?: "")
