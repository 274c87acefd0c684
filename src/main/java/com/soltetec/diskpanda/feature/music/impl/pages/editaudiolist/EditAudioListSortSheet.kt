/*
 * Shows a bottom sheet of eight sort choices as tappable text rows with thin lines between them.
 * The index sent to onSortSelected is the row's position in sortOptionResIds, so callers must map
 * indices to sort orders in that list's order. A preview renders the sheet inside FebTheme with
 * empty callbacks.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.editaudiolist

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.soltetec.diskpanda.core.designsystem.FebTheme
import com.soltetec.diskpanda.core.ui.BodyText
import com.soltetec.diskpanda.core.ui.BottomSheet2
import com.soltetec.diskpanda.core.ui.DevicePreviews
import com.soltetec.diskpanda.core.ui.LineLight

/** Bottom sheet of sort options; picking one reports its index and closes the sheet. */
@Composable
fun EditAudioListSortSheet(onDismiss: () -> Unit, onSortSelected: (Int) -> Unit) {
    BottomSheet2(onDismiss) {
        Column(Modifier.fillMaxWidth()) {
            // A tap reports the index first and then calls onDismiss. Because clickable comes
            // before padding, the padded area also takes taps.
            sortOptionResIds.forEachIndexed { index, resId ->
                BodyText(
                    stringResource(resId),
                    Modifier
                        .fillMaxWidth()
                        .clickable(
                            onClick = {
                                onSortSelected(index)
                                onDismiss()
                            },
                        ).padding(horizontal = 20.dp, vertical = 16.dp),
                )
                // Dividers go only between rows. With eight options lastIndex is 7, so seven lines
                // are drawn and none follows the last row.
                if (index < sortOptionResIds.lastIndex) {
                    LineLight(Modifier.fillMaxWidth())
                }
            }
        }
    }
}

/**
 * This order sets the reported index, from 0 for name_a_z to 7 for smallest. Reordering or
 * inserting entries changes what existing callers receive.
 */
private val sortOptionResIds =
    listOf(
        com.android.resources.R.string.name_a_z,
        com.android.resources.R.string.name_z_a,
        com.android.resources.R.string.artist_a_z,
        com.android.resources.R.string.artist_z_a,
        com.android.resources.R.string.longest,
        com.android.resources.R.string.shortest,
        com.android.resources.R.string.largest,
        com.android.resources.R.string.smallest,
    )

@DevicePreviews
@Composable
private fun EditAudioListSortSheetPreview() {
    FebTheme {
        EditAudioListSortSheet(
            onDismiss = {},
            onSortSelected = {},
        )
    }
}
