/*
 * Keeps a cached music home screen in step with the server and exposes it as flows. refresh
 * fetches four remote parts, three of them in parallel, and hands them to the cache gateway as one
 * snapshot. The cache's snapshot stream is mapped into section items for the UI. The refreshing
 * flag both reports progress and restarts the cache observation, and the error string stays empty
 * unless a refresh fails. The per-section refresh methods rewrite only the matching entries of the
 * cached home data.
 */
package com.soltetec.diskpanda.core.data.music.repository

import com.soltetec.diskpanda.core.data.music.mapMusicHomeSections
import com.soltetec.diskpanda.core.data.music.model.BaseMusicHomeItem
import com.soltetec.diskpanda.core.data.music.source.MusicHomeCacheGateway
import com.soltetec.diskpanda.core.data.music.source.MusicHomePresentationGateway
import com.soltetec.diskpanda.core.data.music.source.MusicHomeRemoteGateway
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import javax.inject.Inject

class DefaultMusicRepository @Inject constructor(
    private val cacheGateway: MusicHomeCacheGateway,
    private val remoteGateway: MusicHomeRemoteGateway,
    private val presentationGateway: MusicHomePresentationGateway,
) : MusicRepository {

    /**
     * Also drives sectionsFlow: each change of this value starts a fresh collection of the cache
     * snapshot.
     */
    private val _refreshing = MutableStateFlow(false)
    /**
     * An empty string means no error; refresh clears it at the start and fills it only when the
     * refresh fails.
     */
    private val _loadError = MutableStateFlow("")
    /**
     * Used both as the request size for remote fetches and by the section mapper, so changing it
     * affects both together.
     */
    private val pageSize = 15

    /** 缓存快照 → 映射 → 输出 Section 列表 */
    // Observed anew as each refresh starts and ends: a DataStore collection begun during a write
    // may never see that write (here the refresh's last one, discovery).
    private val sectionsFlow: Flow<List<BaseMusicHomeItem>> =
        _refreshing.flatMapLatest { cacheGateway.observeSnapshot() }.map { snapshot ->
            mapMusicHomeSections(
                homeData = snapshot.homeData,
                pageSize = pageSize,
                recommendMusics = snapshot.recommendMusics,
                discoverData = presentationGateway.formatDiscoveryData(snapshot.discoveryRaw),
                presentation = presentationGateway,
            )
        }

    /**
     * Casts each mapped section to MusicHomeItem, so an element of another type makes the
     * collector throw.
     */
    override fun getHomeDataFlow(): Flow<List<MusicHomeItem>> =
        sectionsFlow.map { list -> list.map { it as MusicHomeItem } }

    override val isRefreshingFlow: Flow<Boolean> get() = _refreshing.asStateFlow()

    override fun errorMsgFlow(): Flow<String> = _loadError.asStateFlow()

    /**
     * The async children belong to this withContext scope, so refresh returns only after all of
     * them have finished.
     */
    override suspend fun refresh() = withContext(Dispatchers.IO) {
        try {
            _loadError.value = ""
            _refreshing.value = true
            // Each parallel fetch catches its own exception and falls back to an empty list or
            // zero, so one failed part still lets the snapshot be saved with the others.
            val homeDeferred         = async { try { remoteGateway.fetchHomeAll(pageSize) } catch (e: Exception) { emptyList() } }
            val favCountDeferred     = async { try { remoteGateway.fetchFavoriteCount() } catch (e: Exception) { 0 } }
            val recommendDeferred    = async { try { remoteGateway.fetchRecommendMusic() } catch (e: Exception) { emptyList() } }
            // Discovery is fetched on the calling coroutine with no fallback: if it throws, the
            // outer catch records the error and nothing is saved.
            val discoveryRaw         = remoteGateway.fetchDiscoveryJson()

            val homeData      = homeDeferred.await()
            val favCount      = favCountDeferred.await()
            val recommendData = recommendDeferred.await()

            // Called only after all four parts are in hand, so a single call receives every part
            // of the snapshot.
            cacheGateway.saveRefreshSnapshot(
                homeData       = homeData,
                favoriteCount  = favCount,
                recommendMusics = recommendData,
                discoveryJson  = discoveryRaw,
            )
            // Clearing the flag after the save restarts the cache observation, per the note on
            // sectionsFlow.
            _refreshing.value = false
        } catch (e: Exception) {
            _refreshing.value = false
            // A null exception message is published as the exception's string form, so it never
            // equals the empty "no error" value.
            _loadError.value  = e.message ?: e.toString()
        }
    }

    /**
     * Replaces total and list of every cached entry typed "albums" with the fresh section and
     * keeps all other fields and entries. If none match, the cache is written back unchanged.
     * Errors reach the caller and leave both flows untouched.
     */
    override suspend fun refreshAlbums() {
        val fresh = remoteGateway.fetchHomeSection("albums", pageSize)
        val cached = cacheGateway.readHomeData().toMutableList()
        cached.forEachIndexed { i, item ->
            if (item.type == "albums") cached[i] = item.copy(total = fresh.total, list = fresh.list)
        }
        cacheGateway.writeHomeData(cached)
    }

    override suspend fun refreshArtists() {
        // Same replace-by-type step as refreshAlbums, for entries typed "artist".
        val fresh = remoteGateway.fetchHomeSection("artist", pageSize)
        val cached = cacheGateway.readHomeData().toMutableList()
        cached.forEachIndexed { i, item ->
            if (item.type == "artist") cached[i] = item.copy(total = fresh.total, list = fresh.list)
        }
        cacheGateway.writeHomeData(cached)
    }

    override suspend fun refreshMusicList() {
        // Same replace-by-type step, for entries typed "playlist".
        val fresh = remoteGateway.fetchHomeSection("playlist", pageSize)
        val cached = cacheGateway.readHomeData().toMutableList()
        cached.forEachIndexed { i, item ->
            if (item.type == "playlist") cached[i] = item.copy(total = fresh.total, list = fresh.list)
        }
        cacheGateway.writeHomeData(cached)
    }

    override suspend fun refreshRecentData() {
        // Same replace-by-type step, for entries typed "recent".
        val fresh = remoteGateway.fetchHomeSection("recent", pageSize)
        val cached = cacheGateway.readHomeData().toMutableList()
        cached.forEachIndexed { i, item ->
            if (item.type == "recent") cached[i] = item.copy(total = fresh.total, list = fresh.list)
        }
        cacheGateway.writeHomeData(cached)
    }
}
