/*
 * Caches up to 20 values keyed by app id. On a miss, it asks the owner to apply the app's stored
 * config or load one, then reads the entry from a snapshot of the owner's own cache.
 */
package app.analytics;

import android.text.TextUtils;

import androidx.collection.LruCache;

import com.google.android.gms.common.internal.Preconditions;

import com.google.android.gms.internal.measurement.h0_2;
import com.google.android.gms.internal.measurement.x1_2;

import java.util.Map;

public final class ConfigCache extends LruCache {
	public final BaseComponent owner;

	public ConfigCache(BaseComponent owner) {
		super(20);
		this.owner = owner;
	}

	@Override
	public final Object create(Object key) {
		String appId = (String) key;
		Preconditions.checkNotEmpty(appId);
		BaseComponent owner = this.owner;
		owner.verifyInitialized();
		Map configs = owner.configs;
		Preconditions.checkNotEmpty(appId);
		if (!TextUtils.isEmpty(appId)) {
			x1_2 config = (x1_2) configs.get(appId);
			// Only ids whose stored config has a nonzero q() are built. Otherwise null is
			// returned, which LruCache treats as nothing to cache.
			if (config != null && config.q() != 0) {
				if (configs.containsKey(appId) && configs.get(appId) != null) {
					owner.applyConfig(appId, (x1_2) configs.get(appId));
				} else {
					owner.loadConfig(appId);
				}
				return (h0_2) owner.cache.snapshot().get(appId);
			}
		}
		return null;
	}
}
