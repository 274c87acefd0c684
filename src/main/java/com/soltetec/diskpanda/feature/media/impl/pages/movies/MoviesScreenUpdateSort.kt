/*
 * Callback that forwards its two Int arguments unchanged to MoviesViewModel.updateSort.
 */
package com.soltetec.diskpanda.feature.media.impl.pages.movies

private class MoviesScreenUpdateSort(private val receiver: MoviesViewModel) : (Int, Int) -> Unit {
    override fun invoke(p1: Int, p2: Int) {
        receiver.updateSort(p1, p2)
    }
}
