/*
 * Chooses the upload endpoint for an app id and returns it in a MultiTypeHolder. With the SGTM
 * flag on and an enabled app record, it uses the upload_url from the remote config for the
 * record's package name, adding a server-info header when one is set. In every other case it falls
 * back to buildServerUrl, which puts the app's subdomain, if any, in front of the default
 * UPLOAD_URL host.
 */
package app.analytics;

import android.net.Uri;
import android.text.TextUtils;

import app.util2.MultiTypeHolder;

import com.google.android.gms.internal.measurement.p9;
import com.google.android.gms.internal.measurement.q9_2;

import java.util.HashMap;

public final class SgtmUrlResolver extends ServiceComponent {
    public final MultiTypeHolder resolveUploadUrl(String appId) {
        ((q9_2) p9.b.a.a()).getClass();
        AnalyticsContext analytics = (AnalyticsContext) context;
        MultiTypeHolder result = null;

        if (analytics.config.getFlag(null, AnalyticsConstants.SGTM_FEATURE)) {
            Logger logger = analytics.logger;
            AnalyticsContext.checkInitialized(logger);
            logger.verbose.log("sgtm feature flag enabled.");
            AppContext2 appContext = owner;
            ChannelEntryLambda channelEntry = appContext.storage;
            AppContext2.ensureInitialized(channelEntry);
            AppRecord appRecord = channelEntry.getApp(appId);
            
            // With no record for the app id, the default URL is returned at once.
            if (appRecord == null) {
                return new MultiTypeHolder(buildServerUrl(appId));
            }

            if (appRecord.isEnabled()) {
                AnalyticsContext.checkInitialized(logger);
                logger.verbose.log("sgtm upload enabled in manifest.");
                BaseComponent baseComponent = appContext.remoteConfig;
                AppContext2.ensureInitialized(baseComponent);
                com.google.android.gms.internal.measurement.x1_2 uploadConfig = baseComponent.getConfig(appRecord.getPackageName());
                
                if (uploadConfig != null) {
                    String uploadUrl = uploadConfig.y();
                    // An empty upload_url leaves result null, so the default URL below is used.
                    if (!TextUtils.isEmpty(uploadUrl)) {
                        String serverInfo = uploadConfig.x();
                        AnalyticsContext.checkInitialized(logger);
                        // The second value logged is "Y" when server info is present and "N" when
                        // it is not.
                        logger.verbose.logWithValues(uploadUrl, "sgtm configured with upload_url, server_info", 
                                true != TextUtils.isEmpty(serverInfo) ? "Y" : "N");
                        
                        // Without server info the holder gets only the URL. Otherwise it also gets
                        // a one-entry header map and false.
                        if (TextUtils.isEmpty(serverInfo)) {
                            result = new MultiTypeHolder(uploadUrl);
                        } else {
                            HashMap map = new HashMap<>();
                            map.put("x-google-sgtm-server-info", serverInfo);
                            result = new MultiTypeHolder(uploadUrl, map, false);
                        }
                    }
                }
            }

            // Still null when the record is disabled, has no config, or has no upload URL.
            if (result != null) {
                return result;
            }
        }

        // Also the path taken when the SGTM flag is off.
        return new MultiTypeHolder(buildServerUrl(appId));
    }

    public final String buildServerUrl(String appId) {
        BaseComponent baseComponent = owner.remoteConfig;
        AppContext2.ensureInitialized(baseComponent);
        // Must run on the component's thread. loadConfig fills subdomains before the lookup below.
        baseComponent.verifyThread();
        baseComponent.loadConfig(appId);
        String appPrefix = (String) baseComponent.subdomains.get(appId);
        
        if (!TextUtils.isEmpty(appPrefix)) {
            // Prefix the default host with the app's subdomain
            Uri uri = Uri.parse((String) AnalyticsConstants.UPLOAD_URL.get(null));
            Uri.Builder builder = uri.buildUpon();
            // E.g. prefix "abc" and authority "host" give authority "abc.host"; scheme and path
            // stay the same.
            builder.authority(appPrefix + "." + uri.getAuthority());
            return builder.build().toString();
        }
        return (String) AnalyticsConstants.UPLOAD_URL.get(null);
    }

    public SgtmUrlResolver(AppContext2 owner) {
        super(owner);
    }
}
