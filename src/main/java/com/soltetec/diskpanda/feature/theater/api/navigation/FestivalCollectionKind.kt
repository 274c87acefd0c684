/*
 * Serializable enum with two constants, which kotlinx.serialization encodes by constant name by
 * default.
 */
package com.soltetec.diskpanda.feature.theater.api.navigation

import kotlinx.serialization.Serializable

@Serializable
enum class FestivalCollectionKind {
    FESTIVAL,
    STREAMING,
}
