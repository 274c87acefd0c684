package com.soltetec.diskpanda.core.network.music.client

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.soltetec.diskpanda.core.network.client.FebBoxNetworkClient
import com.soltetec.diskpanda.core.network.music.datasource.MusicHomeNetworkDataSource
import com.soltetec.diskpanda.core.network.music.model.MusicDiscoveryListResponseDto
import com.soltetec.diskpanda.core.network.music.model.MusicDiscoverySectionDto
import com.soltetec.diskpanda.core.network.music.model.MusicFavoriteCountResponseDto
import com.soltetec.diskpanda.core.network.music.model.MusicRecommendListResponseDto
import com.soltetec.diskpanda.model.MusicHomeData
import com.soltetec.diskpanda.model.MusicRecommend
import javax.inject.Inject

/**
 * 音乐首页网络数据源实现类
 *
 * 通过 FebBoxNetworkClient 调用音乐相关接口：
 * - 榜单列表：music/discovery
 * - 音乐收藏数：music/music_collect_list
 * - 推荐音乐：music/recommend_music
 * - 首页音乐：music/home_v2
 *
 * @property networkClient 网络客户端，用于发起音乐首页相关请求
 * @property gson JSON 序列化工具，用于将 JsonElement 转换为字符串返回给上层
 */
class FebBoxClientMusicHomeNetworkDataSource @Inject constructor(
    private val networkClient: FebBoxNetworkClient,
    private val gson: Gson,
) : MusicHomeNetworkDataSource {

    /**
     * 获取音乐榜单列表 JSON 字符串
     *
     * 从 `music/discovery` 接口获取榜单数据。
     * 如果响应中存在 "list" 字段，则将该字段内容序列化为 JSON 字符串返回；
     * 否则返回空字符串。
     *
     * @return 榜单列表 JSON 字符串；若无数据则返回空字符串
     */
    override suspend fun fetchDiscoveryListJson(): String {
        // The whole response body is read as a JsonObject so only the "list" field is
        // re-serialized.
        val response = networkClient.request(
            "music/discovery",
            JsonObject::class.java,
            emptyMap()
        )
        // Returns an empty string rather than null when "list" is absent, so callers must treat
        // empty as no data.
        val listJson = response.get("list") ?: return ""
        return gson.toJson(listJson)
    }

    /**
     * 获取音乐榜单列表（结构化数据）
     *
     * 与 [fetchDiscoveryListJson] 请求同一接口，但返回强类型的榜单分区列表。
     *
     * @return 榜单分区列表；若无数据则返回空列表
     */
    override suspend fun fetchDiscoverySections(): List<MusicDiscoverySectionDto> {
        // Same endpoint as the JSON variant, so calling both issues two separate requests.
        val response = networkClient.request(
            "music/discovery",
            MusicDiscoveryListResponseDto::class.java,
            emptyMap()
        )
        // A missing or null list becomes an empty list, never null.
        return response.list.orEmpty()
    }

    /**
     * 获取音乐收藏总数
     *
     * 从 `music/music_collect_list` 接口获取收藏总数，请求参数为 page=1、pagelimit=1。
     *
     * @return 收藏音乐总数
     */
    override suspend fun fetchFavoriteCount(): Int {
        // A page limit of one keeps the payload minimal, because only the total count is read.
        val response = networkClient.request(
            "music/music_collect_list",
            MusicFavoriteCountResponseDto::class.java,
            mapOf(
                "page" to 1,
                "pagelimit" to 1
            )
        )
        // The count comes from the response field, not from the size of the returned page, which
        // holds at most one item.
        return response.collectCount
    }

    /**
     * 获取推荐音乐列表
     *
     * 从 `music/recommend_music` 接口获取推荐音乐列表。
     *
     * @return 推荐音乐列表；若无数据则返回空列表
     */
    override suspend fun fetchRecommendMusic(): List<MusicRecommend> {
        // A null list in the response is returned as an empty list.
        return networkClient.request(
            "music/recommend_music",
            MusicRecommendListResponseDto::class.java,
            emptyMap()
        ).list.orEmpty()
    }

    /**
     * 获取首页完整音乐数据
     *
     * 调用 `music/home_v2` 接口，type=all，获取全部分区数据。
     *
     * @param pageLimit 每页数量
     * @return 音乐首页数据列表
     */
    override suspend fun fetchHomeAll(pageLimit: Int): List<MusicHomeData> {
        // Always requests the first page only; later pages are never fetched here.
        return networkClient.requestList(
            "music/home_v2",
            MusicHomeData::class.java,
            mapOf(
                "type" to HOME_TYPE_ALL,
                "page" to 1,
                "pagelimit" to pageLimit,
            )
        )
    }

    /**
     * 获取首页指定分区数据
     *
     * 调用 `music/home_v2` 接口，指定 type，page=1，取返回列表中的第一项。
     *
     * @param type 分区类型标识
     * @param pageLimit 每页数量
     * @return 该分区的音乐数据；若列表为空则抛出异常
     */
    override suspend fun fetchHomeSection(type: String, pageLimit: Int): MusicHomeData {
        // Also fixed to page one; pageLimit controls how many entries the server returns.
        val response = networkClient.requestList(
            "music/home_v2",
            MusicHomeData::class.java,
            mapOf(
                "type" to type,
                "page" to 1,
                "pagelimit" to pageLimit,
            )
        )
        // Only the first entry is kept; an empty list fails the call, since callers read the section.
        return response.firstOrNull() ?: error("Home section missing")
    }

    /**
     * Private to this class; other callers pass their own type strings to fetchHomeSection.
     */
    private companion object {
        /** 音乐首页接口参数：type=all，获取全部分区 */
        const val HOME_TYPE_ALL = "all"
    }
}
