/*
 * Renders a pull-to-refresh list of time zones, with a check mark on the selected one.
 * ChooseTimeZoneScreen nests a scaffold, a refresh container and a lazy column, and draws each
 * entry with TimezoneRow. Nothing here holds state: the check mark follows each item's selected
 * flag, and a tap only passes the timezone string to onTimezoneClick, so the check moves only when
 * the caller sends a new uiState.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.choosetimezone

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.android.resources.R
import com.soltetec.diskpanda.core.ui.BodyText
import com.soltetec.diskpanda.core.ui.PagingRefreshContainer
import com.soltetec.diskpanda.core.ui.ScaffoldDefault
import com.soltetec.diskpanda.core.ui.itemsWithStableKeys
import com.soltetec.diskpanda.feature.account.api.bridge.ChooseTimeZoneUiState
import com.soltetec.diskpanda.feature.account.api.bridge.TimezoneItemUi

/**
 * The refresh indicator follows isRefreshing alone, so it stops only when the caller passes false
 * after handling onRefresh.
 */
@Composable
fun ChooseTimeZoneScreen(
    uiState: ChooseTimeZoneUiState,
    isRefreshing: Boolean,
    onBackClick: () -> Unit,
    onRefresh: () -> Unit,
    onTimezoneClick: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    ScaffoldDefault(
        title = stringResource(R.string.choose_timezone_title),
        onBackClick = onBackClick,
        modifier = modifier.fillMaxSize(),
        content = {

           PagingRefreshContainer(
                refreshing = isRefreshing,
                onRefresh = onRefresh,
                modifier = Modifier.fillMaxSize(),
                content = {
                    LazyColumn(modifier = Modifier.fillMaxSize()) {
                        // Each row is keyed by its timezone string, so two items with the same
                        // timezone string would share a key.
                        itemsWithStableKeys(
                            items = uiState.timezones,
                            key = { _, ui -> ui.timezone }
                        ){ ui ->
                            TimezoneRow(
                                ui = ui,
                                onClick = {
                                    onTimezoneClick(ui.timezone)
                                }
                            )
                            // A divider follows every row, the last one included.
                            HorizontalDivider(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(horizontal = 16.dp)
                            )

                        }
                    }
                }
            )
        }
    )
}

/**
 * Draws one tappable row: the timezone name on a single line, plus a check icon only when
 * ui.selected is true.
 */
@Composable
private fun TimezoneRow(
    ui: TimezoneItemUi,
    onClick: () -> Unit
) {
    // clickable comes before padding, so the padded area is part of the tap target.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // weight(1f) gives the text whatever width the icon leaves, so a long name ends in an
        // ellipsis instead of pushing the check off the row.
        BodyText(
            text = ui.timezone,
            modifier = Modifier.weight(1f),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
        // Unselected rows compose no icon, and the weighted text takes up that space.
        if (ui.selected) {
            Icon(
                imageVector = Icons.Filled.Check,
                contentDescription = null,
                modifier = Modifier.size(16.dp),
                tint = MaterialTheme.colorScheme.primary
            )
        }
    }
}
