/*
 * Names the screen an artist shared-element transition starts from; MUSIC_HOME is its only value.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.musichome

enum class MusicHomeArtistSharedElementFrom {
    MUSIC_HOME,
}
