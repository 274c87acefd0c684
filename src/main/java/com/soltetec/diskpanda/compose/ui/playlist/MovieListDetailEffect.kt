/*
 * One-off effects of the detail screen, currently only delete success.
 */
package com.soltetec.diskpanda.compose.ui.playlist

import com.soltetec.diskpanda.compose.base.mvi.Effect

sealed class MovieListDetailEffect: Effect {
    data object DeleteSuccess : MovieListDetailEffect()
}
