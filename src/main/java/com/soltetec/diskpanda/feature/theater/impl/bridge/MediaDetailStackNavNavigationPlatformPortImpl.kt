/*
 * Handles three navigation actions from the media detail screen: opening an actor's IMDb page in a
 * browser, moving to the language chooser and starting an episode search. None of them keeps
 * state.
 */
package com.soltetec.diskpanda.feature.theater.impl.bridge

import android.content.Context
import com.soltetec.diskpanda.core.common.startBrowser
import com.soltetec.diskpanda.core.model.VideoLang
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.media.api.navigation.ChooseVideoLanguageNavKey
import com.soltetec.diskpanda.feature.media.api.navigation.VideoLangNavItem
import com.soltetec.diskpanda.feature.search.api.navigation.SearchNavKey
import com.soltetec.diskpanda.feature.theater.api.bridge.MediaDetailStackNavNavigationPlatformPort
import javax.inject.Inject

class MediaDetailStackNavNavigationPlatformPortImpl @Inject constructor() : MediaDetailStackNavNavigationPlatformPort {
    override fun onActorImdbClick(context: Context, imdbId: String) {
        context.startBrowser("https://www.imdb.com/name/$imdbId")
    }

    override fun onChooseLanguageClick(navigator: Navigator, langs: List<VideoLang>) {
        // Null lang or title fields become empty strings because the nav item takes non-null
        // values; the list order and size are kept.
        navigator.navigate(
            ChooseVideoLanguageNavKey(
                langs.map { VideoLangNavItem(it.lang.orEmpty(), it.title.orEmpty()) }
            )
        )
    }

    override fun onEpisodeSearchClick(navigator: Navigator, keyword: String) {
        navigator.navigate(SearchNavKey(searchKeyword = keyword))
    }
}
