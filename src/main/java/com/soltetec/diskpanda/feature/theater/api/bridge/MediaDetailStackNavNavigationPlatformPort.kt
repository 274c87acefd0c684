/*
 * Links the detail page to external actor pages, episode search and language choice.
 */
package com.soltetec.diskpanda.feature.theater.api.bridge

import android.content.Context
import com.soltetec.diskpanda.core.model.VideoLang
import com.soltetec.diskpanda.core.navigation.Navigator

/**
 * 播放详情页：与第三方外链、文件搜索路由衔接。
 */
interface MediaDetailStackNavNavigationPlatformPort {
    /**
     * Needs only a Context and the actor's imdb id.
     */
    fun onActorImdbClick(context: Context, imdbId: String)
    /**
     * Passes the search keyword along with the caller's Navigator.
     */
    fun onEpisodeSearchClick(navigator: Navigator, keyword: String)
    fun onChooseLanguageClick(navigator: Navigator, langs: List<VideoLang>)
}
