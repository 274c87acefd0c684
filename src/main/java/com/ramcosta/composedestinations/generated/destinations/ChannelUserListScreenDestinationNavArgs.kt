/*
 * Holds the mandatory keyword string this destination's route carries.
 */
package com.ramcosta.composedestinations.generated.destinations

public data class ChannelUserListScreenDestinationNavArgs(
    public val keyword: String,
)
