/*
 * Keeps one app's analytics identity and session state, hands out its identifiers only after
 * initialization checks, and regenerates a session stitching token on the worker thread.
 * Regenerating reads consent from the preference store. When consent is granted, it draws random
 * bytes from the shared utilities. The session start time is reset in both cases.
 */
package app.analytics;

import java.math.BigInteger;
import java.util.List;
import java.util.Locale;

import com.google.android.gms.common.internal.Preconditions;

public final class SessionStitcher extends InitializableComponent {
    public String appInstanceId;
    public String appId;
    public int appVersion;
    public String firebaseInstanceId;
    public long firstOpenTime;
    public List eventList;
    public String userId;
    public int sessionNumber;
    public final long creationTime;
    public String gmpAppId;
    public String deviceModel;
    /**
     * Starts at 0 and is overwritten with wall-clock milliseconds on each token reset.
     */
    public long sessionStartTime = 0;
    public String sessionStitchingToken;
    public String consentToken = null;

    public SessionStitcher(AnalyticsContext context, long creationTime) {
        super(context);
        this.creationTime = creationTime;
    }

    @Override
    public final boolean isInitializable() {
        return true;
    }

    public final String getAppInstanceId() {
        checkInitialized();
        // checkNotEmpty throws on a null or empty id, so callers never receive a blank value.
        Preconditions.checkNotEmpty(this.appInstanceId);
        return this.appInstanceId;
    }

    public final String getGmpAppId() {
        assertOnWorkerThread();
        checkInitialized();
        Preconditions.checkNotEmpty(this.gmpAppId);
        return this.gmpAppId;
    }

    public final void resetSessionStitchingToken() {
        assertOnWorkerThread();
        AnalyticsContext analyticsContext = (AnalyticsContext) context;
        PreferenceStore store = analyticsContext.preferenceStore;
        final Logger logger = analyticsContext.logger;
        AnalyticsContext.ensureInitialized(store);
        final String token;

        // Without analytics storage consent the token is cleared to null, yet the session start
        // time below is still reset.
        if (!store.getConsentSettings().isGranted(ConsentType.ANALYTICS_STORAGE)) {
            AnalyticsContext.ensureLoggerInitialized(logger);
            logger.debug.log("Analytics Storage consent is not granted");
            token = null;
        } else {
            // 128 random bits rendered as 32 hex digits
            byte[] bytes = new byte[16];
            AnalyticsUtils utils = analyticsContext.utils;
            AnalyticsContext.ensureInitialized(utils);
            utils.getSecureRandom().nextBytes(bytes);
            // Signum 1 keeps the value non-negative, and %032x zero-pads, so leading zero bytes
            // still give exactly 32 digits.
            token = String.format(Locale.US, "%032x", new BigInteger(1, bytes));
        }

        AnalyticsContext.ensureLoggerInitialized(logger);
        // Logs only whether a token exists, never its value.
        logger.debug.log("Resetting session stitching token to ".concat(token == null ? "null" : "not null"));
        this.sessionStitchingToken = token;

        analyticsContext.clock.getClass();
        this.sessionStartTime = System.currentTimeMillis();
    }

}
