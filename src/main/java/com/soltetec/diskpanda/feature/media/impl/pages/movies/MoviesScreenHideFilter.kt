/*
 * Callback object that forwards a call with no arguments to MoviesViewModel.hideFilter.
 */
package com.soltetec.diskpanda.feature.media.impl.pages.movies

private class MoviesScreenHideFilter(private val receiver: MoviesViewModel) : () -> Unit {
    override fun invoke() {
        receiver.hideFilter()
    }
}
