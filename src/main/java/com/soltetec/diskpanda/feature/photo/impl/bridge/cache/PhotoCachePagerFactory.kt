/*
 * Builds Paging 3 flows for the photo timeline, the album list and the contents of one album, each
 * read from a per-session cache that a remote mediator fills from the network. Each pager uses an
 * InvalidatingPagingSourceFactory, and its mediator calls invalidate through the stored callback,
 * so the pager reloads from the cache. Every public flow switches to a new pager whenever the
 * session graph changes, and emits empty paging data while there is no session. Album mutations
 * take a session captured earlier and run through mutate, which throws if that session is no
 * longer current. Each mutation then advances a generation state flow, and the album pagers that
 * observe it are rebuilt.
 */
package com.soltetec.diskpanda.feature.photo.impl.bridge.cache

import androidx.paging.ExperimentalPagingApi
import androidx.paging.InvalidatingPagingSourceFactory
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.flatMap
import androidx.paging.map
import com.soltetec.diskpanda.core.common.stringForTime
import com.soltetec.diskpanda.core.data.album.model.AlbumEntry
import com.soltetec.diskpanda.core.data.album.model.AlbumFileEntry
import com.soltetec.diskpanda.core.data.album.source.AlbumNetworkGateway
import com.soltetec.diskpanda.core.data.cache.CacheRefreshCoordinator
import com.soltetec.diskpanda.core.data.cache.PageCacheMetrics
import com.soltetec.diskpanda.core.data.photo.cache.MediaKind
import com.soltetec.diskpanda.core.data.photo.cache.PhotoAlbumCacheMutationContext
import com.soltetec.diskpanda.core.data.photo.cache.PhotoAlbumCacheMutationStore
import com.soltetec.diskpanda.core.data.photo.cache.PhotoCacheQuery
import com.soltetec.diskpanda.core.database.dao.photocache.PhotoCachedFileRow
import com.soltetec.diskpanda.core.database.session.UserSessionGraph
import com.soltetec.diskpanda.core.database.session.UserSessionGraphAccessor
import com.soltetec.diskpanda.core.network.file.datasource.HomeDirFileListNetworkDataSource
import com.soltetec.diskpanda.feature.photo.api.bridge.PhotoHomeFileListPlatformPort
import com.soltetec.diskpanda.feature.photo.api.bridge.PhotoItemDto
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import javax.inject.Inject

/**
 * The album gateway and album cache provider are optional here, but every album pager and album
 * mutation passes them to requireNotNull. Only the timeline works without them.
 */
@OptIn(ExperimentalPagingApi::class, ExperimentalCoroutinesApi::class)
internal class PhotoCachePagerFactory(
    private val graphAccessor: UserSessionGraphAccessor,
    private val network: HomeDirFileListNetworkDataSource,
    internal val mapper: PhotoFileCacheMapper,
    private val coordinator: CacheRefreshCoordinator,
    private val metrics: PageCacheMetrics,
    internal val platformPort: PhotoHomeFileListPlatformPort,
    private val cacheProvider: (UserSessionGraph) -> PhotoTimelineCache,
    private val albumGateway: AlbumNetworkGateway? = null,
    private val albumCacheProvider: ((UserSessionGraph) -> PhotoAlbumCache)? = null,
    private val revalidation: PhotoCacheRevalidation = PhotoCacheRevalidation(graphAccessor)
) : PhotoAlbumCacheMutationStore {
    /**
     * Injected entry point that binds both cache providers to Room caches over the session's
     * photoCacheDao, so album features always have a cache and gateway.
     */
    @Inject constructor(
        graphAccessor: UserSessionGraphAccessor,
        network: HomeDirFileListNetworkDataSource,
        mapper: PhotoFileCacheMapper,
        coordinator: CacheRefreshCoordinator,
        metrics: PageCacheMetrics,
        platformPort: PhotoHomeFileListPlatformPort,
        albumGateway: AlbumNetworkGateway,
        revalidation: PhotoCacheRevalidation
    ) : this(
        graphAccessor = graphAccessor,
        network = network,
        mapper = mapper,
        coordinator = coordinator,
        metrics = metrics,
        platformPort = platformPort,
        cacheProvider = { graph -> RoomPhotoTimelineCache(graph.photoCacheDao) },
        albumGateway = albumGateway,
        albumCacheProvider = { graph -> RoomPhotoAlbumCache(graph.photoCacheDao) },
        revalidation = revalidation
    )

    // Bumping a generation re-creates the pagers that observe it.
    private val albumListGeneration = MutableStateFlow(0L)

    /**
     * Holds per-album revisions keyed by fid; albumContent pairs the session with revisionFor(fid)
     * from this value.
     */
    private val albumContentGeneration = MutableStateFlow(AlbumContentGeneration())

    /**
     * Read-only view of the album list generation; it emits a larger number after every album list
     * mutation, including remove and upsert.
     */
    internal val albumRefreshState: Flow<Long> = albumListGeneration

    /**
     * flatMapLatest cancels the previous user's pager as soon as a new graph, or null, arrives.
     */
    fun timeline(
        query: PhotoCacheQuery.Timeline,
        pageSize: Int
    ): Flow<PagingData<PhotoItemDto>> =
        graphAccessor.graphChanges.flatMapLatest { graph ->
            // Without a user session there is nothing to page.
            if (graph == null) flowOf(PagingData.empty()) else createTimelinePager(graph, query, pageSize)
        }

    fun albumList(
        order: String,
        pageSize: Int = 20
    ): Flow<PagingData<AlbumEntry>> {
        val query = PhotoCacheQuery.AlbumList(order)
        // The generation value itself is dropped; only its change matters. For example,
        // removeAlbum moves it from 3 to 4, combine re-emits the same graph, and flatMapLatest
        // replaces the old pager with a fresh one.
        return combine(
            graphAccessor.graphChanges,
            albumListGeneration
        ) { graph, _ -> graph }
            .flatMapLatest { graph -> if (graph == null) flowOf(PagingData.empty()) else createAlbumListPager(graph, query, pageSize) }
    }

    fun albumContent(
        fid: String,
        order: String,
        pageSize: Int = 20
    ): Flow<PagingData<AlbumFileEntry>> {
        val query = PhotoCacheQuery.AlbumContent(rawFid = fid, rawOrder = order)
        return combine(
            graphAccessor.graphChanges,
            albumContentGeneration
        ) { graph, generations -> graph to generations.revisionFor(fid) }
            .flatMapLatest { (graph, _) -> if (graph == null) flowOf(PagingData.empty()) else createAlbumContentPager(graph, query, pageSize) }
    }

    /**
     * Snapshots the current session, possibly null, so a later invalidateAlbumContent is bound to
     * the user who started the operation.
     */
    override fun captureContext(): PhotoAlbumCacheMutationContext =
        PhotoAlbumMutationContext(captureSession())

    suspend fun invalidateAlbumList() {
        invalidateAlbumList(captureSession())
    }

    override suspend fun invalidateAlbumContent(
        context: PhotoAlbumCacheMutationContext,
        albumFid: String
    ) {
        // A context that reports it cannot mutate ends the call with no cache write and no
        // generation change.
        if (!context.canMutate) return
        // Only contexts produced by captureContext carry a graph. Any other implementation, or one
        // holding a null graph, makes checkNotNull throw IllegalStateException.
        invalidateAlbumContent(
            fid = albumFid,
            expectedGraph = checkNotNull((context as? PhotoAlbumMutationContext)?.graph) {
                "Unknown photo album cache mutation context"
            }
        )
    }

    suspend fun removeAlbum(
        albumId: Long,
        fid: String
    ) {
        removeAlbum(albumId, fid, captureSession())
    }

    internal suspend fun removeAlbum(
        albumId: Long,
        fid: String,
        expectedGraph: UserSessionGraph?
    ) {
        // A blank fid throws IllegalArgumentException before any cache access or generation
        // change.
        require(fid.isNotBlank()) { "Album fid must not be blank" }
        mutate(
            expectedGraph = expectedGraph,
            operation = "album-remove:$fid"
        ) { cache -> cache.removeAlbumAndInvalidateContent(albumId, fid) }
        // Both the list and this album's contents are refreshed. With a null expectedGraph, mutate
        // returns without writing, but both generations still advance here.
        albumListGeneration.update { it + 1 }
        albumContentGeneration.update { generations ->
            generations.invalidate(fid)
        }
    }

    internal suspend fun upsertAlbum(
        entry: AlbumEntry,
        expectedGraph: UserSessionGraph?
    ) {
        // An entry that toCacheEntity cannot convert ends the upsert with no write and no list
        // refresh.
        val entity = entry.toCacheEntity() ?: return
        mutate(
            expectedGraph = expectedGraph,
            operation = "album-upsert:${entity.albumId}"
        ) { cache -> cache.upsertAlbum(entity) }
        albumListGeneration.update { it + 1 }
    }

    internal suspend fun invalidateAlbumList(expectedGraph: UserSessionGraph?) {
        mutate(
            expectedGraph = expectedGraph,
            operation = "album-list"
        ) { cache -> cache.invalidateAlbumList() }
        albumListGeneration.update { it + 1 }
    }

    internal suspend fun invalidateAlbumContent(
        fid: String,
        expectedGraph: UserSessionGraph?
    ) {
        require(fid.isNotBlank()) { "Album fid must not be blank" }
        mutate(
            expectedGraph = expectedGraph,
            operation = "album-content:$fid"
        ) { cache -> cache.invalidateAlbumContent(fid) }
        // Only this fid's revision is bumped in the stored generations.
        albumContentGeneration.update { generations -> generations.invalidate(fid) }
    }

    internal suspend fun invalidateAllAlbumContents(expectedGraph: UserSessionGraph?) {
        mutate(
            expectedGraph = expectedGraph,
            operation = "album-content-all"
        ) { cache -> cache.invalidateAllAlbumContents() }
        // Every album revision is bumped, matching the cache call that invalidates all contents.
        albumContentGeneration.update { it.invalidateAll() }
    }

    /**
     * Runs one album cache write under the refresh coordinator. A null session is a silent no-op.
     * The session is compared by identity (===) once before taking the lease and again inside it,
     * so a user switch at either point throws IllegalStateException and nothing is written.
     */
    private suspend fun mutate(
        expectedGraph: UserSessionGraph?,
        operation: String,
        block: suspend (PhotoAlbumCache) -> Unit
    ) {
        expectedGraph ?: return
        check(graphAccessor.graphOrNull() === expectedGraph) {
            "Photo album cache session changed"
        }
        // The operation name is part of the namespace, so "album-remove:abc" and
        // "album-content:abc" use different coordinator keys.
        coordinator.refreshOnce(
            namespace = "PHOTO_ALBUM_MUTATION|operation=$operation",
            force = true
        ) { lease ->
            check(graphAccessor.graphOrNull() === expectedGraph) {
                "Photo album cache session changed"
            }
            // The check just above repeats the session test because the session can change while
            // the block waits to run. requireCurrent then checks the lease before the cache is
            // touched.
            lease.requireCurrent()
            // Throws IllegalArgumentException if this instance was built without an album cache
            // provider.
            val cache = requireNotNull(albumCacheProvider)(
                expectedGraph
            )
            block(cache)
        }
    }

    /**
     * The cache and the source factory are created once per session graph. The mediator writes
     * network pages into that cache and then calls sources::invalidate, and the pager re-reads the
     * cache under query.key.
     */
    internal fun createTimelinePager(
        graph: UserSessionGraph,
        query: PhotoCacheQuery.Timeline,
        pageSize: Int
    ): Flow<PagingData<PhotoItemDto>> {
        val cache = cacheProvider(graph)
        // Setting initialLoadSize overrides Paging's default of three pages, so with pageSize 20
        // the first load reads 20 rows instead of 60.
        val config = PagingConfig(
            pageSize = pageSize,
            initialLoadSize = pageSize
        )
        val sources = InvalidatingPagingSourceFactory { cache.pagingSource(query.key) }

        return Pager(
            config = config,
            remoteMediator = PhotoTimelineRemoteMediator(
                query = query,
                pageSize = pageSize,
                cache = cache,
                network = network,
                mapper = mapper,
                coordinator = coordinator,
                metrics = metrics,
                expectedGraph = graph,
                graphAccessor = graphAccessor,
                revalidation = revalidation,
                stored = sources::invalidate
            ),
            pagingSourceFactory = sources
        ).flow.map { pagingData ->
            // An item the platform port cannot represent is left out of the page.
            pagingData.flatMap { item ->
                val dto = mapper.toModel(item)
                // Each item gets its time bucket label for the query's timeType. The mapper
                // returns a fresh dto, so setting it here affects only this page item.
                dto.fileTimeFormat = mapper.timeBucket(dto, query.timeType)
                // Duration text is only shown for videos with a known runtime (seconds -> ms).
                dto.durationFormat =
                    if (query.media == MediaKind.VIDEO && dto.runtime != 0L) stringForTime(dto.runtime * 1000) else null
                listOfNotNull(platformPort.toPhotoItemDto(dto))
            }
        }
    }

    /**
     * Needs both the album cache provider and the album gateway, and throws
     * IllegalArgumentException otherwise. Cached album rows are converted to AlbumEntry after
     * paging.
     */
    private fun createAlbumListPager(
        graph: UserSessionGraph,
        query: PhotoCacheQuery.AlbumList,
        pageSize: Int
    ): Flow<PagingData<AlbumEntry>> {
        val cache = requireNotNull(albumCacheProvider)(
            graph
        )
        val config = PagingConfig(
            pageSize = pageSize,
            initialLoadSize = pageSize
        )
        val sources = InvalidatingPagingSourceFactory { cache.albumPagingSource(query.key) }
        return Pager(
            config = config,
            remoteMediator = AlbumListRemoteMediator(
                query = query,
                pageSize = pageSize,
                cache = cache,
                gateway = requireNotNull(albumGateway),
                coordinator = coordinator,
                metrics = metrics,
                expectedGraph = graph,
                graphAccessor = graphAccessor,
                revalidation = revalidation,
                stored = sources::invalidate
            ),
            pagingSourceFactory = sources
        ).flow.map { pagingData ->
            pagingData.map { album -> album.toEntry() }
        }
    }

    /**
     * Pages one album's cached file rows under query.key. Each row is wrapped as a
     * PhotoCachedFileRow with a null second argument and converted by a PhotoCachedRowToEntry
     * built around this factory.
     */
    private fun createAlbumContentPager(
        graph: UserSessionGraph,
        query: PhotoCacheQuery.AlbumContent,
        pageSize: Int
    ): Flow<PagingData<AlbumFileEntry>> {
        val cache = requireNotNull(albumCacheProvider)(
            graph
        )
        val config = PagingConfig(
            pageSize = pageSize,
            initialLoadSize = pageSize
        )
        val sources = InvalidatingPagingSourceFactory { cache.filePagingSource(query.key) }
        return Pager(
            config = config,
            remoteMediator = AlbumContentRemoteMediator(
                query = query,
                pageSize = pageSize,
                cache = cache,
                gateway = requireNotNull(albumGateway),
                mapper = mapper,
                coordinator = coordinator,
                metrics = metrics,
                expectedGraph = graph,
                graphAccessor = graphAccessor,
                revalidation = revalidation,
                stored = sources::invalidate
            ),
            pagingSourceFactory = sources
        ).flow.map { pagingData ->
            pagingData.map { item -> PhotoCachedRowToEntry(this).invoke(PhotoCachedFileRow(item, null)) }
        }
    }

    /**
     * Captured before a mutation so the write can be tied to one session. A null result turns the
     * later mutate call into a no-op.
     */
    internal fun captureSession(): UserSessionGraph? =
        graphAccessor.graphOrNull()
}
