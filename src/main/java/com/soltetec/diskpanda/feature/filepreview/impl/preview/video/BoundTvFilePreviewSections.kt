/*
 * Builds the Compose sections of a video file preview and the plain helpers that derive values for
 * them. The header shows the file name, a size and time subtitle and an info button. The IMDB
 * block shows a title line, an optional language chip, a description and an arrow image that opens
 * the title's IMDB page in a browser. The theater card shows a poster, a meta line and a rating.
 * Callers pass the click callbacks, and the block gets its chip label from
 * resolveBoundTvDisplayLang.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.preview.video

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.android.resources.R
import com.soltetec.diskpanda.core.common.format2
import com.soltetec.diskpanda.core.common.resolveVideoLangLabel
import com.soltetec.diskpanda.core.common.startBrowser
import com.soltetec.diskpanda.core.common.stringForTime
import com.soltetec.diskpanda.core.designsystem.FebTheme
import com.soltetec.diskpanda.core.model.IMDBInfo
import com.soltetec.diskpanda.core.ui.BodyText
import com.soltetec.diskpanda.core.ui.ImdbRatingTag
import com.soltetec.diskpanda.core.ui.ImmutableImage
import com.soltetec.diskpanda.core.ui.LabelLightText
import com.soltetec.diskpanda.core.ui.LineLight
import com.soltetec.diskpanda.core.ui.RemoteImage
import com.soltetec.diskpanda.model.FilePreviewModel

@Composable
fun BoundTvFileInfoHeader(
    file: FilePreviewModel,
    onDetailClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Null or blank parts are dropped, so the separator appears only between two present values.
    // For example, "1.2 GB" with a blank time gives "1.2 GB", and if both are missing the result
    // is an empty string that hides the label below.
    val subtitle = listOfNotNull(
        file.fileSizeFormat?.takeIf { it.isNotBlank() },
        file.fileTimeFormat?.takeIf { it.isNotBlank() },
    ).joinToString(" · ")
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(modifier = Modifier.weight(1f)) {
            Text(
                text = file.file_name ?: "",
                color = FebTheme.colors.primaryText,
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium,
                maxLines = 2,
                overflow = TextOverflow.Ellipsis,
            )
            if (subtitle.isNotBlank()) {
                LabelLightText(subtitle, modifier = Modifier.padding(top = 4.dp))
            }
        }
        // The size comes before clickable and the padding after it, so the whole 32dp box takes
        // taps while the icon is drawn in the inner 16dp.
        ImmutableImage(
            R.mipmap.ic_info,
            modifier = Modifier
                .size(32.dp)
                .clickable(onClick = onDetailClick)
                .padding(8.dp),
        )
    }
}

@Composable
fun BoundTvImdbInfoBlock(
    imdbInfo: IMDBInfo,
    selectedLang: String?,
    onLangClick: () -> Unit,
    modifier: Modifier = Modifier,
    deviceLang: String = "",
) {
    // The context is read here during composition because the click lambda below runs outside
    // composition, where LocalContext cannot be read.
    val context = LocalContext.current
    val lang = resolveBoundTvDisplayLang(imdbInfo, selectedLang, deviceLang)
    // The chip needs more than one entry in lang_list, so a null list or a single-entry list hides
    // it even when a label resolves.
    val showLang = (imdbInfo.lang_list?.size ?: 0) > 1
    // type 1 is shown by title only, other types get a season/episode prefix
    val titleLine = if (imdbInfo.type == 1) {
        imdbInfo.title ?: ""
    } else {
        "S${imdbInfo.season.format2()} E${imdbInfo.episode.format2()} ${imdbInfo.title ?: ""}"
    }
    Column(modifier = modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
        LineLight(Modifier.fillMaxWidth())
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = titleLine,
                color = FebTheme.colors.primaryText,
                fontSize = 14.sp,
                modifier = Modifier.weight(1f, fill = false),
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
            if (showLang && !lang.isNullOrBlank()) {
                Text(
                    text = lang,
                    color = MaterialTheme.colorScheme.onPrimary,
                    fontSize = 10.sp,
                    modifier = Modifier
                        .padding(start = 10.dp, top = 7.dp, bottom = 2.dp)
                        .background(
                            color = MaterialTheme.colorScheme.primary,
                            shape = MaterialTheme.shapes.small,
                        )
                        .clickable(onClick = onLangClick)
                        .padding(horizontal = 10.dp, vertical = 4.dp),
                )
            }
        }
        imdbInfo.description?.takeIf { it.isNotBlank() }?.let {
            LabelLightText(it, modifier = Modifier.padding(top = 4.dp))
        }
        ImmutableImage(
            R.mipmap.ic_imdb_arrow,
            modifier = Modifier
                .padding(top = 8.dp)
                .size(width = 50.dp, height = 24.dp)
                .clickable {
                    // Nothing opens when imdb_id is null or blank, because openImdbTitle checks
                    // the id first.
                    openImdbTitle(imdbInfo, context)
                },
        )
        LineLight(Modifier.padding(top = 12.dp))
    }
}

@Composable
fun BoundTvTheaterCard(
    info: IMDBInfo,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(color = FebTheme.colors.container, shape = RectangleShape)
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        RemoteImage(
            data = info.poster ?: "",
            modifier = Modifier.size(width = 45.dp, height = 64.dp),
            placeholder = R.mipmap.ic_tv_holder,
        )
        Spacer(Modifier.width(12.dp))
        Column(modifier = Modifier.weight(1f)) {
            BodyText(info.title ?: "", maxLines = 1)
            LabelLightText(buildTheaterMetaText(info), modifier = Modifier.padding(top = 8.dp))
            // A rating of exactly 0f shows as "-.-", and any other value uses Float.toString, so
            // 7.5f becomes "7.5".
            ImdbRatingTag(
                imdbRating = if (info.rating == 0f) "-.-" else info.rating.toString(),
                style = TextStyle(color = FebTheme.colors.primaryText),
                modifier = Modifier.padding(top = 8.dp),
            )
        }
        ImmutableImage(R.mipmap.ic_right_arrow, modifier = Modifier.size(16.dp))
    }
}

/**
 * Builds the IMDB title URL from imdb_id and skips the browser call when the id is null or blank.
 */
private fun openImdbTitle(info: IMDBInfo, context: Context) {
    val id = info.imdb_id ?: ""
    if (id.isNotBlank()) {
        context.startBrowser("https://www.imdb.com/title/$id")
    }
}

/**
 * Each present part is appended with two trailing spaces, and trim drops the spaces after the last
 * one. A year of "0" counts as absent. For example, runtime 120, year "2020", a blank
 * content_rating and cats "Drama" give "120min  2020  Drama".
 */
private fun buildTheaterMetaText(info: IMDBInfo): String = buildString {
    if (info.runtime != 0) append("${info.runtime}min  ")
    info.year?.takeIf { it.isNotBlank() && it != "0" }?.let { append("$it  ") }
    info.content_rating?.takeIf { it.isNotBlank() }?.let { append("$it  ") }
    info.cats?.takeIf { it.isNotBlank() }?.let { append(it) }
}.trim()

/**
 * The runtime is multiplied by the Long 1000L, so the product is computed as a Long and cannot
 * overflow Int. A runtime of 0 gives null rather than a zero time string.
 */
fun resolveBoundPosterDuration(imdbInfo: IMDBInfo): String? =
    if (imdbInfo.runtime != 0) {
        stringForTime(imdbInfo.runtime * 1000L)
    } else {
        null
    }

/**
 * The IMDB quality wins over the file's quality, blank values count as missing, and the result is
 * null when both are missing.
 */
fun resolveBoundPosterQuality(
    imdbInfo: IMDBInfo,
    file: FilePreviewModel,
): String? = imdbInfo.quality?.takeIf { it.isNotBlank() }
    ?: file.quality?.takeIf { it.isNotBlank() }

/**
 * Null or blank lang entries are removed before resolving, and selectedLang replaces deviceLang
 * when it is non-null. The block's deviceLang defaults to "".
 */
fun resolveBoundTvDisplayLang(
    imdbInfo: IMDBInfo,
    selectedLang: String?,
    deviceLang: String,
): String? = resolveVideoLangLabel(
    rawLangs = imdbInfo.lang_list.orEmpty().mapNotNull { it.lang?.takeIf { value -> value.isNotBlank() } },
    systemLocale = selectedLang ?: deviceLang,
)

/**
 * parent_imdb_info is preferred whenever it is present. Without it, only type 1 uses the info
 * itself, and any other type gives null.
 */
fun resolveTheaterCardInfo(imdbInfo: IMDBInfo): IMDBInfo? =
    imdbInfo.parent_imdb_info ?: if (imdbInfo.type == 1) imdbInfo else null
