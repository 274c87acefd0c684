/*
 * Turns the download repository's files, grouped by IMDb id, into the theater port's list of DTOs,
 * with one DTO per group. The list is rebuilt each time the repository flow emits. A group's size
 * comes from its first file, or is 0 when the group is empty.
 */
package com.soltetec.diskpanda.feature.theater.impl.bridge

import com.soltetec.diskpanda.core.data.download.DownloadFileRepository
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterHomeOfflineDownloadPort
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterOfflineDownloadFileDto
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import javax.inject.Inject

internal class TheaterHomeOfflineDownloadPortImpl @Inject constructor(
    private val downloadFileRepository: DownloadFileRepository,
) : TheaterHomeOfflineDownloadPort {
    /**
     * Only the first file's size is used. For example, a group with files of 700 and 300 bytes
     * gives size 700, not 1000.
     */
    override fun observeDownloadFiles(): Flow<List<TheaterOfflineDownloadFileDto>> =
        downloadFileRepository.getDownloadGroupByImdbId().map { downloadFiles ->
            downloadFiles.map { file ->
                TheaterOfflineDownloadFileDto(
                    imdbId = file.key,
                    size = file.value.firstOrNull()?.size ?: 0L,
                )
            }
        }
}
