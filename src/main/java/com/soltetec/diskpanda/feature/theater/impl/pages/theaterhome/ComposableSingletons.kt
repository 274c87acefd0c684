/*
 * Holds two stored composable lambdas that each render TheaterHomeCinemaLoading without arguments.
 */
package com.soltetec.diskpanda.feature.theater.impl.pages.theaterhome

import androidx.compose.runtime.Composable

internal object ComposableSingletons {
    val renderCinemaLoading: @Composable () -> Unit = {
        TheaterHomeCinemaLoading()
    }
    /**
     * Same body as renderCinemaLoading, held as a separate lambda.
     */
    val renderCinemaLoadingAlt: @Composable () -> Unit = {
        TheaterHomeCinemaLoading()
    }
}
