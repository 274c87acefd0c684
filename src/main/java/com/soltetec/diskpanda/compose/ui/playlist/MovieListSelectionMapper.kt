/*
 * Returns copies of each paged movie with select2 set when its imdb_id is in the given set. A null
 * id is matched as an empty string.
 */
package com.soltetec.diskpanda.compose.ui.playlist

import androidx.paging.PagingData
import androidx.paging.map
import com.soltetec.diskpanda.model.IMDBInfo

internal class MovieListSelectionMapper {
    operator fun invoke(pagingData: PagingData<IMDBInfo>, selectedIds: Set<String>): PagingData<IMDBInfo> {
        return pagingData.map { movie ->
            movie.copy(select2 = selectedIds.contains(movie.imdb_id.orEmpty()))
        }
    }
}
