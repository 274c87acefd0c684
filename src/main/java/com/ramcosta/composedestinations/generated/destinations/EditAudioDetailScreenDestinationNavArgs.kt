/*
 * Holds the mandatory fid that the audio-detail destination parses and serializes.
 */
package com.ramcosta.composedestinations.generated.destinations

public data class EditAudioDetailScreenDestinationNavArgs(
    public val fid: String
)
