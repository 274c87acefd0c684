/*
 * Converts playlist models to and from JSON strings, covering create and edit payloads, chosen
 * media lists, cover posters and detail seeds.
 */
package com.soltetec.diskpanda.feature.playlist.api.bridge

import com.soltetec.diskpanda.core.model.IMDBInfo

interface MovieListJsonPort {
    /**
     * Takes a nullable JSON string, so callers may pass null directly.
     */
    fun deserializeMovieListForCreate(json: String?): MovieListDeserialized
    /**
     * The loaded detail may be null, so the seed alone must be enough to build the output.
     */
    fun serializeMovieListForEdit(seed: MovieListDetailSeed, loaded: MovieListDetailLoaded?): String

    /** 将 IMDBInfo 列表转为 JSON 数组。 */
    fun serializeImdbInfoListToJson(list: ArrayList<IMDBInfo>): String

    /** 将 JSON 数组解析为选片列表项。 */
    fun parseChooseMediaItemsFromJson(json: String): List<ChooseMediaListItem>

    fun chooseMovieListCoverPostersFromJson(json: String): List<ChooseMovieListCoverPosterItem>

    /** 从 JSON 解析 `MovieListDetailSeed`。 */
    fun movieListDetailSeedFromJson(json: String): MovieListDetailSeed
}
