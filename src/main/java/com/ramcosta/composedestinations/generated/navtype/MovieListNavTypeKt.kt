/*
 * Exposes one shared MovieListNavType using the default Parcelable serializer for MovieList, under
 * a fixed JVM facade name.
 */
@file:JvmName("MovieListNavTypeKt")

package com.ramcosta.composedestinations.generated.navtype

import com.ramcosta.composedestinations.navargs.parcelable.DefaultParcelableNavTypeSerializer
import com.soltetec.diskpanda.core.model.MovieList

public val movieListNavType: MovieListNavType =
    MovieListNavType(DefaultParcelableNavTypeSerializer(MovieList::class.java))
