/*
 * Turns the repository's team activity pages into list rows. Each paged item is cast to
 * ShareFileUpdatePageItem and wrapped as a payload holding only its raw JSON. The mapper then adds
 * date headers, and every resulting item is cast to ShareFileUpdateListRow.
 */
package com.soltetec.diskpanda.feature.account.impl.bridge

import androidx.paging.map
import com.soltetec.diskpanda.core.data.account.model.ShareFileUpdatePageItem
import com.soltetec.diskpanda.core.data.account.repository.TeamActivityRepository
import com.soltetec.diskpanda.feature.account.api.bridge.ShareFileUpdateListRow
import com.soltetec.diskpanda.feature.account.api.bridge.ShareFileUpdateListUiMapperPort
import com.soltetec.diskpanda.feature.account.api.bridge.ShareFileUpdatePagePayload
import com.soltetec.diskpanda.feature.account.api.bridge.TeamActivityStore
import kotlinx.coroutines.flow.map
import javax.inject.Inject

class TeamActivityStoreImpl @Inject constructor(
    private val teamActivityRepository: TeamActivityRepository,
    private val shareFileUpdateListUiMapperPort: ShareFileUpdateListUiMapperPort,
) : TeamActivityStore {
    /**
     * Each PagingData emission is transformed lazily, so an item of another type fails its cast
     * with a ClassCastException only when the page is consumed.
     */
    override fun getTeamActivityFlow() =
        teamActivityRepository.getTeamActivityPager().map { pagingData ->
            shareFileUpdateListUiMapperPort.mapWithDateHeaders(
                pagingData.map { item ->
                    ShareFileUpdatePagePayload(
                        rawJson = (item as ShareFileUpdatePageItem).rawJson,
                    )
                },
            ).map { it as ShareFileUpdateListRow }
        }
}
