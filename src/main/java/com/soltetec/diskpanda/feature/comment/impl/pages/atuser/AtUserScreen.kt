/*
 * Shows a picker of members to mention, driven by a view model whose uiState is wrapped in Result.
 * The stateful overload collects that state and shows a spinner, an error message or the stateless
 * overload. The stateless overload draws a search field with a Close/Cancel label, then a spinner,
 * a no-results message or a list of tappable rows. Back presses and the label both call
 * model.dismiss, but the host's onDismiss runs only when model.events delivers
 * AtUserEvent.Dismiss. A remembered delivered flag lets at most one selection reach onUserSelected
 * and suppresses onDismissed after a pick.
 */
package com.soltetec.diskpanda.feature.comment.impl.pages.atuser

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.android.resources.R
import com.soltetec.diskpanda.core.common.Result
import com.soltetec.diskpanda.core.designsystem.FebTheme
import com.soltetec.diskpanda.core.ui.DevicePreviews
import com.soltetec.diskpanda.core.ui.ObserveAsEvents
import com.soltetec.diskpanda.core.ui.UserAvatar
import com.soltetec.diskpanda.core.ui.itemsWithStableKeys
import com.soltetec.diskpanda.feature.comment.api.bridge.AtUserMemberItem

@Composable
fun AtUserScreen(
    model: AtUserViewModel,
    onDismiss: () -> Unit,
    onUserSelected: (AtUserMemberItem) -> Unit,
    onDismissed: () -> Unit,
    modifier: Modifier = Modifier
) {
    /** Set once a user has been picked, so leaving the screen does not also report a dismissal */
    val delivered = remember { mutableStateOf(false) }
    // collectAsStateWithLifecycle only collects while the lifecycle is at least STARTED, and the
    // collected value picks which of the three branches below renders.
    val result by model.uiState.collectAsStateWithLifecycle()
    // Back is routed to the view model instead of onDismiss, so it takes the same path as tapping
    // the Close/Cancel label.
    BackHandler(onBack = model::dismiss)
    // Keyed on Unit, so the effect is created once and onDispose runs only when this screen leaves
    // composition. For example, backing out after typing a keyword reports onDismissed, while
    // picking a user first sets delivered and skips it.
    DisposableEffect(Unit) {
        onDispose {
            if (!delivered.value) onDismissed()
        }
    }
    // The host's onDismiss is called only from this event, not directly from Back or the label.
    ObserveAsEvents(model.events) {
        when (it) {
            AtUserEvent.Dismiss -> onDismiss()
        }
    }
    when (result) {
        is Result.Loading -> {
            Box(
                modifier = modifier.fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {
                CircularProgressIndicator()
            }
        }

        is Result.Success -> {
            // result is a delegated property, so Kotlin cannot smart cast it, and the explicit
            // cast is needed.
            AtUserScreen(
                state = (result as Result.Success<AtUserUiState>).data,
                onKeywordChanged = model::onKeywordChanged,
                onUserClick = {
                    if (!delivered.value) {
                        delivered.value = true
                        onUserSelected(it)
                    }
                },
                onDismiss = model::dismiss,
                modifier = modifier
            )
        }

        is Result.Error -> {
            // Cast for the same delegated-property reason; a null exception message shows as empty
            // text.
            val e = (result as Result.Error).exception
            Box(
                modifier = modifier.fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = e.message ?: "",
                    color = FebTheme.colors.secondaryText
                )
            }
        }
    }
}

/**
 * Stateless overload that only renders the given state and forwards input through callbacks, which
 * lets the preview call it without a view model.
 */
@Composable
fun AtUserScreen(
    state: AtUserUiState,
    onKeywordChanged: (String) -> Unit,
    onUserClick: (AtUserMemberItem) -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier
) {
    // showSearchResult alone decides which list is shown; the keyword is not used to filter here.
    val list = if (state.showSearchResult) {
        state.searchedUsers
    } else {
        state.recentUsers
    }
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(colorResource(R.color.BottomDialogBg))
            .padding(horizontal = 16.dp, vertical = 12.dp),
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            OutlinedTextField(
                value = state.keyword,
                onValueChange = onKeywordChanged,
                modifier = Modifier.weight(1f),
                placeholder = { Text(stringResource(R.string.search)) },
                singleLine = true,
                shape = RoundedCornerShape(20.dp),
                colors = OutlinedTextFieldDefaults.colors(
                    focusedTextColor = FebTheme.colors.primaryText,
                    unfocusedTextColor = FebTheme.colors.primaryText,
                    cursorColor = MaterialTheme.colorScheme.primary,
                    focusedBorderColor = MaterialTheme.colorScheme.primary,
                    unfocusedBorderColor = FebTheme.colors.line,
                ),
            )
            Spacer(Modifier.width(8.dp))
            // The label reads Cancel while search results are shown and Close otherwise, yet both
            // call the same onDismiss.
            Text(
                text = if (state.showSearchResult) stringResource(R.string.cancel) else stringResource(
                    R.string.close
                ),
                color = MaterialTheme.colorScheme.primary,
                modifier = Modifier.clickable(onClick = onDismiss),
            )
        }
        Spacer(Modifier.height(12.dp))
        // Either loading flag replaces the whole list area with a spinner, even when the other
        // list is already available.
        if (state.loadingRecent || state.loadingSearch) {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {
                CircularProgressIndicator()
            }
        } else {
            // The empty message appears only in search mode; an empty recent list renders an empty
            // LazyColumn instead.
            if (list.isEmpty() && state.showSearchResult) {
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        stringResource(R.string.no_user_found),
                        color = FebTheme.colors.secondaryText,
                    )
                }
            } else {
                LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.spacedBy(6.dp)
                ) {
                    // Lazy list keys must be unique within the list, so the uidOrg and username
                    // pair has to differ for every shown item.
                    itemsWithStableKeys(list, key = { _, item -> "${item.uidOrg}_${item.username}" }) {
                        AtUserRow(it) { onUserClick(it) }
                    }
                }
            }
        }
    }
}

/**
 * Draws one full-width tappable member row with rounded clipping, so the click ripple stays inside
 * the corners.
 */
@Composable
private fun AtUserRow(
    item: AtUserMemberItem,
    onClick: () -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(10.dp))
            .clickable(onClick = onClick)
            .padding(horizontal = 4.dp, vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The avatar is built from the username and the avatar value and clipped to a 40dp circle.
        UserAvatar(
            item.username,
            item.avatar,
            Modifier.size(40.dp).clip(CircleShape)
        )
        Spacer(Modifier.width(10.dp))
        Column(
            modifier = Modifier.weight(1f)
        ) {
            // The isAll entry shows the localized all label instead of a username.
            Text(
                text = if (item.isAll) stringResource(R.string.all) else item.username,
                color = FebTheme.colors.primaryText,
                fontWeight = FontWeight.SemiBold,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            // The email line is hidden for the isAll entry and for blank emails, so those rows
            // show a single line.
            if (!item.isAll && item.email.isNotBlank()) {
                Text(
                    text = item.email,
                    color = FebTheme.colors.secondaryText,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
        }
    }
}

/**
 * The preview renders the stateless overload with a default AtUserUiState and no-op callbacks, so
 * what appears depends entirely on that state's defaults.
 */
@DevicePreviews
@Composable
private fun AtUserScreenPreview() {
    FebTheme {
        AtUserScreen(
            state = AtUserUiState(),
            onKeywordChanged = {},
            onUserClick = {},
            onDismiss = {},
        )
    }
}
