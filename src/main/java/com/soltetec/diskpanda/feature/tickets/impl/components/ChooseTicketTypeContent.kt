/*
 * Shows a screen for picking a ticket type. ChooseTicketTypeContent collects the view model's
 * result state and passes it to LoadingContainer, which gets model.refresh() as its retry action.
 * When the result succeeds, its data list goes to ChooseTicketTypeBody. The body shows a title and
 * then either a no-data message or a two-column grid of TicketTypeCard items. Tapping a card sends
 * that card's TicketType up through onTicketTypeSelected to the caller.
 */
package com.soltetec.diskpanda.feature.tickets.impl.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.android.resources.R
import com.soltetec.diskpanda.core.designsystem.FebTheme
import com.soltetec.diskpanda.core.model.ticket.TicketType
import com.soltetec.diskpanda.core.ui.BodySecondText
import com.soltetec.diskpanda.core.ui.BodyText
import com.soltetec.diskpanda.core.ui.CardBox
import com.soltetec.diskpanda.core.ui.ImmutableImage
import com.soltetec.diskpanda.core.ui.LabelSecondSmallText
import com.soltetec.diskpanda.core.ui.LoadingContainer
import com.soltetec.diskpanda.core.ui.itemsWithStableKeys
import com.soltetec.diskpanda.feature.tickets.impl.ChooseTicketTypeViewModel

/**
 * Lays out the centered title above either the empty-state text or the card grid; the list is the
 * success data from the view model's result, so this only runs after loading succeeded.
 */
@Composable
private fun ChooseTicketTypeBody(
    list: List<TicketType>,
    onTicketTypeSelected: (TicketType) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(bottom = 8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = stringResource(R.string.ticket_choose_type_title),
            modifier = Modifier.padding(16.dp, 16.dp),
            color = FebTheme.colors.primaryText,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.titleLarge,
        )
        // An empty list shows the no-data text with 32dp of vertical padding instead of a grid
        // with no cells, so the screen does not look like it is still loading.
        if (list.isEmpty()) {
            BodySecondText(
                text = stringResource(R.string.no_data),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 32.dp),
                textAlign = TextAlign.Center,
            )
        } else {
            // Uses exactly two columns, so rows fill left to right: five types give three rows,
            // and the last row holds one card in the left column, with 12dp gaps both across and
            // down.
            LazyVerticalGrid(
                columns = GridCells.Fixed(2),
                modifier = Modifier.fillMaxWidth(),
                contentPadding = PaddingValues(
                    horizontal = 16.dp,
                    vertical = 4.dp,
                ),
                verticalArrangement = Arrangement.spacedBy(12.dp),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                // Keys each cell by item.id so Compose keeps each card's state attached to its
                // type when the list changes; ids must be distinct because a lazy grid rejects
                // duplicate keys.
                itemsWithStableKeys(
                    items = list,
                    key = { _, item -> item.id },
                ) { type ->
                    TicketTypeCard(
                        type = type,
                        onClick = { onTicketTypeSelected(type) },
                        modifier = Modifier.fillMaxWidth(),
                    )
                }
            }
        }
    }
}

/**
 * 选择 TicketType 的页面内容。
 */
@Composable
fun ChooseTicketTypeContent(
    modifier: Modifier = Modifier,
    model: ChooseTicketTypeViewModel = hiltViewModel(),
    onTicketTypeSelected: (TicketType) -> Unit,
) {
    // Recomposes on every new result and stops collecting while the lifecycle is below STARTED, so
    // no updates arrive while the screen is in the background.
    val resultState by model.result.collectAsStateWithLifecycle()
    Surface(
        modifier = modifier.fillMaxWidth(),
    ) {
        // The 200dp minimum height keeps the area from collapsing while there is no list yet, such
        // as during loading or after an error; onRetry reloads through the view model.
        LoadingContainer(
            result = resultState,
            onRetry = { model.refresh() },
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = 200.dp),
            content = { success ->
                ChooseTicketTypeBody(
                    list = success.data,
                    onTicketTypeSelected = onTicketTypeSelected,
                    modifier = Modifier.fillMaxWidth(),
                )
            }
        )
    }
}

/**
 * Builds one grid cell: a 48dp icon, the type name in bold, and its description, all centered,
 * inside a card whose whole surface runs onClick.
 */
@Composable
private fun TicketTypeCard(
    type: TicketType,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    CardBox(
        12.dp,
        onClick = onClick,
        modifier = modifier,
        padding = PaddingValues(
            horizontal = 12.dp,
            vertical = 16.dp,
        ),
        elevation = 4.dp,
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            ImmutableImage(
                modifier = Modifier.size(48.dp),
                resId = getTicketTypeIconId(type),
            )
            Spacer(Modifier.height(10.dp))
            // Limiting the name to two lines and the description to three keeps long server text
            // from making one card much taller than the others.
            BodyText(
                text = type.type,
                textAlign = TextAlign.Center,
                fontWeight = FontWeight.Bold,
                maxLines = 2,
            )
            Spacer(Modifier.height(6.dp))
            LabelSecondSmallText(
                text = type.desc,
                textAlign = TextAlign.Center,
                maxLines = 3,
            )
        }
    }
}

/**
 * Icon shown on a ticket type card; the types come from the server with no icon of their own, so
 * every type shows the help icon.
 */
private fun getTicketTypeIconId(type: TicketType): Int = R.mipmap.ic_help
