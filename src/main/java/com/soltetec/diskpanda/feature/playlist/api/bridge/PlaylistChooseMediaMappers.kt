/*
 * Converts media between the core IMDBInfo model and the playlist bridge item types. Choose-media
 * items sit in the middle: an IMDBInfo becomes a ChooseMediaListItem, which can then go on to a
 * CreateMovieListMediaItem or back to IMDBInfo.
 */
package com.soltetec.diskpanda.feature.playlist.api.bridge

import com.soltetec.diskpanda.core.model.IMDBInfo

/** API bridge: [IMDBInfo] to/from choose-media, create-movie-list and movie-list-detail items. */
fun IMDBInfo.toChooseMediaListItem(): ChooseMediaListItem =
  ChooseMediaListItem(
    imdbId = this.imdb_id,
    poster = this.poster,
    durationFormat = this.durationFormat,
    rating = this.rating,
    type = this.type,
    selected = this.select,
  )

/**
 * Nullable id, poster and duration become empty strings here. The selected flag is not carried
 * over, so selection is lost at this step.
 */
fun ChooseMediaListItem.toCreateMovieListMediaItem(): CreateMovieListMediaItem =
  CreateMovieListMediaItem(
    imdbId = this.imdbId ?: "",
    poster = this.poster ?: "",
    durationFormat = this.durationFormat ?: "",
    rating = this.rating,
    type = this.type,
  )

/**
 * Maps selected back into select, so going from IMDBInfo to ChooseMediaListItem and back keeps all
 * six mapped fields.
 */
fun ChooseMediaListItem.toImdbInfo(): IMDBInfo =
  IMDBInfo(
    imdb_id = this.imdbId,
    poster = this.poster,
    durationFormat = this.durationFormat,
    rating = this.rating,
    type = this.type,
    select = this.selected,
  )

fun CreateMovieListMediaItem.toImdbInfo(): IMDBInfo =
  IMDBInfo(
    imdb_id = this.imdbId,
    poster = this.poster,
    durationFormat = this.durationFormat,
    rating = this.rating,
    type = this.type,
  )

/**
 * This is the only mapping that fills quality. Fields not passed here keep the defaults of the
 * IMDBInfo constructor.
 */
fun MovieListDetailMediaItem.toImdbInfo(): IMDBInfo =
  IMDBInfo(
    imdb_id = this.imdbId,
    poster = this.poster,
    durationFormat = this.durationFormat,
    rating = this.rating,
    type = this.type,
    quality = this.quality,
  )
