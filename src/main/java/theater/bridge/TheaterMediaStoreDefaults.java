package theater.bridge;

import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterMediaStore;

import kotlin.coroutines.Continuation;

// Fills in the default value of every parameter whose bit is set in mask.
abstract public class TheaterMediaStoreDefaults {
	/**
	 * This mirrors the host variant; bit 4 sets descriptor to null before delegating.
	 */
	static public Object markTvShowWatch(TheaterMediaStore store, String styleId, int instruction, Integer descriptor, Continuation $completion, int mask, Object marker) {
		if(marker != null) {
			throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: markTvShowWatch");
		}
		if((mask & 4) != 0) {
			descriptor = null;
		}
		return store.markTvShowWatch(styleId, instruction, descriptor, $completion);
	}
}
