/*
 * Renders the add-family-member form as a stateless composable: the email text and the loading
 * flag come in as parameters, and every edit, clear, send and close is reported through callbacks
 * instead of being stored here. The parameters line up with AddFamilyMemberViewModel's email,
 * loading, updateEmail and sendInvite. The caller must pass each new email value back in for the
 * field to change.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.addfamilymember

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.android.resources.R
import com.soltetec.diskpanda.core.designsystem.FebTheme
import com.soltetec.diskpanda.core.ui.CustomTextField
import com.soltetec.diskpanda.core.ui.DefaultActionBtn
import com.soltetec.diskpanda.core.ui.LoadingDialogContainer
import com.soltetec.diskpanda.core.ui.TitleText

@Composable
fun AddFamilyMemberScreen(
    email: String,
    onEmailChange: (String) -> Unit,
    loading: Boolean,
    onSendClick: () -> Unit,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier
) {
    // An empty lambda is passed as the container's onDismissRequest, so this screen's own
    // onDismissRequest is not forwarded here. Only the close button below uses it.
    LoadingDialogContainer(
        loading = loading,
        onDismissRequest = {},
    ) {
        Column(
            modifier = modifier
                .fillMaxWidth()
                .background(MaterialTheme.colorScheme.surface)
                .padding(horizontal = 16.dp, vertical = 20.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Title centered, close button pinned to the end
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(48.dp),
                contentAlignment = Alignment.Center
            ) {
                // The title is centered across the full Box width, and the close button is aligned
                // to CenterEnd on top of it. The title's position therefore does not depend on the
                // button.
                TitleText(
                    text = stringResource(id = R.string.add_family_member),
                    style = TextStyle(fontWeight = FontWeight.Bold),
                    fontSize = 18.sp
                )
                IconButton(
                    onClick = onDismissRequest,
                    modifier = Modifier
                        .align(Alignment.CenterEnd)
                        .size(48.dp)
                ) {
                    // A 20dp glyph inside a 48dp IconButton draws a small icon while keeping a
                    // 48dp touch target.
                    Icon(
                        imageVector = Icons.Filled.Close,
                        contentDescription = "Close",
                        modifier = Modifier.size(20.dp),
                        tint = FebTheme.colors.secondaryText
                    )
                }
            }
            Spacer(modifier = Modifier.height(24.dp))
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // weight(1f) gives the field whatever width is left after the 16dp spacer and the
                // 82dp button. For example, a 360dp-wide Column minus 32dp of padding leaves
                // 328dp, and the field gets 230dp of that.
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .height(40.dp)
                        .border(1.dp, FebTheme.colors.line, RoundedCornerShape(4.dp))
                ) {
                    // The clear icon appears only when email is non-empty. Clearing goes through
                    // onEmailChange(""), so the caller's state remains the single source of the
                    // text.
                    CustomTextField(
                        value = email,
                        onValueChange = onEmailChange,
                        modifier = Modifier.fillMaxSize(),
                        alignment = Alignment.CenterStart,
                        placeholder = stringResource(id = R.string.enter_user_email),
                        singleLine = true,
                        trailingIcon = if (email.isNotEmpty()) {
                            { IconButton(onClick = { onEmailChange("") }) { Icon(Icons.Filled.Close, contentDescription = null) } }
                        } else null,
                    )
                }
                Spacer(modifier = Modifier.width(16.dp))
                // Send is enabled only for non-blank text, matching the blank guard in sendInvite.
                // For "  ", the clear icon still shows because the text is non-empty, but Send
                // stays disabled.
                DefaultActionBtn(
                    text = stringResource(id = R.string.send),
                    onClick = onSendClick,
                    modifier = Modifier
                        .width(82.dp)
                        .height(40.dp),
                    enabled = email.isNotBlank()
                )
            }
            Spacer(modifier = Modifier.height(24.dp))
        }
    }
}
