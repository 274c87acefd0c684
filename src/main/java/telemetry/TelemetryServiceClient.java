/*
 * Connects to the client telemetry service through ServiceClient. It passes the looper, the
 * pending result and both callbacks to the base constructor, and returns the service descriptor,
 * start action, minimum APK version, feature set and a proxy factory. Each of these values is
 * fixed, and the request extras are always an empty Bundle.
 */
package telemetry;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import callbacks.ConnectionCallback;

import clientbase.ClientOptions;
import clientbase.ServiceClient;

import featuredata.FeatureSets;

import features.ApiFeature;

import source.UrlSource;

public final class TelemetryServiceClient extends ServiceClient {

    /**
     * Read only by getServiceRequestExtras, where the getClass call throws NullPointerException if
     * the options were null.
     */
    public final ClientOptions clientSettings;

    public TelemetryServiceClient(Context context, Looper looper, UrlSource basePendingResult, ClientOptions options, ConnectionCallback connectedCallback, ConnectionCallback failedCallback) {
        super(context, looper, 270, basePendingResult, connectedCallback, failedCallback, 0);
        clientSettings = options;
    }

    @Override
    public final int getMinApkVersion() {
        return 203400000;
    }

    @Override
    public final IInterface createServiceInterface(IBinder iBinder) {
        // Without a binder there is no interface to return.
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.service.IClientTelemetryService");
        // A binder in the same process can return its local object, which is reused when it is
        // already a TelemetryProxy; any other binder is wrapped in a new proxy with the same
        // descriptor and type 5.
        if (queryLocalInterface instanceof TelemetryProxy) {
            return (TelemetryProxy) queryLocalInterface;
        }
        return new TelemetryProxy(iBinder, "com.google.android.gms.common.internal.service.IClientTelemetryService", 5);
    }

    @Override
    public final ApiFeature[] getApiFeatures() {
        return FeatureSets.telemetry;
    }

    @Override
    public final Bundle getServiceRequestExtras() {
        // getClass acts only as a null check; the options add nothing to the returned Bundle.
        clientSettings.getClass();
        return new Bundle();
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.common.internal.service.IClientTelemetryService";
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.common.telemetry.service.START";
    }

    @Override
    public final boolean usesDynamicLookup() {
        return true;
    }
}
