package com.soltetec.diskpanda.runtime

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.soltetec.diskpanda.core.network.session.FebBoxSessionRefreshCoordinator
import javax.inject.Inject

/**
 * Each time the observed lifecycle starts, bootstraps credentials and refreshes the session
 * if it is about to expire.
 */
class FebBoxProactiveSessionRefresh internal @Inject constructor(
    private val sessionRefreshCoordinator: FebBoxSessionRefreshCoordinator,
) : DefaultLifecycleObserver {
    /**
     * Runs on every start, so returning to the foreground triggers a refresh check each time.
     */
    override fun onStart(owner: LifecycleOwner) {
        // Credentials are bootstrapped first so the expiry check has something to inspect.
        sessionRefreshCoordinator.bootstrapCredentialsAsync()
        sessionRefreshCoordinator.refreshIfExpiringAsync()
    }

    override fun onStop(owner: LifecycleOwner) {}
}
