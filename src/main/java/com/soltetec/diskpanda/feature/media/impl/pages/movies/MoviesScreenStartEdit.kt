/*
 * Callback object that forwards a call with no arguments to MoviesViewModel.startEdit.
 */
package com.soltetec.diskpanda.feature.media.impl.pages.movies

private class MoviesScreenStartEdit(private val receiver: MoviesViewModel) : () -> Unit {
    override fun invoke() {
        receiver.startEdit()
    }
}
