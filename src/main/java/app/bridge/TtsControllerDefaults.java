/*
 * Lets a caller omit forceReload when asking the TTS lifecycle port to initialize, then forwards
 * the call and returns its result.
 */
package app.bridge;

import com.soltetec.diskpanda.feature.channel.api.bridge.TtsControllerPlatformListenerToken;
import com.soltetec.diskpanda.feature.channel.api.bridge.TtsControllerPresenterLifecyclePort;

import kotlin.coroutines.Continuation;

// Fills in the default value of every parameter whose bit is set in mask.
abstract public class TtsControllerDefaults {
	/**
	 * Bit 2 marks forceReload, the second argument, which defaults to false; the token has no
	 * default and is always passed through.
	 */
	static public Object ensureInitialized(TtsControllerPresenterLifecyclePort port, TtsControllerPlatformListenerToken exact, boolean forceReload, Continuation $completion, int mask, Object marker) {
		if(marker != null) {
			throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: ensureInitialized");
		}
		if((mask & 2) != 0) {
			forceReload = false;
		}
		return port.ensureInitialized(exact, forceReload, $completion);
	}
}
