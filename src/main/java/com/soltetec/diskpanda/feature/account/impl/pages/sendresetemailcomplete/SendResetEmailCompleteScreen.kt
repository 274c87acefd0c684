/*
 * Shows the page confirming that a password-reset email was sent: a centred message naming the
 * address and a full-width done control. The caller passes the address and a click callback. The
 * screen keeps no state, so each tap goes straight to onDoneClick. A themed preview renders it
 * with sample data.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.sendresetemailcomplete

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.android.resources.R
import com.soltetec.diskpanda.core.designsystem.FebTheme
import com.soltetec.diskpanda.core.ui.DevicePreviews
import com.soltetec.diskpanda.core.ui.TitleText

/**
 * The caller's modifier is applied only to the outer Surface; the inner layout builds its own
 * modifiers.
 */
@Composable
fun SendResetEmailCompleteScreen(
    email: String,
    onDoneClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Only the top two corners are rounded, and the surface fills all the space it is given.
    Surface(
        modifier = modifier.fillMaxSize(),
        shape = RoundedCornerShape(topStart = 14.dp, topEnd = 14.dp),
        color = MaterialTheme.colorScheme.background
    ) {
        // The 24dp column padding insets both children. On the done control, the background and
        // click area come before its 12dp vertical padding, so the whole pill responds to taps.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(24.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The email is passed as a format argument to the string resource, so that text must
            // hold a placeholder for it.
            TitleText(
                text = stringResource(R.string.send_reset_psw_email_desc, email),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 80.dp),
                textAlign = TextAlign.Center,
                fontSize = 16.sp,
            )

            // Styled text acting as the "done" button
            Text(
                text = stringResource(R.string.done),
                modifier = Modifier
                    .padding(top = 40.dp)
                    .fillMaxWidth()
                    .background(MaterialTheme.colorScheme.primary, RoundedCornerShape(24.dp))
                    .clickable(onClick = onDoneClick)
                    .padding(vertical = 12.dp),
                color = MaterialTheme.colorScheme.onPrimary,
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Center
            )
        }
    }
}

/**
 * Preview only; FebTheme supplies the colour scheme that the screen reads from MaterialTheme.
 */
@DevicePreviews
@Composable
private fun SendResetEmailCompleteScreenPreview() {
    FebTheme {
        SendResetEmailCompleteScreen(
            email = "user@example.com",
            onDoneClick = {}
        )
    }
}
