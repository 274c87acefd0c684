/*
 * One-off IMDb web events; a successful bind carries the bound IMDb id.
 */
package com.soltetec.diskpanda.feature.filepreview.api.bridge

sealed interface ImdbWebEvent {
    data class BindSuccess(val imdbId: String) : ImdbWebEvent
}
