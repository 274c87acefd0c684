package theater.bridge;

import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterMediaHostPort;

import kotlin.coroutines.Continuation;

// Fills in the default value of every parameter whose bit is set in mask.
abstract public class TheaterMediaHostDefaults {
	/**
	 * Bit 4 defaults descriptor to null. styleId and instruction are always passed through as
	 * given.
	 */
	static public Object markTvShowWatch(TheaterMediaHostPort port, String styleId, int instruction, Integer descriptor, Continuation $completion, int mask, Object marker) {
		if(marker != null) {
			throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: markTvShowWatch");
		}
		if((mask & 4) != 0) {
			descriptor = null;
		}
		return port.markTvShowWatch(styleId, instruction, descriptor, $completion);
	}
}
