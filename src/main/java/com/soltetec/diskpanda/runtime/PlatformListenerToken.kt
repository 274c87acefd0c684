/*
 * Wraps a platform TTS read listener in the bridge's opaque token type, which the presenter
 * adapter unwraps.
 */
package com.soltetec.diskpanda.runtime

import com.soltetec.diskpanda.feature.channel.api.bridge.TtsControllerPlatformListenerToken
import com.soltetec.diskpanda.platform.tts.OnTTSReadListener

class PlatformListenerToken(val listener: OnTTSReadListener) : TtsControllerPlatformListenerToken
