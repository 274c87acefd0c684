/*
 * Building blocks for a settings screen: GroupedSettingsScaffold hosts a lazy list, the section
 * and card extensions each add one item holding a rounded card, and the row composables fill that
 * card's column from top to bottom. Rows draw their own divider below themselves unless told not
 * to, and GroupedSettingsDivider indents it to the row text. The composables hold no state; a
 * toggle row shows checked as passed in and reports changes through its callback.
 */
@file:JvmName("GroupedSettingsListKt")

package com.soltetec.diskpanda.core.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Settings page laid out as grouped cards; the content adds its sections and items to the lazy
 * list.
 */
@Composable
fun GroupedSettingsScaffold(
    modifier: Modifier = Modifier,
    content: LazyListScope.() -> Unit,
) {
    // Only horizontal padding is set; vertical gaps come from each section's title padding or each
    // card's topPadding.
    LazyColumn(
        modifier = modifier,
        contentPadding = PaddingValues(horizontal = 16.dp),
    ) {
        content()
    }
}

/**
 * One titled section: the title above a rounded card holding the section's rows. The title is
 * also the lazy list key, so section titles must differ within one page.
 */
fun LazyListScope.groupedSettingsSection(
    title: String,
    content: @Composable ColumnScope.() -> Unit,
) {
    // A key used twice in one lazy list makes Compose throw when the list is laid out.
    item(key = title) {
        Column(modifier = Modifier.fillMaxWidth()) {
            // The 20dp top padding is the only gap between this section and the one above it.
            Text(
                text = title,
                style = MaterialTheme.typography.labelMedium,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                modifier = Modifier.padding(start = 4.dp, top = 20.dp, bottom = 8.dp),
            )
            GroupedSettingsCardBox(content)
        }
    }
}

/**
 * A card with no title, under the given lazy list key and top spacing.
 */
fun LazyListScope.groupedSettingsCard(
    key: Any,
    topPadding: Dp,
    content: @Composable ColumnScope.() -> Unit,
) {
    // Cards and sections share one key space, so a card key must not equal a section title on the
    // same page.
    item(key = key) {
        Column(modifier = Modifier.fillMaxWidth().padding(top = topPadding)) {
            GroupedSettingsCardBox(content)
        }
    }
}

/**
 * Surface clips to its rounded shape, so row ripples stop at the card's corners; the card adds no
 * padding, rows supply their own.
 */
@Composable
private fun GroupedSettingsCardBox(content: @Composable ColumnScope.() -> Unit) {
    Surface(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(12.dp),
        color = MaterialTheme.colorScheme.surfaceContainer,
    ) {
        Column(modifier = Modifier.fillMaxWidth(), content = content)
    }
}

/**
 * A settings row: title, optional description below it, optional value and trailing content at
 * the end, then the arrow. A null onClick leaves the row not clickable.
 */
@Composable
fun GroupedSettingsRow(
    title: String,
    modifier: Modifier = Modifier,
    value: String? = null,
    description: String? = null,
    showArrow: Boolean = true,
    showDivider: Boolean = true,
    trailing: (@Composable () -> Unit)? = null,
    onClick: (() -> Unit)? = null,
) {
    // The caller's modifier goes on the outer column with the divider, while the click handler
    // sits only on the inner row, so the divider is outside the tap area.
    Column(modifier = modifier.fillMaxWidth()) {
        // clickable comes before padding, so the padded area is tappable too.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .then(if (onClick != null) Modifier.clickable(onClick = onClick) else Modifier)
                .padding(horizontal = 16.dp, vertical = 14.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The weighted title column takes the width the value, trailing content and arrow
            // leave, pushing them to the end.
            Column(modifier = Modifier.weight(1f)) {
                Text(text = title, style = MaterialTheme.typography.bodyLarge)
                // Null and empty both skip the description line.
                if (!description.isNullOrEmpty()) {
                    Text(
                        text = description,
                        style = MaterialTheme.typography.bodySmall,
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                    )
                }
            }
            if (!value.isNullOrEmpty()) {
                Spacer(modifier = Modifier.width(8.dp))
                // With weight 1 and fill false the value splits leftover width with the title
                // column: if 200dp remain after the unweighted parts, the value gets at most 100dp
                // and ellipsizes beyond it, while a short value stays narrow.
                Text(
                    text = value,
                    style = MaterialTheme.typography.bodyMedium,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    modifier = Modifier.weight(1f, fill = false),
                )
            }
            // Trailing content is unweighted, so it is measured at full size before the title and
            // value split what is left.
            if (trailing != null) {
                Spacer(modifier = Modifier.width(8.dp))
                trailing()
            }
            // The arrow shows by default, even when onClick is null.
            if (showArrow) {
                Icon(
                    imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight,
                    contentDescription = null,
                    tint = MaterialTheme.colorScheme.onSurfaceVariant,
                    modifier = Modifier.size(20.dp),
                )
            }
        }
        // showDivider defaults to true, so the last row of a card draws a line at its bottom
        // unless false is passed.
        if (showDivider) {
            GroupedSettingsDivider()
        }
    }
}

/**
 * A row with a switch; tapping the row toggles it the same way as the switch.
 */
@Composable
fun GroupedSettingsToggleRow(
    title: String,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    showDivider: Boolean = true,
) {
    // Uses 8dp vertical padding, not the 14dp of GroupedSettingsRow.
    Column(modifier = modifier.fillMaxWidth()) {
        // The row holds no state: it asks for the opposite of checked, and the switch moves only
        // when the caller passes the new value back.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { onCheckedChange(!checked) }
                .padding(horizontal = 16.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = title,
                style = MaterialTheme.typography.bodyLarge,
                modifier = Modifier.weight(1f),
            )
            // The switch handles its own taps and calls onCheckedChange directly, not through the
            // row's click handler.
            Switch(checked = checked, onCheckedChange = onCheckedChange)
        }
        if (showDivider) {
            GroupedSettingsDivider()
        }
    }
}

/**
 * The account card at the top of a settings page: avatar, name with its badge, and a short line
 * below.
 */
@Composable
fun GroupedSettingsProfileCard(
    username: String,
    avatar: String,
    description: String,
    badge: @Composable () -> Unit,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The whole card is one click target, with the 16dp padding inside the click area.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        UserAvatar(username, avatar, Modifier.size(56.dp))
        Spacer(modifier = Modifier.width(12.dp))
        Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.Center) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // Weight 1 with fill false lets a long name ellipsize so the badge stays visible,
                // while a short name keeps the badge right after it.
                Text(
                    text = username,
                    style = MaterialTheme.typography.titleMedium,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    modifier = Modifier.weight(1f, fill = false),
                )
                Spacer(modifier = Modifier.width(6.dp))
                badge()
            }
            Text(
                text = description,
                style = MaterialTheme.typography.bodySmall,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
            )
        }
        // The arrow is always shown here, unlike in GroupedSettingsRow.
        Icon(
            imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight,
            contentDescription = null,
            tint = MaterialTheme.colorScheme.onSurfaceVariant,
            modifier = Modifier.size(20.dp),
        )
    }
}

/**
 * A centred row in the error color for an action such as signing out.
 */
@Composable
fun GroupedSettingsDestructiveRow(
    title: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Draws no divider of its own, and the whole width is one click target.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(vertical = 14.dp),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = title,
            style = MaterialTheme.typography.bodyLarge,
            color = MaterialTheme.colorScheme.error,
        )
    }
}

/**
 * The thin line between rows of one card, indented to the row text.
 */
@Composable
fun GroupedSettingsDivider(modifier: Modifier = Modifier) {
    // The 16dp start inset matches the rows' horizontal padding, so the line starts under the row
    // text and runs to the card's end edge.
    HorizontalDivider(
        modifier = modifier.padding(start = 16.dp),
        thickness = 0.5.dp,
        color = MaterialTheme.colorScheme.outlineVariant,
    )
}
