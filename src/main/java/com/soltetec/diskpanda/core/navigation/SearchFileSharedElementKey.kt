/*
 * Data class key that carries one scope string, so two keys are equal exactly when their scope
 * strings match.
 */
package com.soltetec.diskpanda.core.navigation

data class SearchFileSharedElementKey(
    val scope: String = "",
)
