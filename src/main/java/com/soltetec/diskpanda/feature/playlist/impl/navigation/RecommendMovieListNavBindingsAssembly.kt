/*
 * Adapts the theater home-row composable for the recommended movie list. It renders one
 * TheaterHomeItemDto with the theater icon set and turns each click callback into a host port
 * call. The navigator is passed along with every forwarded click, so the port decides the
 * destination. Section data is unpacked before forwarding: title and festival clicks narrow their
 * arguments to concrete DTO types, media clicks resolve a section title, and recent clicks do
 * nothing.
 */
package com.soltetec.diskpanda.feature.playlist.impl.navigation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.playlist.api.bridge.RecommendMovieListNavBindingsHostPort
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterHomeFestivalDto
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterHomeItemDto
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterHomeMediaDto
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterHomeRecentDto
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterHomeTitleDto
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterHomeWatchAgainDto
import com.soltetec.diskpanda.feature.theater.impl.bridge.theaterHomeIcons
import com.soltetec.diskpanda.feature.theater.impl.pages.theaterhome.TheaterHomeItem

/**
 * 渲染剧场首页条目，并将各点击事件连同 navigator 转发给 hostPort 处理。
 */
@Composable
fun assembleRecommendMovieListHomeRowContent(
    animatedVisibilityScope: AnimatedVisibilityScope,
    homeItem: TheaterHomeItemDto,
    navigator: Navigator,
    hostPort: RecommendMovieListNavBindingsHostPort,
) {
    // titleClick and festivalClick use unchecked casts, so they require TheaterHomeItem to pass a
    // TheaterHomeTitleDto and a TheaterHomeFestivalDto section. mediaClick instead checks the
    // section's type before reading a title.
    TheaterHomeItem(
        animatedVisibilityScope = animatedVisibilityScope,
        homeIcons = theaterHomeIcons(),
        homeItem = homeItem,
        titleClick = { title ->
            hostPort.onTitleClick(navigator, title as TheaterHomeTitleDto)
        },
        mediaClick = { section, item ->
            // The section's own title, or "" for a section kind without one.
            val sectionTitle = when (section) {
                is TheaterHomeMediaDto -> section.title
                is TheaterHomeRecentDto -> section.title
                is TheaterHomeWatchAgainDto -> section.title
                else -> ""
            }
            hostPort.onMediaClick(navigator, item, sectionTitle)
        },
        genreClick = { genre ->
            hostPort.onGenreClick(navigator, genre)
        },
        festivalClick = { section, entry ->
            hostPort.onFestivalClick(navigator, entry, section as TheaterHomeFestivalDto)
        },
        // 此处不处理该点击
        recentClick = {},
        offlineClick = { item ->
            hostPort.onOfflineClick(navigator, item)
        },
    )
}
