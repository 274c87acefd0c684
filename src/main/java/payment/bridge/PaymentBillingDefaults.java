/*
 * Applies default values to the billing port's two calls, then forwards them. A non-null marker
 * makes either method throw before the port is touched. Each flag bit selects one parameter to
 * replace, and arguments without a set bit are passed as given.
 */
package payment.bridge;

import android.app.Activity;

import com.soltetec.diskpanda.feature.payment.api.bridge.PaymentBillingPort;

import kotlin.jvm.functions.Function0;

public abstract class PaymentBillingDefaults {
    public static void launchBillingFlowDefaults(PaymentBillingPort port, Activity activity, String productId, boolean isSubscription, String offerToken, String accountId, boolean allowReuse, int flags, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException(
                "Super calls with default arguments not supported in this target, function: launchBillingFlow"
            );
        }
        // Only bits 8, 16 and 32 are checked here. For example, flags 24 nulls offerToken and
        // accountId but keeps allowReuse.
        if ((flags & 8) != 0) {
            offerToken = null;
        }
        if ((flags & 16) != 0) {
            accountId = null;
        }
        if ((flags & 32) != 0) {
            allowReuse = false;
        }
        port.launchBillingFlow(activity, productId, isSubscription, offerToken, accountId, allowReuse);
    }

    public static void instantiatePlayBillingDefaults(PaymentBillingPort port, Function0 onConnect, Function0 onFail, int flags, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException(
                "Super calls with default arguments not supported in this target, function: instantiateAndConnectToPlayBillingService"
            );
        }
        // Bit 1 drops the connect callback and bit 2 drops the failure callback, so flags 3 passes
        // null for both.
        if ((flags & 1) != 0) {
            onConnect = null;
        }
        if ((flags & 2) != 0) {
            onFail = null;
        }
        port.instantiateAndConnectToPlayBillingService(onConnect, onFail);
    }
}
