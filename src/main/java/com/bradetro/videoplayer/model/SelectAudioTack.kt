/*
 * Holds an audio selection: two indices defaulting to zero, and an optional ExternalAudio.
 */
package com.bradetro.videoplayer.model

data class SelectAudioTack(val pos: Int=0,val audioPos: Int=0,val externalAudio: ExternalAudio? = null) {
}
