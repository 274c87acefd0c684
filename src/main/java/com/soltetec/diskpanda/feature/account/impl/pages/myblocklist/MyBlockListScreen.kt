/*
 * Shows the paged list of blocked users inside a titled scaffold with a back action. Each row has
 * a letter avatar, the username and an unblock button. The screen keeps no state of its own: it
 * renders the paging items and loading flag it is given and reports taps through its callbacks.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.myblocklist

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.paging.compose.LazyPagingItems
import com.android.resources.R
import com.soltetec.diskpanda.core.ui.BodyText
import com.soltetec.diskpanda.core.ui.LoadingDialogContainer
import com.soltetec.diskpanda.core.ui.PagingLazyColumnIndex
import com.soltetec.diskpanda.core.ui.ScaffoldDefault
import com.soltetec.diskpanda.feature.account.api.bridge.BlockedUserUi

/**
 * Tapping unblock passes the row's uid to onUnblock exactly as it is, even when it is null.
 */
@Composable
fun MyBlockListScreen(
    pagingItems: LazyPagingItems<BlockedUserUi>,
    loading: Boolean,

    onBackClick: () -> Unit,
    onUnblock: (String?) -> Unit,
) {
    ScaffoldDefault(
        title = stringResource(R.string.blocked_user),
        onBackClick = onBackClick,
        modifier = Modifier.fillMaxSize()
    ) {
        // The dismiss callback is empty, so this screen does nothing when the loading overlay
        // reports a dismiss request.
        LoadingDialogContainer(
            loading = loading,
            onDismissRequest = {}
        ) {
            // Each item is keyed by its uid. When the item at that index is not loaded yet or its
            // uid is null, the index is used as the key instead, so keys mix uid strings and Int
            // positions.
            PagingLazyColumnIndex(
                pagingData = pagingItems,
                modifier = Modifier.fillMaxSize(),
                indexKey = { index ->
                    pagingItems[index]?.uid ?: index
                },
            ) { _, item ->
                BlockedUserRow(
                    ui = item,
                    onUnblockClick = { onUnblock(item.uid) }
                )
            }
        }
    }
}

/**
 * In the unblock button, background comes before clickable and padding comes after, so both the
 * tinted pill and the touch area include the 16dp by 8dp inner padding.
 */
@Composable
private fun BlockedUserRow(
    ui: BlockedUserUi,
    onUnblockClick: () -> Unit,
) {
    // The username text has weight 1f, so it fills the space between the avatar and the button and
    // is cut to one ellipsized line. A null username shows as empty text.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Avatar placeholder
        Box(
            modifier = Modifier
                .size(32.dp)
                .background(MaterialTheme.colorScheme.primary.copy(alpha = 0.15f), CircleShape),
            contentAlignment = Alignment.Center
        ) {
            // The avatar shows the username's first character in upper case, so "alice" shows "A".
            // A null or empty username shows "?".
            BodyText(
                text = ui.username?.firstOrNull()?.uppercase() ?: "?",
                fontSize = 14.sp,
            )
        }

        // Username
        Text(
            text = ui.username ?: "",
            color = MaterialTheme.colorScheme.onSurface,
            fontSize = 16.sp,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = 10.dp)
        )

        // Unblock button
        Text(
            text = stringResource(R.string.unblock),
            color = MaterialTheme.colorScheme.primary,
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium,
            modifier = Modifier
                .background(
                    MaterialTheme.colorScheme.primary.copy(alpha = 0.1f),
                    RoundedCornerShape(16.dp)
                )
                .clickable(onClick = onUnblockClick)
                .padding(horizontal = 16.dp, vertical = 8.dp)

        )
    }
    // The divider is emitted after the Row, not inside it, so it is laid out below the row and
    // inset 16dp on each side.
    HorizontalDivider(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
    )
}
