/*
 * Subclassing TypeToken captures the MovieList type for Gson deserialization.
 */
package com.soltetec.diskpanda.compose.data.repository.theater

import com.google.gson.reflect.TypeToken
import com.soltetec.diskpanda.core.model.MovieList

class MovieListTypeToken: TypeToken<MovieList>()
