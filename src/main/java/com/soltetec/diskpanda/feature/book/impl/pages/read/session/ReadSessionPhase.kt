/*
 * Load state of a read session; ReadSessionUiState starts at Loading.
 */
package com.soltetec.diskpanda.feature.book.impl.pages.read.session

enum class ReadSessionPhase {
    Loading,
    Ready,
    Error,
}
