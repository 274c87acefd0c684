package com.soltetec.diskpanda.compose.ui.detail.audio

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.util.fastForEach

import com.android.resources.R
import com.soltetec.diskpanda.compose.base.BodyLightText
import com.soltetec.diskpanda.compose.base.BodyText
import com.soltetec.diskpanda.compose.base.LabelLightText
import com.soltetec.diskpanda.compose.base.TitleText
import com.soltetec.diskpanda.compose.theme.FebTheme
import com.soltetec.diskpanda.core.ui.LineLight
import com.soltetec.diskpanda.model.ImageLabel

/**
 * Shows the audio file details above a separate block for its tags; tags arrive as one
 * preformatted string.
 */
@Composable
internal fun AudioInfoContent(
    codecName: String,
    channels: String,
    bitrate: String,
    sampleRate: String,
    duration: String,
    modifier: Modifier = Modifier,
) {

    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        TitleText(
            text = "Audio",
            modifier = Modifier,
            style = TextStyle(fontWeight = FontWeight.Bold),
        )

        Spacer(modifier = Modifier.height(16.dp))


        // The tag Box below uses the same background, shape and padding as this block so the two
        // read as matching cards.
        AudioInfo(
            codec = codecName,
            channel = channels,
            definition = bitrate,
            frequency = sampleRate,
            modifier = Modifier
                .fillMaxWidth()
                .background(FebTheme.colors.container, MaterialTheme.shapes.medium)
                .padding(horizontal = 16.dp, vertical = 12.dp),
        )

        Spacer(modifier = Modifier.height(12.dp))

        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(FebTheme.colors.container, MaterialTheme.shapes.medium)
                .padding(horizontal = 16.dp, vertical = 12.dp),
            contentAlignment = Alignment.TopStart,
        ) {
            // CenterStart inside a TopStart box only matters if the box is taller than the text; a
            // short tag string stays at the start edge.
            BodyLightText(
                text = duration,
                modifier = Modifier.align(Alignment.CenterStart),
            )
        }
    }

}

/**
 * Dialog body for editing tags: the current tags come first, then suggestions, and onClose is left
 * to the caller to dismiss.
 */
@Composable
internal fun EditTags(
    musicTags: List<ImageLabel>,
    suggestedTags: List<ImageLabel>,
    onRemoveTag: (ImageLabel) -> Unit,
    onSelectTag: (ImageLabel) -> Unit,
    onClose: () -> Unit,
    modifier: Modifier = Modifier,
) {

    // Padding comes before background, so the background fills only the area inside the 16dp outer
    // margin.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(16.dp)
            .background(MaterialTheme.colorScheme.background),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The close button and title share one full-width Box: the button sits at the end edge and
        // the title stays centred on the whole width, not on the space left beside the button.
        Box(modifier = Modifier.fillMaxWidth()) {
            IconButton(
                onClick = onClose,
                modifier = Modifier.align(Alignment.CenterEnd),
            ) {
                renderCloseIcon()
            }

            TitleText(
                text = stringResource(id = R.string.edit_label),
                modifier = Modifier.align(Alignment.Center),
                style = TextStyle(fontWeight = FontWeight.Bold),
            )
        }

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            LabelLightText(
                text = stringResource(id = R.string.image_label_desc),
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center,
            )
            Spacer(modifier = Modifier.height(16.dp))

            LineLight()
            Spacer(modifier = Modifier.height(16.dp))

            BodyText(
                text = stringResource(id = R.string.label_added),
                fontWeight = FontWeight.Bold,
            )
            Spacer(modifier = Modifier.height(12.dp))

            FlowRow(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                // Added tags are removed on click, while the suggested row below selects on click;
                // both rows share one chip builder and differ only in the callback.
                musicTags(
                    labels = musicTags,
                    onClick = onRemoveTag,
                    scope = this,
                )
            }

            Spacer(modifier = Modifier.height(24.dp))

            BodyText(
                text = stringResource(id = R.string.other_possible_labels),
                fontWeight = FontWeight.Bold,
            )
            Spacer(modifier = Modifier.height(12.dp))

            FlowRow(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                musicTags(
                    labels = suggestedTags,
                    onClick = onSelectTag,
                    scope = this,
                )
            }
        }

    }

}

@Composable
internal fun musicTags(
    labels: List<ImageLabel>,
    onClick: (ImageLabel) -> Unit,
    scope: FlowRowScope,
    modifier: Modifier = Modifier,
) {

    // The caller passes its FlowRowScope in so chips can use row-scoped modifiers; the composable
    // emits no layout of its own and the modifier parameter is unused here.
    with(scope) {
        // The lambda captures this iteration's tag, so a click always reports the chip that was
        // pressed; an empty list emits no chips.
        labels.fastForEach { tag ->
            val onCardClick = {
                onClick(tag)
            }
            // Each chip is a fixed 128dp wide, so the FlowRow wraps by count of chips rather than
            // label length; a label with no text shows "None" so the chip never renders empty.
            MenuChip(
                text = tag.displayName.ifEmpty { "None" },
                enabled = true,
                onClick = onCardClick,
                modifier = Modifier.width(128.dp),
            )
        }
    }
}
