/*
 * Aliases the core model type into this bridge package, so bridge callers need no core import.
 */
package com.soltetec.diskpanda.feature.music.api.bridge

typealias UpdateMusicListCoverFrom = com.soltetec.diskpanda.core.model.UpdateMusicListCoverFrom
