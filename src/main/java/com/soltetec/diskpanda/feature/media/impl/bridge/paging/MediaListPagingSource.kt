/*
 * Loads pages of home media entries as IMDBInfo, sending a fixed set of filters with every
 * requested page to the home directory files data source.
 */
package com.soltetec.diskpanda.feature.media.impl.bridge.paging

import com.soltetec.diskpanda.core.data.home.source.HomeDirectoryFilesDataSource
import com.soltetec.diskpanda.core.model.IMDBInfo
import com.soltetec.diskpanda.core.ui.BasePageSource

internal class MediaListPagingSource(
    private val type: Int,
    private val fid: String,
    private val sort: String,
    private val rating: String,
    private val resolution: String,
    private val year: String,
    private val genre: String,
    private val country: String,
    private val homeDirectoryFilesDataSource: HomeDirectoryFilesDataSource
) : BasePageSource<IMDBInfo>() {
    /**
     * Every filter is fixed when the source is constructed, so changing a filter requires a new
     * source. The arguments are passed by name, so their order here does not affect the call.
     */
    override suspend fun loadData(page: Int, pageSize: Int) = homeDirectoryFilesDataSource.loadHomeMedias(
        type = type,
        sort = sort,
        rating = rating,
        resolution = resolution,
        year = year,
        genre = genre,
        country = country,
        fid = fid,
        page = page,
        pageSize = pageSize
    )
}
