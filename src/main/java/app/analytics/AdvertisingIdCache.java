/*
 * Caches each app's advertising-id lookup in memory with a time-based expiry, and turns the id
 * into a fixed-width hex digest. getAdvertisingIdInfo returns a cached (id, flag) pair while it is
 * fresh. Otherwise it reads through AdvertisingIdReader and stores the result with a new expiry
 * taken from the per-app settings. getAdvertisingIdHash calls it, so a hash request can also
 * refresh the cache. Both methods assert the worker thread, and that assertion is what keeps the
 * unsynchronized map to one thread.
 */
package app.analytics;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.SystemClock;
import android.util.Pair;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Locale;

import df.TimeSource;
import ie.AdvertisingIdReader;

public final class AdvertisingIdCache extends InitializableService {
    /**
     * Each of the five d2_2 fields is built once in the constructor from the owner's preference
     * store, a key string and a default of 0L.
     */
    public final androidx.media3.exoplayer.d2_2 backoffKey;
    public final androidx.media3.exoplayer.d2_2 lastUploadKey;
    public final androidx.media3.exoplayer.d2_2 lastUploadAttemptKey;
    public final androidx.media3.exoplayer.d2_2 midnightOffsetKey;
    public final androidx.media3.exoplayer.d2_2 lastDeleteStaleTimeKey;
    /**
     * Maps an app id to its AdvertisingIdEntry. This class only adds or replaces entries, and only
     * after the worker-thread assertion in getAdvertisingIdInfo.
     */
    public final HashMap advertisingIdCache;

    public AdvertisingIdCache(AppContext2 appContext) {
        super(appContext);
        this.advertisingIdCache = new HashMap();
        PreferenceStore deleteStalePrefs = ((AnalyticsContext)this.owner).preferences;
        AnalyticsContext.requireStarted(deleteStalePrefs);
        this.lastDeleteStaleTimeKey = new androidx.media3.exoplayer.d2_2(deleteStalePrefs, "last_delete_stale", 0L);
        PreferenceStore backoffPrefs = ((AnalyticsContext)this.owner).preferences;
        AnalyticsContext.requireStarted(backoffPrefs);
        this.backoffKey = new androidx.media3.exoplayer.d2_2(backoffPrefs, "backoff", 0L);
        PreferenceStore uploadPrefs = ((AnalyticsContext)this.owner).preferences;
        AnalyticsContext.requireStarted(uploadPrefs);
        this.lastUploadKey = new androidx.media3.exoplayer.d2_2(uploadPrefs, "last_upload", 0L);
        PreferenceStore uploadAttemptPrefs = ((AnalyticsContext)this.owner).preferences;
        AnalyticsContext.requireStarted(uploadAttemptPrefs);
        this.lastUploadAttemptKey = new androidx.media3.exoplayer.d2_2(uploadAttemptPrefs, "last_upload_attempt", 0L);
        PreferenceStore midnightPrefs = ((AnalyticsContext)this.owner).preferences;
        AnalyticsContext.requireStarted(midnightPrefs);
        this.midnightOffsetKey = new androidx.media3.exoplayer.d2_2(midnightPrefs, "midnight_offset", 0L);
    }

    @Override
    public final void onInitialize() {
    }

    public final Pair getAdvertisingIdInfo(String appId) {
        this.assertOnWorkerThread();
        AnalyticsContext analyticsContext = (AnalyticsContext)this.owner;
        TimeSource clock = analyticsContext.clock;
        Context context = analyticsContext.context;
        AnalyticsSettings settings = analyticsContext.analyticsSettings;
        clock.getClass();
        // Expiry is measured on elapsedRealtime, a monotonic clock since boot, so changes to the
        // wall clock do not shorten or stretch cached entries. The clock field is only
        // null-checked.
        long now = SystemClock.elapsedRealtime();
        AdvertisingIdEntry cached = (AdvertisingIdEntry)this.advertisingIdCache.get(appId);
        if(cached != null && now < cached.expiryTime) {
            return new Pair(cached.id, cached.limitedAdTracking);
        }
        // The expiry is computed before the read so that success and a logged failure are both
        // cached for the same span.
        long expiryTime = settings.getLongValue(appId, AnalyticsConstants.ADVERTISING_ID_CACHE_MS) + now;
        AdvertisingIdEntry entry;
        try {
            // A positive failure window lets a lookup failure fall back to the old entry. For
            // example, with an entry expiring at 100000 and a 5000 ms window, a failure at 103000
            // returns the old pair because 103000 < 105000. At 106000 the call returns the
            // all-zero id instead.
            long failureCacheTime = settings.getLongValue(appId, AnalyticsConstants.ADVERTISING_ID_FAILURE_CACHE_MS);
            androidx.room.f1_2 info;
            if(failureCacheTime > 0L) {
                try {
                    // Lets the checked catch below compile.
                    if(false) {
                        throw (PackageManager.NameNotFoundException) null;
                    }
                    info = AdvertisingIdReader.readInfo(context);
                }
                catch(PackageManager.NameNotFoundException unused) {
                    info = null;
                    if(cached != null && now < cached.expiryTime + failureCacheTime) {
                        return new Pair(cached.id, cached.limitedAdTracking);
                    }
                }
            }
            else {
                info = AdvertisingIdReader.readInfo(context);
            }
            // Nothing is cached on this path, so the next call tries the read again.
            if(info == null) {
                return new Pair("00000000-0000-0000-0000-000000000000", Boolean.FALSE);
            }
            String id = info.b;
            // A null id from the reader is stored as an empty string, so callers never get a null
            // first element from this branch.
            if(id != null) {
                entry = new AdvertisingIdEntry(expiryTime, id, info.c);
            }
            else {
                entry = new AdvertisingIdEntry(expiryTime, "", info.c);
            }
        }
        catch(Exception exception) {
            Logger logger = ((AnalyticsContext)this.owner).logger;
            AnalyticsContext.requireInitialized(logger);
            logger.errorLogger.log(exception, "Unable to get advertising id");
            entry = new AdvertisingIdEntry(expiryTime, "", false);
        }
        this.advertisingIdCache.put(appId, entry);
        return new Pair(entry.id, entry.limitedAdTracking);
    }

    /**
     * Hashes either the app's current advertising id or the fixed all-zero id string. The string
     * is turned into bytes with the platform default charset. Returns null when EventHelper
     * supplies no digest.
     */
    public final String getAdvertisingIdHash(String appId, boolean includeAdvertisingId) {
        this.assertOnWorkerThread();
        String id = includeAdvertisingId ? ((String)this.getAdvertisingIdInfo(appId).first) : "00000000-0000-0000-0000-000000000000";
        MessageDigest digest = EventHelper.getMessageDigest();
        // The digest is read as a non-negative BigInteger and printed in uppercase hex,
        // left-padded with zeros to at least 32 digits. A digest whose value is 0x1F prints as 30
        // zeros followed by 1F.
        return digest == null ? null : String.format(Locale.US, "%032X", new BigInteger(1, digest.digest(id.getBytes())));
    }
}
