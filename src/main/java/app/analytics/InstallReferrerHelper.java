/*
 * Records an install referrer built from a Bundle, decides whether referrer collection is
 * eligible, and checks the stored referrer's age, all through one AnalyticsContext. The mode
 * chooses which of two eligibility tests isEligible runs, and the AppContext2 constructor always
 * uses mode 0. processReferrerBundle writes the referrer and its time into the preference store;
 * hasStoredReferrer and isReferrerStale read that time back.
 */
package app.analytics;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import app.wrapper.ControllerClickListener;
import app.wrapper.PackageManagerWrapper;

public final class InstallReferrerHelper {
	public final int mode;

	public final AnalyticsContext owner;

	public InstallReferrerHelper(AnalyticsContext context, int mode) {
		this.mode = mode;
		this.owner = context;
	}

	/**
	 * Must run on the scheduler's thread and does nothing when the context is disabled. Example:
	 * source "" with bundle {utm_source=x} stores "auto?utm_source=x" with the current wall-clock
	 * time.
	 */
	public void processReferrerBundle(String source, Bundle referrerBundle) {
		AnalyticsContext context = owner;
		PreferenceStore store = context.preferences;
		TaskScheduler scheduler = context.scheduler;
		AnalyticsContext.checkInitialized(scheduler);
		scheduler.checkThread();
		if (!context.isDisabled()) {
			String referrer;
			// An empty bundle gives no referrer, so nothing is stored.
			if (referrerBundle.isEmpty()) {
				referrer = null;
			} else {
				String path;
				// An empty source becomes path "auto"; a null source throws NullPointerException.
				if (true == source.isEmpty()) {
					path = "auto";
				} else {
					path = source;
				}
				Uri.Builder builder = new Uri.Builder();
				builder.path(path);
				for (String key : referrerBundle.keySet()) {
					builder.appendQueryParameter(key, referrerBundle.getString(key));
				}
				referrer = builder.build().toString();
			}
			if (!TextUtils.isEmpty(referrer)) {
				AnalyticsContext.checkCreated(store);
				store.installReferrer.set(referrer);
				AnalyticsContext.checkCreated(store);
				androidx.media3.exoplayer.d2_2 referrerTime = store.referrerTime;
				// getClass() only fails if the clock is null; the time itself comes from
				// System.currentTimeMillis.
				context.clock.getClass();
				referrerTime.d(System.currentTimeMillis());
			}
		}
	}

	public boolean isEligible() {
		switch (mode) {
			case 0:
			{
				// Install Referrer needs a recent enough Play Store
				AnalyticsContext context = owner;
				boolean eligible = false;
				try {
					PackageManagerWrapper packageManager = ControllerClickListener.packageManager(context.appContext);
					if (packageManager == null) {
						Logger logger = context.logger;
						AnalyticsContext.checkInitialized(logger);
						logger.verbose.log("Failed to get PackageManager for Install Referrer Play Store compatibility check");
					} else {
						android.content.pm.PackageInfo packageInfo = packageManager.getPackageInfo(128, "com.android.vending");
						int versionCode = packageInfo.versionCode;
						// Eligible only when the Play Store version code is at least 80837300. A
						// missing package manager or any exception leaves the result false.
						eligible = versionCode >= 80837300;
					}
				} catch (Exception exception) {
					Logger logger = context.logger;
					AnalyticsContext.checkInitialized(logger);
					logger.verbose.logWithValue(exception, "Failed to retrieve Play Store version for Install Referrer");
				}
				return eligible;
			}
			// Any nonzero mode is eligible only when no configured id is set and the logger's tag
			// is loggable at level 3, Log.DEBUG.
			default:
			{
				AnalyticsContext context = owner;
				if (!TextUtils.isEmpty(context.configuredId)) {
					return false;
				} else {
					Logger logger = context.logger;
					AnalyticsContext.checkInitialized(logger);
					return Log.isLoggable(logger.getTag(), 3);
				}
			}
		}
	}

	public boolean hasStoredReferrer() {
		PreferenceStore store = owner.preferences;
		AnalyticsContext.checkCreated(store);
		// A zero or negative stored time counts as no referrer.
		return store.referrerTime.c() > 0L;
	}

	public boolean isReferrerStale() {
		if (hasStoredReferrer()) {
			AnalyticsContext context = owner;
			context.clock.getClass();
			long currentTimeMillis = System.currentTimeMillis();
			PreferenceStore store = context.preferences;
			AnalyticsContext.checkCreated(store);
			// Stale when more than REFERRER_EXPIRY milliseconds have passed. E.g. stored 1000, now
			// 5000, expiry 3000: 4000 > 3000 gives true. With no stored referrer the result is
			// false.
			if (currentTimeMillis - store.referrerTime.c() > context.config.getLong(null, AnalyticsConstants.REFERRER_EXPIRY)) {
				return true;
			}
		}
		return false;
	}

	public InstallReferrerHelper(AppContext2 appContext) {
		this(appContext.analytics, 0);
	}
}
