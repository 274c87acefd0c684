package com.soltetec.diskpanda.feature.home.impl.data.cache

import com.soltetec.diskpanda.core.data.cache.RefreshLease
import com.soltetec.diskpanda.core.database.session.UserSessionGraph
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

/**
 * 中文说明：只刷新播放历史目录对应的 Section，每个目录独立加载并提交。
 */
private class PerformPlaybackRefreshBlock(
    private val repository: HomeSurfaceRepository,
    private val expectedGraph: UserSessionGraph,
    private val outcome: Ref.ObjectRef<HomeRefreshResult>,
) : suspend (RefreshLease) -> Unit {
    override suspend fun invoke(lease: RefreshLease) {
        // The session is checked before and after the snapshot, so a session switch during the
        // read stops the refresh before any load starts.
        repository.requireExactSession(lease, expectedGraph)
        val sections = repository.cacheSource.snapshot(expectedGraph)
        repository.requireExactSession(lease, expectedGraph)
        val playbackDescriptors =
            sections
                .asSequence()
                .filter(Companion::isPlaybackSection)
                .distinctBy(Companion::directoryFid)
                .map { section ->
                    HomeSurfaceRepository.DirectoryDescriptor(
                        position = section.row.position,
                        directory = section.metadata.directory.toModel(uid = expectedGraph.uid),
                    )
                }.toList()
        // With no playback sections nothing is loaded, and the refresh counts as a success.
        if (playbackDescriptors.isEmpty()) {
            outcome.element = HomeRefreshResult.Success
            return
        }
        val playbackAttempts =
            coroutineScope {
                // Loads run concurrently. Per-section failures come back in
                // SectionAttempt.failure, while a thrown exception cancels the siblings through
                // awaitAll.
                playbackDescriptors
                    .map { descriptor ->
                        async { repository.loadAndCommit(expectedGraph, descriptor, lease) }
                    }.awaitAll()
            }
        val failures =
            playbackAttempts.mapNotNull(HomeSurfaceRepository.SectionAttempt::failure)
        val hasContent = playbackAttempts.count { attempt -> attempt.failure == null } > 0
        // For example, 3 attempts with 1 failed gives Partial(1). If all 3 fail, the result is
        // Failure carrying the first failure's cause.
        outcome.element =
            when {
                failures.isEmpty() -> HomeRefreshResult.Success
                hasContent -> HomeRefreshResult.Partial(failedSections = failures.size)
                else -> HomeRefreshResult.Failure(cause = failures.first())
            }
    }

    private companion object {
        fun isPlaybackSection(section: HomeDecodedSection): Boolean =
            section.metadata.directory.fid in HomeSurfaceRepository.PLAYBACK_DIRECTORY_FIDS

        fun directoryFid(section: HomeDecodedSection): String = section.metadata.directory.fid
    }
}
