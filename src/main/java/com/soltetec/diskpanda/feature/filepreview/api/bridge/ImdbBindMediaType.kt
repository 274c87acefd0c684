/*
 * Media kinds a binding can have: unknown, movie or TV.
 */
package com.soltetec.diskpanda.feature.filepreview.api.bridge

enum class ImdbBindMediaType {
    Unknown,
    Movie,
    Tv,
}
