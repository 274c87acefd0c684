/*
 * Holds the one value the about screen displays; it defaults to an empty string.
 */
package com.soltetec.diskpanda.feature.settings.impl.pages.about

data class AboutUiState(
    val versionName: String = "",
)
