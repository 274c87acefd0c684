/*
 * Subclassing TypeToken keeps the MovieList? type argument available to Gson at runtime.
 */
package com.soltetec.diskpanda.compose.ui.playlist

import com.google.gson.reflect.TypeToken
import com.soltetec.diskpanda.core.model.MovieList

class MovieListTypeToken : TypeToken<MovieList?>()
