/*
 * Declares two composition locals, one for the shared-transition scope and one for the
 * animated-visibility scope; each reads null unless an ancestor provides it. It also has small
 * helpers that build scope strings and keys and pick which id to use.
 */
package com.soltetec.diskpanda.core.navigation

import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf

@OptIn(ExperimentalSharedTransitionApi::class)
val LocalSharedTransitionScope: ProvidableCompositionLocal<SharedTransitionScope?> = compositionLocalOf { null }

val LocalNavAnimatedVisibilityScope: ProvidableCompositionLocal<AnimatedVisibilityScope?> = compositionLocalOf { null }

/**
 * Plain concatenation with no separator, e.g. prefix "poster_" and scopeId "7" give "poster_7".
 */
fun mediaPosterScope(
    prefix: String,
    scopeId: String = "",
): String = "$prefix$scopeId"

fun mediaFileSharedElementKey(
    imdbId: String,
    posterType: String,
): MediaFileSharedElementKey = MediaFileSharedElementKey(imdbId, posterType)

fun theaterDetailImdbId(
    type: Int,
    imdbId: String,
    parentImdbId: String?,
): String =
    when (type) {
        // Type 1 always keeps its own id. Any other type prefers a non-blank parent id, e.g. type
        // 2 with parent "p1" gives "p1", while a null or blank parent falls back to imdbId.
        1 -> imdbId
        else -> parentImdbId?.takeIf { it.isNotBlank() } ?: imdbId
    }

fun searchFileSharedElementKey(scope: String): SearchFileSharedElementKey = SearchFileSharedElementKey(scope)
