/*
 * Declares two constants, MUSIC and MEDIA, with no fields or behaviour.
 */
package com.soltetec.diskpanda.compose.ui.search

enum class SearchArgType {
    MUSIC,
    MEDIA
}
