/*
 * Declares the host's handlers for taps on theater-home recommendation shelves, one handler per
 * kind of shelf entry. Each handler takes the Navigator it should act on.
 */
package com.soltetec.diskpanda.feature.playlist.api.bridge

import com.soltetec.diskpanda.core.model.MovieGenre
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterHomeFestivalDto
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterHomeFestivalEntryDto
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterHomeImdbDto
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterHomeOfflineMediaDto
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterHomeTitleDto

/** Host navigation for theater-home recommendation shelves. */
interface RecommendMovieListNavBindingsHostPort {
  /**
   * Receives both the tapped entry and the festival section that contains it.
   */
  fun onFestivalClick(navigator: Navigator, entry: TheaterHomeFestivalEntryDto, section: TheaterHomeFestivalDto)
  fun onTitleClick(navigator: Navigator, title: TheaterHomeTitleDto)
  /**
   * sectionTitle is passed alongside the item, so the handler knows which shelf the media came
   * from.
   */
  fun onMediaClick(navigator: Navigator, item: TheaterHomeImdbDto, sectionTitle: String)
  fun onGenreClick(navigator: Navigator, genre: MovieGenre)
  fun onOfflineClick(navigator: Navigator, item: TheaterHomeOfflineMediaDto)
}
