/*
 * A sealed event type with no subtypes, so no instance can exist.
 */
package com.soltetec.diskpanda.compose.ui.music.station

sealed class MusicStationEvent {

}
