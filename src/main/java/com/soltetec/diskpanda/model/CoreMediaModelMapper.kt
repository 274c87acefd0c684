package com.soltetec.diskpanda.model

import com.soltetec.diskpanda.core.model.IMDBInfo as CoreIMDBInfo
import com.soltetec.diskpanda.core.model.MediaPoster as CoreMediaPoster
import com.soltetec.diskpanda.core.model.RecommendMovie as CoreRecommendMovie
import com.soltetec.diskpanda.core.model.Trailer as CoreTrailer
import com.soltetec.diskpanda.core.model.VideoLang as CoreVideoLang

/**
 * VideoInfo carries the core model types while the compose screens read these app model types of
 * the same shape; each mapping copies the fields one to one and keeps the list order.
 */
fun List<CoreTrailer>.toTrailers(): List<Trailer> = map { Trailer(url = it.url, img = it.img) }

fun List<CoreRecommendMovie>.toRecommendMovies(): List<RecommendMovie> =
    map { RecommendMovie(title = it.title, imdb_id = it.imdb_id, poster = it.poster, type = it.type) }

fun List<CoreVideoLang>.toVideoLangs(): List<VideoLang> = map { VideoLang(lang = it.lang, title = it.title) }

fun List<CoreMediaPoster>.toMediaPosters(): List<MediaPoster> =
    map { MediaPoster(aspect_ratio = it.aspect_ratio, url = it.url) }

/**
 * The reverse copy, for screens that hold this IMDBInfo and build a VideoInfo from it. The uuid is
 * passed on, so the copy stays equal to its source; the parent chain is copied recursively.
 */
fun IMDBInfo.toCoreImdbInfo(): CoreIMDBInfo = CoreIMDBInfo(
    imdb_id = imdb_id,
    collect_id = collect_id,
    type = type,
    season = season,
    episode = episode,
    content_rating = content_rating,
    release_date = release_date,
    release_time = release_time,
    durationFormat = durationFormat,
    title = title,
    quality = quality,
    description = description,
    poster = poster,
    year = year,
    rating = rating,
    cats = cats,
    runtime = runtime,
    comment_count = comment_count,
    is_collect = is_collect,
    parent_imdb_info = parent_imdb_info?.toCoreImdbInfo(),
    parent_imdb_id = parent_imdb_id,
    recommend_list = recommend_list?.mapTo(ArrayList()) {
        CoreRecommendMovie(title = it.title, imdb_id = it.imdb_id, poster = it.poster, type = it.type)
    },
    season_list = season_list,
    year_list = year_list,
    lang_list = lang_list?.mapTo(ArrayList()) { CoreVideoLang(lang = it.lang, title = it.title) },
    trailer_url_arr = trailer_url_arr?.mapTo(ArrayList()) { CoreTrailer(url = it.url, img = it.img) },
    posters = posters?.map { CoreMediaPoster(aspect_ratio = it.aspect_ratio, url = it.url) },
    backdrops = backdrops?.map { CoreMediaPoster(aspect_ratio = it.aspect_ratio, url = it.url) },
    movie_progress = movie_progress,
    progressDesc = progressDesc,
    select = select,
    select2 = select2,
    uuid = uuid
)

/**
 * The forward copy of toCoreImdbInfo, for the compose screens that take this IMDBInfo; the uuid and
 * the parent chain are copied the same way.
 */
fun CoreIMDBInfo.toAppImdbInfo(): IMDBInfo = IMDBInfo(
    imdb_id = imdb_id,
    collect_id = collect_id,
    type = type,
    season = season,
    episode = episode,
    content_rating = content_rating,
    release_date = release_date,
    release_time = release_time,
    durationFormat = durationFormat,
    title = title,
    quality = quality,
    description = description,
    poster = poster,
    year = year,
    rating = rating,
    cats = cats,
    runtime = runtime,
    comment_count = comment_count,
    is_collect = is_collect,
    parent_imdb_info = parent_imdb_info?.toAppImdbInfo(),
    parent_imdb_id = parent_imdb_id,
    recommend_list = recommend_list?.mapTo(ArrayList()) {
        RecommendMovie(title = it.title, imdb_id = it.imdb_id, poster = it.poster, type = it.type)
    },
    season_list = season_list,
    year_list = year_list,
    lang_list = lang_list?.mapTo(ArrayList()) { VideoLang(lang = it.lang, title = it.title) },
    trailer_url_arr = trailer_url_arr?.mapTo(ArrayList()) { Trailer(url = it.url, img = it.img) },
    posters = posters?.toMediaPosters(),
    backdrops = backdrops?.toMediaPosters(),
    movie_progress = movie_progress,
    progressDesc = progressDesc,
    select = select,
    select2 = select2,
    uuid = uuid
)
