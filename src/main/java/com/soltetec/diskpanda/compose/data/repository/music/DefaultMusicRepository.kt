/*
 * Builds the music home screen as a list of UI items and refreshes the stored data it comes from.
 * The _homeData flow watches the current data store's home sections, recommendations and discovery
 * entries, and passes them through formatDiscoveryData and formatHomeData. refresh fetches home
 * sections, favorite count, recommendations and discovery in parallel and saves them into that
 * same store. The narrower refresh methods re-fetch one section type and patch it into the stored
 * home data. None of the refresh methods return data: callers see new items, progress and errors
 * only through the exposed flows.
 */
package com.soltetec.diskpanda.compose.data.repository.music

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.R as AppR
import com.soltetec.diskpanda.compose.base.RouteBuilder
import com.soltetec.diskpanda.compose.model.MusicHomeData
import com.soltetec.diskpanda.compose.ui.music.BaseMusicHomeItem
import com.soltetec.diskpanda.compose.ui.music.MusicAlbum
import com.soltetec.diskpanda.compose.ui.music.MusicArtist
import com.soltetec.diskpanda.compose.ui.music.MusicDiscoveryData
import com.soltetec.diskpanda.compose.ui.music.MusicHomeAlbumsItem
import com.soltetec.diskpanda.compose.ui.music.MusicHomeArtistsItem
import com.soltetec.diskpanda.compose.ui.music.MusicHomeDiscoveryItem
import com.soltetec.diskpanda.compose.ui.music.MusicHomeDiscoveryType
import com.soltetec.diskpanda.compose.ui.music.MusicHomeMusicListItem
import com.soltetec.diskpanda.compose.ui.music.MusicHomeNewAddedItem
import com.soltetec.diskpanda.compose.ui.music.MusicHomeNormalItem
import com.soltetec.diskpanda.compose.ui.music.MusicHomeRecentItem
import com.soltetec.diskpanda.compose.ui.music.MusicHomeRecommendItem
import com.soltetec.diskpanda.compose.ui.music.MusicHomeRecommendTitleItem
import com.soltetec.diskpanda.compose.ui.music.MusicHomeTagItem
import com.soltetec.diskpanda.compose.ui.music.MusicHomeTagTitleItem
import com.soltetec.diskpanda.compose.ui.music.MusicHomeTitleItem
import com.soltetec.diskpanda.model.MusicHomeType
import com.soltetec.diskpanda.compose.ui.music.MusicList
import com.soltetec.diskpanda.compose.ui.music.MusicRecommend
import com.soltetec.diskpanda.compose.ui.music.MusicTag
import com.soltetec.diskpanda.compose.ui.music.RecentDataGroup
import com.soltetec.diskpanda.compose.ui.util.formatData
import com.soltetec.diskpanda.compose.util.DataStoreUtils
import com.soltetec.diskpanda.compose.util.UserDataStoreManager
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.GSON
import com.soltetec.diskpanda.utils.TimeUtils
import com.soltetec.diskpanda.utils.coroutine.doRequest
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.withContext

/**
 * Keeps refresh progress and errors in two state flows. It reads from and writes to whichever data
 * store userDataStoreManager currently provides, so a change of store switches both the saved
 * target and the displayed list.
 */
class DefaultMusicRepository @Inject constructor(
    private val userDataStoreManager: UserDataStoreManager
) : MusicRepository {

    /**
     * True only while refresh is running; it is set back to false on both success and failure.
     */
    private val _refreshing = MutableStateFlow(false)
    /**
     * refresh clears this at the start and sets it to the exception message when it fails. A
     * failure whose exception has no message leaves it empty.
     */
    private val _loadError = MutableStateFlow("")
    /**
     * Serves both as the limit for every server request here and as the threshold for haveMore.
     * For example, a section with total 15 gets haveMore false, and one with 16 gets true.
     */
    internal val pageSize = 15

    /**
     * flatMapLatest cancels the pipeline for the old store before building one for the new store.
     * The resulting flow is cold, so each collector of getHomeDataFlow runs its own copy of this
     * pipeline.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    private val _homeData: Flow<List<BaseMusicHomeItem>> = userDataStoreManager.currentDataStore
        .flatMapLatest { dataStore ->
            combine(
                DataStoreUtils.getHomeData(dataStore),
                DataStoreUtils.getMusicRecommendData(dataStore),
                DataStoreUtils.getMusicHomeDiscovery(dataStore)
            ) { dataList, recommendList, discoveryList ->
                val discoveryData = formatDiscoveryData(discoveryList)
                // The home list is rebuilt whenever any of the three stored flows emits, and it
                // restarts from scratch when the current data store changes. An empty discovery
                // list leaves that section out.
                formatHomeData(dataList, pageSize, recommendList, discoveryData)
            }
        }

    /**
     * Turns stored sections into one flat list, in stored order, where each handled section adds a
     * title item and then a body item. It then inserts the discovery pair and the recommendation
     * pairs at computed positions. Sections whose type and dataType match no branch add nothing.
     * The pageSize parameter shadows the field of the same name, and only the parameter is used
     * here.
     */
    internal fun formatHomeData(
        dataList: List<MusicHomeData>,
        pageSize: Int,
        recommendList: List<MusicRecommend>,
        discoveryData: List<MusicDiscoveryData>
    ): List<BaseMusicHomeItem> {
        // Sections are appended first. Each later insertion shifts the indices after it, which the
        // position arithmetic at the end accounts for.
        val newList = mutableListOf<BaseMusicHomeItem>()
        // Local data
        dataList.forEach { musicData ->
            when (musicData.type) {
                "playlist" -> {
                    // Each section's untyped list is serialized back to JSON and parsed again as
                    // the target class, here MusicList, through RouteBuilder.fromJsonList.
                    val list =
                        RouteBuilder.fromJsonList(
                            GSON,
                            GSON.toJson(musicData.list),
                            MusicList::class.java
                        )
                    newList.add(
                        MusicHomeTitleItem(
                            type = MusicHomeType.MUSIC_LIST,
                            serviceType = musicData.type,
                            total = musicData.total,
                            haveMore = musicData.total > pageSize,
                            title = musicData.title,
                            dataType = musicData.dataType
                        )
                    )
                    newList.add(
                        MusicHomeMusicListItem(
                            total = musicData.total,
                            haveMore = musicData.total > pageSize,
                            type = MusicHomeType.MUSIC_LIST,
                            serviceType = musicData.type,
                            list = list,
                            title = musicData.title
                        )
                    )
                }

                "recent" -> {
                    // Recent files are parsed as FilePreviewModel, so last_open_time is available
                    // for grouping below.
                    val list =
                        RouteBuilder.fromJsonList(
                            GSON,
                            GSON.toJson(musicData.list),
                            FilePreviewModel::class.java
                        )
                    val type = MusicHomeType.RECENT
                    val titleData = MusicHomeTitleItem(
                        type = type,
                        serviceType = musicData.type,
                        total = musicData.total,
                        haveMore = musicData.total > pageSize,
                        title = musicData.title,
                        dataType = musicData.dataType
                    )
                    newList.add(titleData)
                    // Files are grouped by the label that TimeUtils.formatRecentFileTime gives for
                    // last_open_time multiplied by 1000. groupBy keeps labels in the order they
                    // first appear, so the incoming file order decides the group order.
                    val groupedData = list.groupBy { data ->
                        val time = TimeUtils.formatRecentFileTime(
                            MyApplication.context,
                            data.last_open_time * 1000
                        )
                        time
                    }
                    val newListData = mutableListOf<RecentDataGroup>()
                    groupedData.forEach { entry ->
                        val chunkedList = entry.value.chunked(3)
                        val groupData = chunkedList.map { list ->
                            RecentDataGroup(
                                time = entry.key,
                                list = list
                            )
                        }
                        newListData.addAll(groupData)
                    }
                    newList.add(
                        MusicHomeRecentItem(
                            total = musicData.total,
                            haveMore = musicData.total > pageSize,
                            type = type,
                            serviceType = musicData.type,
                            list = newListData,
                            title = musicData.title
                        )
                    )
                }

                "albums" -> {
                    // Albums keep the parsed list whole, without chunking, unlike the grid
                    // sections.
                    val list =
                        RouteBuilder.fromJsonList(
                            GSON,
                            GSON.toJson(musicData.list),
                            MusicAlbum::class.java
                        )
                    val type = MusicHomeType.ALBUM
                    val titleData = MusicHomeTitleItem(
                        type = type,
                        serviceType = musicData.type,
                        total = musicData.total,
                        haveMore = musicData.total > pageSize,
                        title = musicData.title,
                        dataType = musicData.dataType
                    )
                    val itemData = MusicHomeAlbumsItem(
                        total = musicData.total,
                        haveMore = musicData.total > pageSize,
                        type = type,
                        serviceType = musicData.type,
                        list = list,
                        title = musicData.title
                    )
                    newList.add(titleData)
                    newList.add(itemData)
                }

                "hi-res" -> {
                    // Hi-res files are shown as a grid of at most nine files.
                    val list = RouteBuilder.fromJsonList(
                        GSON,
                        GSON.toJson(musicData.list),
                        FilePreviewModel::class.java
                    )
                    val type = MusicHomeType.HI_RES
                    val titleData = MusicHomeTitleItem(
                        type = type,
                        serviceType = musicData.type,
                        total = musicData.total,
                        haveMore = musicData.total > pageSize,
                        title = musicData.title,
                        dataType = musicData.dataType
                    )
                    newList.add(titleData)
                    // The body's total is pageSize rather than the section total, while haveMore
                    // still compares the real total. For example, 11 files are cut to 9 and give
                    // three rows of 3, while 7 files give rows of 3, 3 and 1.
                    newList.add(
                        MusicHomeNewAddedItem(
                            total = pageSize,
                            haveMore = musicData.total > pageSize,
                            type = type,
                            serviceType = musicData.type,
                            list = (if (list.size > 9) list.subList(0, 9) else list).chunked(3),
                            title = musicData.title
                        )
                    )
                }

                else -> when (musicData.dataType) {
                    "artist" -> {
                        // Sections whose type matches none of the four names above are sorted by
                        // dataType instead. Artist lists are parsed as MusicArtist.
                        val list =
                            RouteBuilder.fromJsonList(
                                GSON,
                                GSON.toJson(musicData.list),
                                MusicArtist::class.java
                            )
                        val type = MusicHomeType.ARTISTS
                        val titleData = MusicHomeTitleItem(
                            type = type,
                            serviceType = musicData.type,
                            total = musicData.total,
                            haveMore = musicData.total > pageSize,
                            title = musicData.title,
                            dataType = musicData.dataType
                        )
                        newList.add(titleData)
                        newList.add(
                            MusicHomeArtistsItem(
                                total = musicData.total,
                                haveMore = musicData.total > pageSize,
                                type = type,
                                serviceType = musicData.type,
                                list = list,
                                title = musicData.title
                            )
                        )
                    }

                    "tag" -> {
                        // A tag section attaches the same parsed tag list to both its title item
                        // and its body item.
                        val data =
                            RouteBuilder.fromJsonList(
                                GSON,
                                GSON.toJson(musicData.list),
                                MusicTag::class.java
                            )
                        val type = MusicHomeType.TAG
                        val titleData = MusicHomeTagTitleItem(
                            type = type,
                            serviceType = musicData.type,
                            total = musicData.total,
                            haveMore = musicData.total > pageSize,
                            title = musicData.title,
                            dataType = musicData.dataType,
                            list = data
                        )
                        newList.add(titleData)
                        newList.add(
                            MusicHomeTagItem(
                                total = musicData.total,
                                haveMore = musicData.total > pageSize,
                                type = type,
                                serviceType = musicData.type,
                                list = data,
                                title = musicData.title
                            )
                        )
                    }

                    "music", "unplayed" -> {
                        // This branch is chosen by dataType, but the display type below is chosen
                        // from the section's type field.
                        val list =
                            RouteBuilder.fromJsonList(
                                GSON,
                                GSON.toJson(musicData.list),
                                FilePreviewModel::class.java
                            )
                        list.formatData()
                        // A type of "new_added", "unplayed" or "Multi-Played" maps to its own
                        // MusicHomeType, and any other type maps to UNKNOWN.
                        val type = when (musicData.type) {
                            "new_added" -> MusicHomeType.NEW_ADDED
                            "unplayed" -> MusicHomeType.UN_PLAYED
                            "Multi-Played" -> MusicHomeType.MULTI_PLAYED
                            else -> MusicHomeType.UNKNOWN
                        }
                        val titleData = MusicHomeTitleItem(
                            type = type,
                            serviceType = musicData.type,
                            total = musicData.total,
                            haveMore = musicData.total > pageSize,
                            title = musicData.title,
                            dataType = musicData.dataType
                        )
                        newList.add(titleData)
                        // New-added and unplayed sections get the same grid as hi-res: at most
                        // nine files in rows of three. Multi-played and unknown sections fall
                        // through to the else branch.
                        if (type == MusicHomeType.NEW_ADDED || type == MusicHomeType.UN_PLAYED) {
                            newList.add(
                                MusicHomeNewAddedItem(
                                    total = pageSize,
                                    haveMore = musicData.total > pageSize,
                                    type = type,
                                    serviceType = musicData.type,
                                    list = (if (list.size > 9) list.subList(0, 9) else list).chunked(3),
                                    title = musicData.title
                                )
                            )
                        } else {
                            // The normal item carries the whole parsed list, but like the grid its
                            // total is pageSize.
                            newList.add(
                                MusicHomeNormalItem(
                                    total = pageSize,
                                    haveMore = musicData.total > pageSize,
                                    type = type,
                                    serviceType = musicData.type,
                                    list = list,
                                    title = musicData.title
                                )
                            )
                        }
                    }

                    else -> {}
                }
            }
        }
        // Discovery goes after the recent section when that one comes first
        val max = if (newList.isNotEmpty() && newList.first().type == MusicHomeType.RECENT) 2 else 0
        // With recent first, the list starts with the recent title and body, so the discovery
        // title and body land at indices 2 and 3. Otherwise they go to 0 and 1. When discoveryData
        // is empty, addAll inserts nothing.
        val discoveryTitleItem = mutableListOf<BaseMusicHomeItem>()
        if(discoveryData.isNotEmpty()) {
            // The title and body are built with positional arguments, so their order must follow
            // the constructor parameters of MusicHomeTitleItem and MusicHomeDiscoveryItem.
            discoveryTitleItem.add(MusicHomeTitleItem(MusicHomeType.DISCOVERY,"DISCOVERY",0,true,"Discovery","DISCOVERY"))
            discoveryTitleItem.add(MusicHomeDiscoveryItem(1,true,MusicHomeType.DISCOVERY,"DISCOVERY",discoveryData))
        }
        newList.addAll(max,discoveryTitleItem)
        if (recommendList.isNotEmpty()) {
            // First recommendation follows the artist section, the others every two items further
            val recommendData = recommendList[0]
            // This matches the first item whose serviceType is "artist". If there is none,
            // firstIndex is -1 and the first recommendation lands at index 1, or at the end of a
            // shorter list.
            val firstIndex = newList.indexOfFirst { it.serviceType == "artist" }
            val recommendHomeData = getRecommendHomeData(recommendData)
            // coerceAtMost keeps the insertion index inside the list. For example, with an artist
            // title at index 2, the first recommendation pair goes to indices 4 and 5, right after
            // the artist title and body.
            val newIndex = (firstIndex + 2).coerceAtMost(newList.size)
            newList.addAll(newIndex, recommendHomeData)
            // Continuing that example, realIndex starts at 4 + 2 + 2 = 8. This skips the inserted
            // pair and then two original items.
            var realIndex = newIndex + recommendHomeData.size + 2
            var addedSize = 0
            // Each later recommendation goes two original items past the previous one. Continuing
            // the example, the second pair goes to 8 and 9, then realIndex becomes 10 and
            // addedSize 2, so the third pair goes to 12 and 13. addedSize adds the pairs already
            // inserted in this loop, and realIndex adds the two original items skipped each time.
            for ((index, data) in recommendList.withIndex()) {
                if (index == 0) {
                    continue
                }
                // This shadows the loop's data variable with the two home items built from it.
                val data = getRecommendHomeData(data)
                newList.addAll(
                    (realIndex + addedSize).coerceAtMost(newList.size),
                    data
                )
                addedSize += data.size
                realIndex += 2
            }
        }
        return newList
    }

    /**
     * Always returns exactly two items: a recommend title item and a body item. The spacing in
     * formatHomeData uses the returned size, so it still holds if this count changes.
     */
    private fun getRecommendHomeData(recommendData: MusicRecommend): List<BaseMusicHomeItem> {
        val type = MusicHomeType.RECOMMEND
        // The dataType shows the file's title, falling back to file_name when the title is null or
        // blank, and to an empty string when both are missing.
        val titleData = MusicHomeRecommendTitleItem(
            type = type,
            serviceType = "recommend",
            total = recommendData.recommendFiles.size,
            haveMore = true,
            title = "recommend",
            dataType = if(recommendData.file.title.isNullOrBlank()) recommendData.file.file_name?:"" else recommendData.file.title!!,
            thumb = recommendData.file.thumb ?: "",
            file = recommendData.file,
            fileList = recommendData.recommendFiles
        )
        // The recommended files are split into rows of three. For example, 5 files become rows of
        // 3 and 2.
        val itemData = MusicHomeRecommendItem(
            total = recommendData.recommendFiles.size,
            haveMore = true,
            type = type,
            serviceType = "recommend",
            title = "",
            file = recommendData.file,
            list = recommendData.recommendFiles.chunked(3)
        )
        return listOf(titleData, itemData)
    }

    /**
     * These expose read-only views, so only this class can change refresh state.
     */
    override fun errorMsgFlow(): Flow<String> = _loadError.asStateFlow()

    override fun isRefreshingFlow(): Flow<Boolean> = _refreshing.asStateFlow()

    /**
     * This returns the same cold flow every time; the list is rebuilt per collector and not cached
     * here.
     */
    override fun getHomeDataFlow(): Flow<List<BaseMusicHomeItem>> = _homeData

    /**
     * The work runs on Dispatchers.Default inside supervisorScope. A failing async child therefore
     * does not cancel the others, and its exception surfaces only at its await, inside the try.
     * supervisorScope still waits for all three children to finish before refresh returns.
     */
    override suspend fun refresh() {
        withContext(Dispatchers.Default) { supervisorScope {
            try {
                _loadError.value = ""
                _refreshing.value = true
                // These three requests start at once and run while the discovery request below is
                // made and parsed.
                val homeDataDeferred = async { fetchMusicHomeData(pageSize) }
                val favoriteCountDeferred = async { fetchFavoriteCount() }
                val recommendDataDeferred = async { loadRecommendMusics() }
                val discoveryJson = Api.musicHomeDiscovery
                // The discovery request runs on Dispatchers.IO. Its "list" member is turned back
                // into JSON text to be read as a string.
                val response = withContext(Dispatchers.IO) { doRequest<JsonObject>(discoveryJson) }
                val discoveryData: JsonElement = response.get("list")
                val discoveryJsonStr = GSON.toJson(discoveryData)
                // The "list" value must itself be a JSON string. Any parse failure or non-string
                // result becomes null, and !! then throws into the catch below before anything is
                // saved.
                val discoveryStr = runCatching {
                    GSON.fromJson<Any>(discoveryJsonStr, object : TypeToken<String>() {}.type) as? String
                }.getOrNull()!!
                // The store is captured once, so all four saves go to the same store even if the
                // current store changes while awaiting.
                val userDataStore = userDataStoreManager.currentDataStore.first()
                // Saves happen in a fixed order: home data, favorite count, recommendations, then
                // discovery. If a later await throws, the saves already made stay written.
                DataStoreUtils.saveHomeData(userDataStore, homeDataDeferred.await())
                DataStoreUtils.saveMusicFavoriteCount(
                    userDataStore,
                    favoriteCountDeferred.await()
                )
                DataStoreUtils.saveMusicRecommendData(
                    userDataStore,
                    recommendDataDeferred.await()
                )
                DataStoreUtils.saveMusicHomeDiscovery(userDataStore, discoveryStr)
                _refreshing.value = false
            } catch (e: Exception) {
                // Resetting refreshing here as well keeps the UI from staying in the loading state
                // after a failure.
                _refreshing.value = false
                _loadError.value = e.message ?: ""
            }
        } }
    }

    /**
     * Fetches only the first page of the recent section, limited to pageSize, and patches it into
     * the stored home data without a full refresh.
     */
    override suspend fun refreshRecentData() {
        val filterJson = Api.getMusicHome(
            type = "recent",
            page = 1,
            limit = pageSize,
        )
        val response = withContext(Dispatchers.IO) { doRequest<List<MusicHomeData>>(filterJson) }
        // The response is a list of MusicHomeData, and first() throws on an empty list.
        // Only sections whose type is "recent" are replaced, and only their list and total. Their
        // position and other fields stay as they are.
        val data = response.first()
        val currentDataStore = userDataStoreManager.currentDataStore.first()
        // Reads one snapshot of the stored sections with first(), then writes the whole list back.
        // A save that lands between this read and the write below would be overwritten.
        val currentData = DataStoreUtils.getHomeData(currentDataStore).first().toMutableList()
        currentData.forEachIndexed { index, musicHomeData ->
            if (musicHomeData.type == "recent") {
                currentData[index] = musicHomeData.copy(list = data.list, total = data.total)
            }
        }
        // Saving the whole list makes the home flow rebuild from the patched sections.
        DataStoreUtils.saveHomeData(currentDataStore, currentData)
    }

    /**
     * Same pattern as refreshRecentData, for sections whose type is "artist". An empty response
     * throws at first() before anything is saved.
     */
    override suspend fun refreshArtists() {
        val filterJson = Api.getMusicHome(
            type = "artist",
            page = 1,
            limit = pageSize,
        )
        val response = withContext(Dispatchers.IO) { doRequest<List<MusicHomeData>>(filterJson) }
        val data = response.first()
        val currentDataStore = userDataStoreManager.currentDataStore.first()
        val currentData = DataStoreUtils.getHomeData(currentDataStore).first().toMutableList()
        // Only list and total are replaced, so the section's title, dataType and position stay as
        // stored.
        currentData.forEachIndexed { index, musicHomeData ->
            if (musicHomeData.type == "artist") {
                currentData[index] = musicHomeData.copy(list = data.list, total = data.total)
            }
        }
        DataStoreUtils.saveHomeData(currentDataStore, currentData)
    }

    /**
     * Same pattern for sections whose type is "playlist". Any playlist sections in the store
     * receive the first returned section's list and total.
     */
    override suspend fun refreshMusicList() {
        val filterJson = Api.getMusicHome(
            type = "playlist",
            page = 1,
            limit = pageSize,
        )
        val response = withContext(Dispatchers.IO) { doRequest<List<MusicHomeData>>(filterJson) }
        val data = response.first()
        val currentDataStore = userDataStoreManager.currentDataStore.first()
        val currentData = DataStoreUtils.getHomeData(currentDataStore).first().toMutableList()
        currentData.forEachIndexed { index, musicHomeData ->
            if (musicHomeData.type == "playlist") {
                currentData[index] = musicHomeData.copy(list = data.list, total = data.total)
            }
        }
        DataStoreUtils.saveHomeData(currentDataStore, currentData)
    }

    /**
     * Same pattern for sections whose type is "albums". Nothing changes when the store holds no
     * albums section, although the request is still made.
     */
    override suspend fun refreshAlbums() {
        val filterJson = Api.getMusicHome(
            type = "albums",
            page = 1,
            limit = pageSize,
        )
        val response = withContext(Dispatchers.IO) { doRequest<List<MusicHomeData>>(filterJson) }
        val data = response.first()
        val currentDataStore = userDataStoreManager.currentDataStore.first()
        val currentData = DataStoreUtils.getHomeData(currentDataStore).first().toMutableList()
        currentData.forEachIndexed { index, musicHomeData ->
            if (musicHomeData.type == "albums") {
                currentData[index] = musicHomeData.copy(list = data.list, total = data.total)
            }
        }
        DataStoreUtils.saveHomeData(currentDataStore, currentData)
    }

     /**
      * Maps the raw discovery maps to display entries. For a non-empty input, the result is one
      * station entry followed by one entry per input map, so 4 maps give 5 entries. An empty input
      * gives an empty list, which makes formatHomeData leave out the discovery section.
      */
     internal fun formatDiscoveryData(list: List<HashMap<String,Any>>): List<MusicDiscoveryData> {
         if(list.isNullOrEmpty()) {
             return emptyList()
         }
         // The station title uses the current user's username from UserDataHelper, read at the
         // moment the list is formatted.
         val currentUser = UserDataHelper.getInstance().userInfo
         // The station's cover comes from the custom_cover of the input map titled "Music
         // Station". When there is no such map, or it has no cover, the cover is an empty string.
         val discoveryPlayStation = MusicDiscoveryData(
               title = "${currentUser?.username}'s Music Station",
               bgId = AppR.mipmap.ic_music_station_bg,
               cover = list.find { it["title"] == "Music Station" }?.get("custom_cover")?.toString() ?: "",
               desc = "Based on Favorite",
               type = MusicHomeDiscoveryType.STATION
         )
         // Every map is mapped, including the "Music Station" one, which matches no named title
         // below and so lands in the else branch.
         val newList = list.map {
             val subTitle = it["title"]
             // Each item must have a "total" whose string form parses as a number. Gson reads JSON
             // numbers in an untyped map as Double, so a value such as 12.0 is read as a Double
             // and then truncated to an Int.
             val total = it["total"].toString().toDouble().toInt()
             // The entry kind is chosen by exact title match. The four known titles each get their
             // own background resource and an audio-count description from the numberOfAudios
             // plural, which receives total both as the quantity and as the format argument.
             val type =  when(subTitle)  {
                 "My Favorite" ->  {
                     MusicDiscoveryData(
                         title = "My Favorite",
                         bgId = -1,
                         cover = it["custom_cover"].toString(),
                         desc = MyApplication.context.resources.getQuantityString(com.android.resources.R.plurals.numberOfAudios, total, total),
                         type = MusicHomeDiscoveryType.FAVORITE
                     )
                 }
                 "My Top Tracks" -> {
                     MusicDiscoveryData(
                         title = "My Top Tracks",
                         bgId = AppR.mipmap.ic_top_tracks_bg,
                         cover = it["custom_cover"].toString(),
                         desc = MyApplication.context.resources.getQuantityString(com.android.resources.R.plurals.numberOfAudios, total, total),
                         type = MusicHomeDiscoveryType.TOP_TRACKS
                     )
                 }
                 "New Added" -> {
                     MusicDiscoveryData(
                         title = "New Added",
                         bgId = AppR.mipmap.ic_music_new_added_bg,
                         cover = it["custom_cover"].toString(),
                         desc = MyApplication.context.resources.getQuantityString(com.android.resources.R.plurals.numberOfAudios, total, total),
                         type = MusicHomeDiscoveryType.NEW_ADDED
                     )
                 }
                 "Hi-Res" -> {
                     MusicDiscoveryData(
                         title = "Hi-Res",
                         bgId = AppR.mipmap.ic_music_hi_res_bg,
                         cover = it["custom_cover"].toString(),
                         desc = MyApplication.context.resources.getQuantityString(com.android.resources.R.plurals.numberOfAudios, total, total),
                         type = MusicHomeDiscoveryType.HI_RES
                     )
                 }
                 else -> {
                     // Maps with an unmatched title get type UNKNOWN and an empty description.
                     MusicDiscoveryData(
                         title = "Hi-Res",
                         bgId = AppR.mipmap.ic_music_hi_res_bg,
                         cover = it["custom_cover"].toString(),
                         desc = "",
                         type = MusicHomeDiscoveryType.UNKNOWN
                     )
                 }
             }
             type
         }
        // The station entry always comes first, ahead of the mapped entries, which keep their
        // input order.
        return listOf(discoveryPlayStation) + newList
    }
}
