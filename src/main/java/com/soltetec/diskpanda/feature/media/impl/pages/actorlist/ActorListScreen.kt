/*
 * Shows a scrollable grid of cast members whose pages arrive through Paging. The first overload
 * collects the view model's paging flow and passes the resulting items to the second overload,
 * which draws the scaffold and grid and reports taps back through the callbacks. Because the
 * second overload takes plain paging items rather than a view model, the preview can feed it a
 * fixed list.
 */
package com.soltetec.diskpanda.feature.media.impl.pages.actorlist

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.paging.PagingData
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import com.android.resources.R
import com.soltetec.diskpanda.core.ui.DevicePreviews
import com.soltetec.diskpanda.core.ui.PagingLazyVerticalGrid
import com.soltetec.diskpanda.core.ui.ScaffoldDefault
import com.soltetec.diskpanda.feature.media.api.bridge.MediaActorDto
import com.soltetec.diskpanda.feature.media.impl.components.MediaActor
import kotlinx.coroutines.flow.flowOf

@Composable
fun ActorListScreen(
    viewModel: ActorListViewModel,
    onBackClick: () -> Unit,
    onActorClick: (MediaActorDto) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Collecting here ties the flow to this composition, so each newly loaded page triggers
    // recomposition of the grid below.
    val pagingItems = viewModel.pagingDataFlow.collectAsLazyPagingItems()
    ActorListScreen(
        pagingItems = pagingItems,
        onBackClick = onBackClick,
        onActorClick = onActorClick,
        modifier = modifier
    )
}

@Composable
fun ActorListScreen(
    pagingItems: LazyPagingItems<MediaActorDto>,
    onBackClick: () -> Unit,
    onActorClick: (MediaActorDto) -> Unit,
    modifier: Modifier = Modifier,
) {
    // One column per 100dp of screen width, at least three
    val columnCount = maxOf(3, LocalConfiguration.current.screenWidthDp / 100)
    ScaffoldDefault(
        title = stringResource(id = R.string.media_cast_title),
        onBackClick = onBackClick,
        modifier = modifier.fillMaxWidth()
    ) {
        // Column count scales with width: 360dp gives 360 / 100 = 3 columns, and 520dp gives 5.
        // The key uses peek so that reading it does not trigger a page load. An item that is not
        // loaded yet gives an empty actorId and a null role. The trailing index keeps keys
        // distinct when the same actor and role appear twice. For example, actor "1" as "Lead" at
        // index 0 becomes "1_Lead_0".
        PagingLazyVerticalGrid(
            items = pagingItems,
            columns = GridCells.Fixed(columnCount),
            indexKey = { index ->
                val dto = pagingItems.peek(index)
                "${dto?.actorId ?: ""}_${dto?.role}_$index"
            },
            horizontalArrangement = Arrangement.spacedBy(20.dp),
            verticalArrangement = Arrangement.spacedBy(20.dp),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
        ) { dto ->
            MediaActor(
                avatar = dto.avatar,
                name = dto.name,
                role = dto.role,
                modifier = Modifier
                    .size(100.dp)
                    .clickable { onActorClick(dto) }
            )
        }
    }
}

@DevicePreviews
@Composable
private fun ActorListScreenPreview() {
    // Blank avatar and extra fields are enough for the layout preview.
    val list = listOf(
        MediaActorDto("1", "Actor One", "Lead", "", ""),
        MediaActorDto("2", "Actor Two", "Support", "", ""),
    )
    ActorListScreen(
        pagingItems = flowOf(PagingData.from(list)).collectAsLazyPagingItems(),
        onBackClick = {},
        onActorClick = {}
    )
}
