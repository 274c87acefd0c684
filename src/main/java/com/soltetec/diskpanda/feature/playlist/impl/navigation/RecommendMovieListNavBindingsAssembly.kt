package com.soltetec.diskpanda.feature.playlist.impl.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.playlist.api.bridge.RecommendMovieListNavBindingsHostPort
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterHomeItemDto
import com.soltetec.diskpanda.feature.theater.impl.bridge.theaterHomeIcons
import com.soltetec.diskpanda.feature.theater.impl.pages.theaterhome.TheaterHomeItem

/**
 * 渲染剧场首页条目，并将各点击事件连同 navigator 转发给 hostPort 处理。
 */
@Composable
fun assembleRecommendMovieListHomeRowContent(
    animatedVisibilityScope: AnimatedContentScope,
    homeItem: TheaterHomeItemDto,
    navigator: Navigator,
    hostPort: RecommendMovieListNavBindingsHostPort,
) {
    // The navigator is captured in every forwarded callback, so hostPort decides the destination
    // for each click. IMDb clicks are the only events dropped, and the icons are rebuilt through
    // theaterHomeIcons() on each composition.
    TheaterHomeItem(
        animatedVisibilityScope = animatedVisibilityScope,
        icons = theaterHomeIcons(),
        homeItem = homeItem,
        onTitleClick = { title ->
            hostPort.onTitleClick(navigator, title)
        },
        onMediaClick = { item, sectionTitle ->
            hostPort.onMediaClick(navigator, item, sectionTitle)
        },
        onGenreClick = { genre ->
            hostPort.onGenreClick(navigator, genre)
        },
        onFestivalClick = { entry, section ->
            hostPort.onFestivalClick(navigator, entry, section)
        },
        // 此处不处理该点击
        onImdbClick = {},
        onOfflineClick = { item ->
            hostPort.onOfflineClick(navigator, item)
        },
    )
}
