/*
 * Builds one FilePreviewInfoLambda for CLIENT_TELEMETRY in the static initializer, and the same
 * instance serves as telemetryKey and as the sole entry of keys.
 */
package app.config;

import feature.FilePreviewInfoLambda;

public abstract class FeatureKeys {
    public static final FilePreviewInfoLambda telemetryKey;
    public static final FilePreviewInfoLambda[] keys;
    static {
        feature.FilePreviewInfoLambda key = new feature.FilePreviewInfoLambda("CLIENT_TELEMETRY");
        telemetryKey = key;
        keys = new FilePreviewInfoLambda[] {
            key
        };
    }
}
