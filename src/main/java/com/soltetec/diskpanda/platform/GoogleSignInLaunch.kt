/*
 * Builds a Google Sign-In client once per context and registers an activity-result launcher that
 * turns the returned intent into account fields or an error message. It returns a remembered
 * lambda that signs out any cached account and then starts the sign-in intent. Results reach the
 * caller only through onSuccess and onFailure.
 */
package com.soltetec.diskpanda.platform

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes

/**
 * Passed to requestIdToken so the returned account carries an ID token.
 */
const val GOOGLE_LOGIN_CLIENT_ID = "YOUR_GOOGLE_CLIENT_ID.apps.googleusercontent.com"

@Composable
fun rememberGoogleSignInLauncher(
    onSuccess: (idToken: String?, email: String?, displayName: String?, photoUrl: String?) -> Unit,
    onFailure: (String) -> Unit,
): () -> Unit {
    val context = LocalContext.current
    // Keyed on context, so the client is rebuilt only when the context changes.
    val signInClient = remember(context) {
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestEmail()
            .requestProfile()
            .requestIdToken(GOOGLE_LOGIN_CLIENT_ID)
            .build()
        GoogleSignIn.getClient(context, gso)
    }

    val launcher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult(),
    ) { result: ActivityResult ->
        runCatching {
            val task = GoogleSignIn.getSignedInAccountFromIntent(result.data)
            // getResult throws ApiException when sign-in failed or was cancelled, and runCatching
            // turns that into the failure branch.
            task.getResult(ApiException::class.java)
        }.onSuccess { account ->
            onSuccess(
                account.idToken,
                account.email,
                account.displayName,
                account.photoUrl?.toString(),
            )
        }.onFailure { error ->
            val message = (error as? ApiException)?.let {
                // ApiException is reported by its status-code name. Any other error gives its
                // message, or an empty string.
                CommonStatusCodes.getStatusCodeString(it.statusCode)
            } ?: error.message.orEmpty()
            onFailure(message)
        }
    }

    return remember(signInClient, launcher) {
        {
            // The launch waits for signOut to complete, whether or not signOut succeeded.
            signInClient.signOut().addOnCompleteListener {
                try {
                    launcher.launch(signInClient.signInIntent)
                } catch (e: IllegalStateException) {
                    // An IllegalStateException from launch is reported through onFailure instead
                    // of being thrown out of the listener.
                    onFailure(e.message ?: "")
                }
            }
        }
    }
}
