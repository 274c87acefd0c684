package com.soltetec.diskpanda.platform

import androidx.activity.result.ActivityResult
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes

/**
 * Result of the Google sign-in activity, read as in [rememberGoogleSignInLauncher]: the account's
 * token and profile on success, else the status code name (or the error message) on failure.
 */
internal fun ((String?, String?, String?, String?) -> Unit).signInResultHandler(
    onFailure: (String) -> Unit,
    result: ActivityResult,
) {
    runCatching {
        val task = GoogleSignIn.getSignedInAccountFromIntent(result.data)
        task.getResult(ApiException::class.java)
    }.onSuccess { account ->
        invoke(
            account.idToken,
            account.email,
            account.displayName,
            account.photoUrl?.toString(),
        )
    }.onFailure { error ->
        val message = (error as? ApiException)?.let {
            CommonStatusCodes.getStatusCodeString(it.statusCode)
        } ?: error.message.orEmpty()
        onFailure(message)
    }
}
