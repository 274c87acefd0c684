/*
 * Enumerates two search argument kinds, MUSIC and MEDIA, with no attached data.
 */
package com.soltetec.diskpanda.feature.search.impl.pages.search

enum class SearchArgType {
    MUSIC,
    MEDIA
}
