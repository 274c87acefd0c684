/*
 * Holds the one mandatory keyword string passed to ReplaceMusicInfoScreen.
 */
package com.ramcosta.composedestinations.generated.destinations

public data class ReplaceMusicInfoScreenDestinationNavArgs(
    public val keyword: String
)
