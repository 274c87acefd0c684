/*
 * Names the screen a shared album element starts from; OFFLINE_LIST is the only one.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.offlinealbum

enum class OfflineAlbumSharedElementFrom {
    OFFLINE_LIST
}
