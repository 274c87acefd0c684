package com.soltetec.diskpanda.util

import android.util.Log
import androidx.profileinstaller.ProfileVerifier
import com.soltetec.diskpanda.di.ApplicationScope
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.guava.await
import kotlinx.coroutines.launch

/**
 * Logs whether the app was compiled with its baseline profile. Called once from
 * MyApplication.onCreate; the check waits in the application scope without blocking a thread.
 */
class ProfileVerifierLogger @Inject constructor(
    @ApplicationScope private val scope: CoroutineScope,
) {
    operator fun invoke() {
        scope.launch {
            val status = ProfileVerifier.getCompilationStatusAsync().await()
            Log.d(TAG, "Status code: ${status.profileInstallResultCode}")
            Log.d(
                TAG,
                when {
                    status.isCompiledWithProfile -> "App compiled with profile"
                    status.hasProfileEnqueuedForCompilation() -> "Profile enqueued for compilation"
                    else -> "Profile not compiled nor enqueued"
                },
            )
        }
    }

    private companion object {
        const val TAG = "ProfileInstaller"
    }
}
