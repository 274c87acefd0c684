/*
 * Supplies device details for analytics: a time zone offset in minutes and a lowercase
 * language-country tag, both set in onPrepare and read after initialize. It also reports whether a
 * Google account carries the hosted or uca feature. That check runs on the worker thread, needs
 * the GET_ACCOUNTS permission, and caches its answer together with the time it was taken.
 */
package app.analytics;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.accounts.AuthenticatorException;
import android.accounts.OperationCanceledException;
import android.content.Context;

import com.soltetec.diskpanda.feature.file.impl.pages.files.StringHelpers;

import java.io.IOException;
import java.util.Calendar;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import compat.PermissionHelper;
import time.Clock;

public final class DeviceInfo extends BaseManager {

	public long timezoneOffsetMinutes;
	public String locale;

	public AccountManager accountManager;
	public long lastCheckTime;
	public Boolean hasDasherAccount;

	@Override
	public final boolean onPrepare() {
		Calendar calendar = Calendar.getInstance();
		TimeUnit timeUnit = TimeUnit.MINUTES;

		// Zone plus daylight offset in milliseconds, truncated to minutes; for example 19,800,000
		// + 0 ms gives 330.
		this.timezoneOffsetMinutes = timeUnit.convert(
						calendar.get(Calendar.ZONE_OFFSET) + calendar.get(Calendar.DST_OFFSET),
						TimeUnit.MILLISECONDS
		);

		Locale defaultLocale = Locale.getDefault();
		// Lowercasing with Locale.ENGLISH avoids locale-specific case rules; the result looks like
		// "en-us", and a locale with no country gives "en-".
		this.locale = StringHelpers.concat(defaultLocale.getLanguage().toLowerCase(Locale.ENGLISH), "-",
						defaultLocale.getCountry().toLowerCase(Locale.ENGLISH));
		return false;
	}

	public final long getLastCheckTime() {
		assertOnWorkerThread();
		return this.lastCheckTime;
	}


	public final long getTimezoneOffset() {
		this.initialize();
		return this.timezoneOffsetMinutes;
	}

	public final String getLocale() {
		this.initialize();
		return this.locale;
	}

	public final boolean hasGoogleAccounts() {
		this.assertOnWorkerThread();
		AnalyticsContext deviceContext = (AnalyticsContext)this.b;

		Clock clock = deviceContext.clock;
		Logger logger = deviceContext.logger;
		Context androidContext = deviceContext.androidContext;

		clock.getClass();
		long currentTime = System.currentTimeMillis();
		long checkInterval = currentTime - this.lastCheckTime;
		// The cached result is kept for one day
		if (checkInterval > 86400000L) {
			this.hasDasherAccount = null;
		}

		// A cached answer younger than a day, true or false, is returned without querying
		// accounts.
		if (this.hasDasherAccount != null) {
			return hasDasherAccount;
		}

		// A nonzero result means not granted; false is cached and timestamped like any other
		// answer.
		if (PermissionHelper.checkPermission(androidContext, "android.permission.GET_ACCOUNTS") != 0) {
			AnalyticsContext.checkLogger(logger);
			logger.warning.log("Permission error checking for dasher/unicorn accounts");
			this.lastCheckTime = currentTime;
			this.hasDasherAccount = false;
			return false;

		}

		// The AccountManager is fetched once and reused on later checks.
		if (accountManager == null) {
			accountManager = AccountManager.get(androidContext);
		}

		// AccountManagerFuture.getResult blocks the calling thread until the query completes.
		try {
			Account[] accounts = accountManager.getAccountsByTypeAndFeatures(
							"com.google",
							new String[]{"service_HOSTED"}, null,
							null
			).getResult();

			if (accounts != null && accounts.length > 0) {
				this.hasDasherAccount = true;
				this.lastCheckTime = currentTime;
				return true;
			}

			// Asked only when no account had the hosted feature.
			accounts = this.accountManager.getAccountsByTypeAndFeatures(
							"com.google",
							new String[]{"service_uca"},
							null,
							null)
							.getResult();

			if (accounts != null && accounts.length > 0) {
				this.hasDasherAccount = true;
				this.lastCheckTime = currentTime;
				return true;
			}

		} catch (final AuthenticatorException | IOException | OperationCanceledException exception) {
			// A failed query is logged and falls through to cache false for the next day.
			AnalyticsContext.checkLogger(logger);
			logger.error.logWith(exception, "Exception checking account types");
		}

		this.lastCheckTime = currentTime;
		this.hasDasherAccount = false;
		return false;
	}

	public DeviceInfo(AnalyticsContext analyticsContext) {
		super(analyticsContext);
	}

}
