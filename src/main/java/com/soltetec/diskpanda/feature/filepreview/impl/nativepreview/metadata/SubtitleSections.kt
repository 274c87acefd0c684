/*
 * Turns a video's stream list and the server's subtitle response into plain text labels and lays
 * them out under one title. SubtitleSections does all naming and filtering, while SubtitleChips
 * only draws the strings it is given in a wrapping row. Each kind gets its own header and chip row
 * only when it has at least one label.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.metadata

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.android.resources.R
import com.soltetec.diskpanda.core.designsystem.FebTheme
import com.soltetec.diskpanda.core.model.SubtitleResponseEntry
import com.soltetec.diskpanda.core.ui.LabelLightText
import com.soltetec.diskpanda.core.model.VideoStream

/**
 * Subtitles of a video file: the embedded subtitle streams ("internal") and the subtitle languages
 * found on the server ("external"), each as a row of chips.
 */
@Composable
fun SubtitleSections(
    items: List<VideoStream?>,
    entry: SubtitleResponseEntry?,
    modifier: Modifier = Modifier,
) {
    // One chip per language group; groups without a language name are left out.
    val external = entry?.srt_list?.mapNotNull { it.language?.takeIf { name -> name.isNotBlank() } }
        ?: emptyList()
    // Neither kind present: nothing is rendered, not even the title.
    if (items.isEmpty() && external.isEmpty()) return
    // Because of the early return, this 40 dp top gap exists only when at least one chip will be
    // drawn.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .padding(top = 40.dp)
    ) {
        Text(
            text = stringResource(R.string.file_detail_subtitles),
            color = FebTheme.colors.primaryText,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold
        )
        // Null streams still get a chip, named by their position in the whole list, e.g. [null,
        // stream titled "English"] gives "#1" and "English".
        if (items.isNotEmpty()) {
            Spacer(modifier = Modifier.height(12.dp))
            LabelLightText(text = stringResource(R.string.file_detail_internal))
            Spacer(modifier = Modifier.height(8.dp))
            // A stream is named by its title, else its language, else its position.
            SubtitleChips(
                items.mapIndexed { index, stream ->
                    stream?.tags?.title?.takeIf { it.isNotBlank() }
                        ?: stream?.tags?.language?.takeIf { it.isNotBlank() }
                        ?: "#${index + 1}"
                }
            )
        }
        // Labels are not deduplicated: two srt_list groups with the same language give two equal
        // chips.
        if (external.isNotEmpty()) {
            Spacer(modifier = Modifier.height(12.dp))
            LabelLightText(text = stringResource(R.string.file_detail_external))
            Spacer(modifier = Modifier.height(8.dp))
            SubtitleChips(external)
        }
    }
}

/**
 * FlowRow is annotated ExperimentalLayoutApi, hence the opt-in.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun SubtitleChips(names: List<String>) {
    // Chips wrap to a new line when the width runs out, 8 dp apart within a line and 12 dp between
    // lines.
    FlowRow(
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // Chips follow the input order and have no click handler; they are display text only.
        names.forEach { name ->
            Text(
                text = name,
                color = FebTheme.colors.onContainer,
                fontSize = 14.sp,
                modifier = Modifier
                    .background(
                        color = FebTheme.colors.container,
                        shape = RoundedCornerShape(16.dp),
                    )
                    .padding(horizontal = 12.dp, vertical = 4.dp),
            )
        }
    }
}
