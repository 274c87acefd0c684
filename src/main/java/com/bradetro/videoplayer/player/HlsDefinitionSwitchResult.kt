package com.bradetro.videoplayer.player

/**
 * Outcome of a definition switch: pin a quality in place, reload a specific URL, or reload the
 * auto master with a quality still to apply.
 */
sealed class HlsDefinitionSwitchResult {
    data class PinInPlace(val quality: String?) : HlsDefinitionSwitchResult()
    data class ReloadTargetUrl(val url: String) : HlsDefinitionSwitchResult()
    data class ReloadAutoMaster(val autoUrl: String, val pendingQuality: String?) : HlsDefinitionSwitchResult()
}

/** Whether a start on the auto master is armed, and the quality to apply once it plays. */
data class HlsStartOnAutoDecision(val armed: Boolean, val pendingQuality: String?)
