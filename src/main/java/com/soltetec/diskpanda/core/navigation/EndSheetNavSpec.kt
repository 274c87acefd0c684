package com.soltetec.diskpanda.core.navigation

/** Configuration for end-sheet scenes. */
sealed class EndSheetNavSpec {

    /**
     * Default and Wide are the only specs an end sheet can take.
     */
    data object Default : EndSheetNavSpec()

    data object Wide : EndSheetNavSpec()
}
