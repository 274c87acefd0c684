/*
 * Holds the detail state for a TV show screen. The shared media fields are declared as overrides
 * and passed positionally to the MediaDetailInfo constructor, so their order there must match its
 * parameters. The other fields add the season count and current season, a year list, trailer,
 * still and recommendation lists, and a nullable Flow of paged episodes.
 */
package com.soltetec.diskpanda.compose.ui.media

import androidx.compose.runtime.Immutable
import androidx.paging.PagingData
import com.soltetec.diskpanda.model.Actor
import com.soltetec.diskpanda.model.BindEpisode
import com.soltetec.diskpanda.model.MediaPoster
import com.soltetec.diskpanda.model.RecommendMovie
import com.soltetec.diskpanda.model.Trailer
import com.soltetec.diskpanda.model.VideoLang
import kotlinx.coroutines.flow.Flow

@Immutable
data class TvShowDetailInfo(
    override val name: String,
    override val poster: String,
    override val desc: String,
    override val lang: String,
    override val imdbRating: Float,
    override val year: String,
    override val duration: Int,
    override val cat: String,
    override val commentNum: Int,
    override val downloadCount: Int,
    override val collect: Boolean,
    override val playText: String,
    override val durationText: String,
    override val noResource: Boolean,
    override val progress: Float,
    override val maxProgress: Float,
    override val releaseDate: Long,
    override val actorList: List<Actor>,
    override val langList: List<VideoLang>, //语言列表
    val originPoster: String,
    val loading: Boolean, //数据加载中
    val totalSeason: Int, //季度数
    val currSeason: Int,  //当前季
    val yearList: List<Int>, //年份列表
    val trailerList: List<Trailer>, //预告片列表
    val episodePagingData: Flow<PagingData<BindEpisode>>?,

    val posterList: List<MediaPoster>, //剧照
    val recommendList: List<RecommendMovie> //推荐剧集
) : MediaDetailInfo(
    name,
    poster,
    desc,
    lang,
    imdbRating,
    year,
    duration,
    cat,
    commentNum,
    downloadCount,
    collect,
    playText,
    durationText,
    noResource,
    progress,
    maxProgress,
    releaseDate,
    actorList,
    langList
)
