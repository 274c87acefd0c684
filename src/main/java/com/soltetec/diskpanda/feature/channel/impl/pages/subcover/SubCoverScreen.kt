/*
 * Builds a cover-background picker. It has a header with a cancel action, two option rows that
 * open other image sources, and a three-column grid of preset remote images. The first
 * SubCoverScreen collects SubCoverViewModel's uiState and shows the content inside a loading
 * container. It forwards preset taps and preview dismiss and confirm to the view model, while the
 * caller handles cancel and the two option rows. The second overload only draws the given state
 * and raises callbacks. While uiState.previewPath is non-null, a centered dialog previews that
 * image, and confirming sends the same path back.
 */
package com.soltetec.diskpanda.feature.channel.impl.pages.subcover

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.android.resources.R
import com.soltetec.diskpanda.core.designsystem.FebTheme
import com.soltetec.diskpanda.core.ui.CenterDialog
import com.soltetec.diskpanda.core.ui.DevicePreviews
import com.soltetec.diskpanda.core.ui.ImmutableImage
import com.soltetec.diskpanda.core.ui.LabelText
import com.soltetec.diskpanda.core.ui.LineLight
import com.soltetec.diskpanda.core.ui.LoadingDialogContainer
import com.soltetec.diskpanda.core.ui.TitleText
import com.soltetec.diskpanda.core.ui.itemsWithStableKeys
import coil3.compose.AsyncImage

/**
 * Gets its view model from Hilt by default, so callers supply only the three navigation callbacks.
 */
@Composable
fun SubCoverScreen(
    model: SubCoverViewModel = hiltViewModel(),
    onCancelClick: () -> Unit,
    onLocalImageClick: () -> Unit,
    onFebBoxImageClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // collectAsState with no initial value reads the flow's current value, and each new emission
    // triggers recomposition.
    val uiState by model.uiState.collectAsState()
    // The dismiss handler is a no-op, so a dismiss request from the loading overlay changes no
    // state here.
    LoadingDialogContainer(
        loading = uiState.loading,
        onDismissRequest = { }
    ) {
        // Method references bind the preset, dismiss and confirm events to this view model
        // instance.
        SubCoverScreen(
            uiState = uiState,
            onCancelClick = onCancelClick,
            onLocalImageClick = onLocalImageClick,
            onFebBoxImageClick = onFebBoxImageClick,
            onPresetCoverClick = model::onPresetCoverClick,
            onPreviewDismiss = model::onPreviewDismiss,
            onPreviewConfirm = model::onPreviewConfirm,
            modifier = modifier
        )
    }
}

/**
 * Holds no state of its own, which lets the preview render it with a plain SubCoverUiState.
 */
@Composable
fun SubCoverScreen(
    uiState: SubCoverUiState,
    onCancelClick: () -> Unit,
    onLocalImageClick: () -> Unit,
    onFebBoxImageClick: () -> Unit,
    onPresetCoverClick: (String) -> Unit,
    onPreviewDismiss: () -> Unit,
    onPreviewConfirm: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    // Only the top two corners are rounded (14dp), and the background fill is drawn in that shape.
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(
                MaterialTheme.colorScheme.background,
                RoundedCornerShape(topStart = 14.dp, topEnd = 14.dp)
            )
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(48.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // clickable comes before padding, so the whole 16dp by 12dp padded area responds to
            // taps.
            LabelText(
                text = stringResource(R.string.cancel),
                modifier = Modifier
                    .clickable(onClick = onCancelClick)
                    .padding(horizontal = 16.dp, vertical = 12.dp)
            )
            // weight(1f) gives the title all the row width left after the cancel label.
            TitleText(
                text = stringResource(R.string.background),
                modifier = Modifier.weight(1f),
                style = TextStyle(fontWeight = FontWeight.Medium)
            )
        }
        LineLight()
        CoverOptionRow(stringResource(R.string.local_image), onLocalImageClick)
        LineLight()
        CoverOptionRow(stringResource(R.string.my_feb), onFebBoxImageClick)
        LineLight()
        LabelText(
            text = stringResource(R.string.recommend),
            modifier = Modifier.padding(start = 16.dp, top = 10.dp)
        )
        // Three equal columns with 12dp gaps and 16dp outer padding. On a 360dp-wide screen each
        // cell is (360 - 32 - 24) / 3, which is about 101dp.
        LazyVerticalGrid(
            columns = GridCells.Fixed(3),
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            // The key lambda ignores the index and returns the path itself. Each cell is made
            // square by aspectRatio and clipped to 8dp corners before clickable, so the tap ripple
            // stays inside the rounded shape.
            itemsWithStableKeys(uiState.presetCovers, { _, item -> item }) { path ->
                RemoteImage(
                    model = path,
                    modifier = Modifier
                        .aspectRatio(1f)
                        .clip(RoundedCornerShape(8.dp))
                        .clickable { onPresetCoverClick(path) },
                    contentScale = ContentScale.Crop,
                    contentDescription = null
                )
            }
        }
    }

    // The dialog is emitted after the Column rather than inside it, and the confirm lambda
    // captures this exact path.
    uiState.previewPath?.let { path ->
        SubCoverPreviewDialog(
            path = path,
            onDismiss = onPreviewDismiss,
            onConfirm = { onPreviewConfirm(path) }
        )
    }
}

/**
 * clickable sits before padding, so the full-width row including its padding is the touch target.
 */
@Composable
private fun CoverOptionRow(text: String, onClick: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        TitleText(
            text = text,
            modifier = Modifier.weight(1f),
            style = TextStyle(fontWeight = FontWeight.Medium)
        )
        // A 16dp trailing arrow that the weighted title pushes to the row's end.
        ImmutableImage(
            painterResource(R.mipmap.ic_right_arrow),
            Modifier.size(16.dp),
            contentDescription = null
        )
    }
}

@Composable
private fun SubCoverPreviewDialog(
    path: String,
    onDismiss: () -> Unit,
    onConfirm: () -> Unit
) {
    // onDismiss is passed to CenterDialog and also used by the close icon, so both routes end in
    // the same callback.
    CenterDialog(onDismiss) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The modifier order is padding, then size, then clickable. This makes only the 24dp
            // icon tappable, with the 12dp padding outside the touch area.
            ImmutableImage(
                painterResource(R.mipmap.ic_blue_close),
                Modifier
                    .align(Alignment.End)
                    .padding(12.dp)
                    .size(24.dp)
                    .clickable(onClick = onDismiss),
                contentDescription = null
            )
            // ContentScale.Fit keeps the whole image visible within the 240dp height, and
            // RemoteImage's container color fills any unused space.
            RemoteImage(
                model = path,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .height(240.dp),
                contentScale = ContentScale.Fit,
                contentDescription = null
            )
            LineLight(modifier = Modifier.padding(top = 16.dp))
            // The confirm text fills the width and is clickable before its 14dp vertical padding,
            // so the whole strip under the divider triggers onConfirm.
            Text(
                text = stringResource(R.string.confirm),
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable(onClick = onConfirm)
                    .padding(vertical = 14.dp),
                color = MaterialTheme.colorScheme.primary,
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Center
            )
        }
    }
}

/**
 * Wraps Coil's AsyncImage and paints FebTheme's container color behind the image, so the area is
 * filled where the image does not cover it.
 */
@Composable
private fun RemoteImage(
    model: Any?,
    modifier: Modifier = Modifier,
    contentScale: ContentScale = ContentScale.Crop,
    contentDescription: String? = ""
) {
    AsyncImage(
        model = model,
        contentDescription = contentDescription,
        modifier = modifier.background(FebTheme.colors.container),
        contentScale = contentScale
    )
}

/**
 * Renders with a default SubCoverUiState, so the grid and dialog shown depend entirely on that
 * class's defaults.
 */
@DevicePreviews
@Composable
private fun SubCoverScreenPreview() {
    FebTheme {
        SubCoverScreen(
            uiState = SubCoverUiState(),
            onCancelClick = {},
            onLocalImageClick = {},
            onFebBoxImageClick = {},
            onPresetCoverClick = {},
            onPreviewDismiss = {},
            onPreviewConfirm = {}
        )
    }
}
