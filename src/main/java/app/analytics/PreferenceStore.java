/*
 * Holds the analytics SharedPreferences and the typed entries stored in it. BooleanPreference
 * entries read and write through getPreferences, which asserts the worker thread, runs initialize
 * and requires preferences to be set. Besides the entries it reads consent settings and the
 * consent source, writes the deferred collection flag, and judges session timeout from the stored
 * timeout and last pause time.
 */
package app.analytics;

import android.content.SharedPreferences;
import android.util.Pair;

import androidx.compose.foundation.lazy.layout.w1_2;
import androidx.media3.exoplayer.d2_2;

import com.google.firebase.messaging.q_2;

import com.google.android.gms.common.internal.Preconditions;
import consent.ConsentHelper;

public final class PreferenceStore extends BaseManager {

	public SharedPreferences preferences;

	// 30 minutes
	public final d2_2 sessionTimeout = new d2_2(this, "session_timeout", 1_800_000L);

	/**
	 * Reads as true while the key is absent.
	 */
	public final BooleanPreference newSessionFlag = new BooleanPreference(this, "start_new_session", true);

	public final w1_2 nonPersonalizedAds = new w1_2(this, "non_personalized_ads");

	public final w1_2 appInstanceId;

	/**
	 * 0 is returned while no first open time is stored.
	 */
	public final d2_2 firstOpenTime = new d2_2(this, "first_open_time", 0L);

	// Last session pause timestamp
	public final d2_2 lastPauseTime = new d2_2(this, "last_pause_time", 0L);

	public final BooleanPreference appBackgrounded;
	public final BooleanPreference deepLinkRetrievalComplete;
	public final d2_2 deepLinkRetrievalAttempts;

	public final d2_2 sessionId = new d2_2(this, "session_id", 0L);
	public final BooleanPreference allowRemoteDynamite = new BooleanPreference(this, "allow_remote_dynamite", false);

	public final w1_2 firebaseFeatureRollouts;
	public final w1_2 deferredAttributionCache;
	public final d2_2 deferredAttributionCacheTimestamp;

	public ConsentHelper consentHelper;

	public boolean collectionDeferred;
	public boolean deferredFlag;

	public final q_2 messagingHelper;
	public String cachedKey;
	public long cachedTimestamp;
	public static final Pair emptyPair = new Pair<>("", 0L);

	public PreferenceStore(AnalyticsContext analyticsContext) {
		super(analyticsContext);
		Preconditions.checkNotEmpty("app_install_time");

		appInstanceId = new w1_2(this, "app_instance_id");
		appBackgrounded = new BooleanPreference(this, "app_backgrounded", false);
		deepLinkRetrievalComplete = new BooleanPreference(this, "deep_link_retrieval_complete", false);
		deepLinkRetrievalAttempts = new d2_2(this, "deep_link_retrieval_attempts", 0L);

		firebaseFeatureRollouts = new w1_2(this, "firebase_feature_rollouts");
		deferredAttributionCache = new w1_2(this, "deferred_attribution_cache");
		deferredAttributionCacheTimestamp = new d2_2(this, "deferred_attribution_cache_timestamp", 0L);
		messagingHelper = new q_2(this);
	}

	@Override
	public final boolean onPrepare() {
		return true;
	}

	public final SharedPreferences getPreferences() {
		this.assertOnWorkerThread();
		initialize();
		// Throws while preferences is null; nothing in this class assigns it.
		Preconditions.checkNotNull(this.preferences);
		return this.preferences;
	}

	public final ConsentSettings getConsentSettings() {
		this.assertOnWorkerThread();
		// Missing keys fall back to the settings string "G1" and consent source 100.
		String consentValue = getPreferences().getString("consent_settings", "G1");
		return ConsentSettings.fromString(getPreferences().getInt("consent_source", 100), consentValue);
	}


	public final void setDeferredAnalyticsCollection(final boolean isDeferred) {
		this.assertOnWorkerThread();
		final Logger logger = ((AnalyticsContext)this.b).logger;
		AnalyticsContext.checkLogger(logger);
		logger.info.logWith(isDeferred, "App measurement setting deferred collection");
		final SharedPreferences preferences = this.getPreferences();
		final SharedPreferences.Editor edit = preferences.edit();
		// apply updates memory now and disk in the background.
		edit.putBoolean("deferred_analytics_collection", isDeferred);
		edit.apply();
	}

	/**
	 * Checks if the session has timed out: the time passed since the last pause
	 * exceeds the session timeout duration.
	 *
	 * @param eta the time to check
	 * @return true if the session has timed out
	 */
	public final boolean isSessionTimedOut(final long eta) {
		final long timeout = this.sessionTimeout.c();
		final long pauseTime = this.lastPauseTime.c();
		boolean isSessionTimedOut = false;
		// With timeout 1,800,000 and last pause 10,000,000, eta 11,800,001 gives 10,000,001 >
		// 10,000,000, so true; eta 11,800,000 is equal and gives false.
		if (eta - timeout > pauseTime) {
			isSessionTimedOut = true;
		}

		return isSessionTimedOut;
	}

	public final boolean isConsentSourceAllowed(final int consentSource) {
		final int value = this.getPreferences()
						.getInt("consent_source", 100);
		final ConsentSettings consentSettings = ConsentSettings.DEFAULT;
		// A source passes when it is not above the stored one, which defaults to 100; 90 passes,
		// 110 fails.
		return consentSource <= value;
	}
}
