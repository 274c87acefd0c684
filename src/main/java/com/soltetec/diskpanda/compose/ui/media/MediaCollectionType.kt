/*
 * Enumerates the two media collection kinds: FESTIVAL and STREAMING.
 */
package com.soltetec.diskpanda.compose.ui.media

enum class MediaCollectionType{
    FESTIVAL,STREAMING
}
