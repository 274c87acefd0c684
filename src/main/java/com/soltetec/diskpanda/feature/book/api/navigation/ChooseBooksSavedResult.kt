package com.soltetec.diskpanda.feature.book.api.navigation

/** Result passed back from the “Choose books to add” screen (e.g. JSON payload). */
data class ChooseBooksSavedResult(
    val selectedBooksJson: String
)
