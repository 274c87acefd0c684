/*
 * Converts between Gson JSON strings and the playlist feature's bridge models. MovieList JSON
 * becomes a detail seed or a create-form model, and IMDBInfo array JSON becomes pick-list or
 * cover-poster items. Edit serialization writes a MovieList back out, preferring loaded detail
 * over the seed.
 */
package com.soltetec.diskpanda.feature.playlist.impl.bridge

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.soltetec.diskpanda.core.model.IMDBInfo
import com.soltetec.diskpanda.core.model.MovieList
import com.soltetec.diskpanda.feature.playlist.api.bridge.ChooseMediaListItem
import com.soltetec.diskpanda.feature.playlist.api.bridge.ChooseMovieListCoverPosterItem
import com.soltetec.diskpanda.feature.playlist.api.bridge.MovieListDeserialized
import com.soltetec.diskpanda.feature.playlist.api.bridge.MovieListDetailKind
import com.soltetec.diskpanda.feature.playlist.api.bridge.MovieListDetailLoaded
import com.soltetec.diskpanda.feature.playlist.api.bridge.MovieListDetailSeed
import com.soltetec.diskpanda.feature.playlist.api.bridge.MovieListJsonPort
import com.soltetec.diskpanda.feature.playlist.api.bridge.toChooseMediaListItem
import javax.inject.Inject

class MovieListJsonPortImpl @Inject constructor(
    private val gson: Gson,
) : MovieListJsonPort {
    override fun movieListDetailSeedFromJson(json: String): MovieListDetailSeed {
        val movieList = gson.fromJson(json, MovieList::class.java)
        return MovieListDetailSeed(
            id = movieList.id,
            uid = movieList.uid,
            name = movieList.name,
            desc = movieList.desc,
            cover = movieList.cover,
            kind =
                if (movieList.id == "0") {
                    // Only the id "0" is treated as the favorites collection; any other id maps to
                    // Normal.
                    MovieListDetailKind.FavoriteCollect
                } else {
                    MovieListDetailKind.Normal
                },
        )
    }

    /**
     * Gson returns null for empty input or a JSON null, and the elvis turns that into an empty
     * list. Malformed JSON is not caught here and throws.
     */
    override fun parseChooseMediaItemsFromJson(json: String): List<ChooseMediaListItem> =
        gson
            .fromJson<ArrayList<IMDBInfo>>(json, object : TypeToken<ArrayList<IMDBInfo>>() {}.type)
            ?.map { info -> info.toChooseMediaListItem() }
            ?: arrayListOf()

    override fun serializeImdbInfoListToJson(list: ArrayList<IMDBInfo>): String = gson.toJson(list)

    /**
     * Keeps only each entry's poster, in input order, with the same null and error handling as
     * parseChooseMediaItemsFromJson.
     */
    override fun chooseMovieListCoverPostersFromJson(json: String): List<ChooseMovieListCoverPosterItem> =
        gson
            .fromJson<ArrayList<IMDBInfo>>(json, object : TypeToken<ArrayList<IMDBInfo>>() {}.type)
            ?.map { info -> ChooseMovieListCoverPosterItem(poster = info.poster) }
            ?: arrayListOf()

    /**
     * Never throws: null, blank or unparseable input yields a null id and an empty name, desc and
     * cover, so the create form starts blank.
     */
    override fun deserializeMovieListForCreate(json: String?): MovieListDeserialized {
        val ml =
            json?.takeIf { it.isNotBlank() }?.let {
                try {
                    // The cast also rejects a JSON null: Gson returns null, the non-null cast
                    // throws, and the catch turns that into null.
                    gson.fromJson(it, MovieList::class.java) as MovieList
                } catch (_: Throwable) {
                    null
                }
            }
        return MovieListDeserialized(
            id = ml?.id,
            name = ml?.name.orEmpty(),
            desc = ml?.desc.orEmpty(),
            cover = ml?.cover.orEmpty(),
        )
    }

    /**
     * 已加载时用加载后的字段生成 [MovieList] JSON，否则用种子字段生成。
     */
    override fun serializeMovieListForEdit(
        seed: MovieListDetailSeed,
        loaded: MovieListDetailLoaded?,
    ): String =
        if (loaded != null) {
            loaded.toMovieListJson()
        } else {
            seed.toMovieListJson()
        }

    /**
     * Copies every loaded field into a MovieList, mapping camelCase names back to the snake_case
     * fields used in the JSON.
     */
    private fun MovieListDetailLoaded.toMovieListJson(): String =
        gson.toJson(
            MovieList(
                id = id,
                uid = uid,
                name = name,
                desc = desc,
                cover = cover,
                add_time = addTime,
                movie_count = movieCount,
                is_collect = isCollect,
            ),
        )

    /**
     * A seed has no add time, movie count or collect flag, so those are written as zero.
     */
    private fun MovieListDetailSeed.toMovieListJson(): String =
        gson.toJson(
            MovieList(
                id = id,
                uid = uid,
                name = name,
                desc = desc,
                cover = cover,
                add_time = 0L,
                movie_count = 0,
                is_collect = 0,
            ),
        )
}
