/*
 * Returns copies of each IMDB entry, with select set by whether its imdb_id is selected.
 */
package com.soltetec.diskpanda.compose.ui.theater

import com.soltetec.diskpanda.model.IMDBInfo

internal fun markSelectedImdbInfo(imdbInfoList: List<IMDBInfo>, selectItems: Set<String>): List<IMDBInfo> {
    return imdbInfoList.map {
        it.copy(select = selectItems.contains(it.imdb_id))
    }
}
