/*
 * Renders the settings page from two sources: a view model that supplies the setting item list,
 * the data-usage flag, the sort modes and the themes, and an account summary plus a callbacks
 * object supplied by the caller. SettingScreen wires the view model and holds four local flags
 * that open the sort mode sheet, the theme sheet and two dialogs. SettingScreenContent is
 * stateless: it turns the item list and the summary into grouped sections of rows. Rows backed by
 * setting items look up their title and value by SettingItemType through the private list
 * extensions at the end, so a type missing from the list yields an empty string. Clicks go outward
 * to caller lambdas or to screenCallbacks, or back into SettingScreen, where they flip a flag that
 * shows an overlay.
 */
package com.soltetec.diskpanda.feature.settings.impl.pages.setting

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.android.resources.R
import com.soltetec.diskpanda.core.designsystem.FebTheme
import com.soltetec.diskpanda.core.model.BottomSelectItem
import com.soltetec.diskpanda.core.model.SettingItem
import com.soltetec.diskpanda.core.model.SettingItemType
import com.soltetec.diskpanda.core.ui.BodyText
import com.soltetec.diskpanda.core.ui.BottomSheet2
import com.soltetec.diskpanda.core.ui.GroupedSettingsDestructiveRow
import com.soltetec.diskpanda.core.ui.GroupedSettingsDivider
import com.soltetec.diskpanda.core.ui.GroupedSettingsProfileCard
import com.soltetec.diskpanda.core.ui.GroupedSettingsRow
import com.soltetec.diskpanda.core.ui.GroupedSettingsScaffold
import com.soltetec.diskpanda.core.ui.GroupedSettingsToggleRow
import com.soltetec.diskpanda.core.ui.ImmutableImage
import com.soltetec.diskpanda.core.ui.LabelLightText
import com.soltetec.diskpanda.core.ui.MessageHintDialog
import com.soltetec.diskpanda.core.ui.ScaffoldDefault
import com.soltetec.diskpanda.core.ui.groupedSettingsCard
import com.soltetec.diskpanda.core.ui.groupedSettingsSection
import com.soltetec.diskpanda.feature.settings.api.bridge.ThemeOptionUi

/**
 * Top-level settings page: a grouped list of settings sections plus the sort mode and theme
 * bottom sheets and the sign-out and rescan confirmation dialogs.
 */
@Composable
fun SettingScreen(
    viewModel: SettingViewModel,
    accountSummary: SettingsAccountSummary,
    screenCallbacks: SettingsScreenCallbacks,
    onBackClick: () -> Unit,
    onThemeAppliedExit: () -> Unit,
    onAboutClick: () -> Unit,
    onLanguageClick: () -> Unit,
    onNewsCenterClick: () -> Unit,
    onPrivacyManagerClick: () -> Unit,
    onDownloadRuleSettingClick: () -> Unit,
    onDownloadLocationClick: () -> Unit,
    onSpeedTestClick: () -> Unit,
    onDownloadAudioLanguageClick: () -> Unit,
    onFaqClick: () -> Unit,
) {
    // Collected with lifecycle awareness, so the value only follows the flow while the screen is
    // at least started. It drives the mobile-data switch in the network section.
    val dataUsage by viewModel.dataUsage.collectAsStateWithLifecycle()

    // Each flag is held with remember, not saved state, so an open sheet or dialog is closed again
    // if the composition is recreated, for example on a configuration change.
    var showSortModeSheet by remember { mutableStateOf(false) }
    var showThemeSheet by remember { mutableStateOf(false) }
    var showSignOut by remember { mutableStateOf(false) }
    var showRescan by remember { mutableStateOf(false) }

    // Keyed on Unit, so the collector starts once when the screen enters composition and is
    // cancelled when it leaves. Each emission makes the view model re-read the download path, and
    // the emitted value itself is ignored.
    LaunchedEffect(Unit) {
        viewModel.downloadPathChanges.collect {
            viewModel.refreshDownloadPath()
        }
    }
    // Unlike the other two collectors, this one refreshes once before it starts collecting.
    LaunchedEffect(Unit) {
        viewModel.refreshDownloadRule() // the rule page replaces this screen: its change is read on return
        viewModel.downloadRuleChanges.collect {
            viewModel.refreshDownloadRule()
        }
    }
    // Same pattern for the audio language: the emitted value is ignored and the view model reloads
    // the setting itself.
    LaunchedEffect(Unit) {
        viewModel.downloadAudioLanguageChanges.collect {
            viewModel.refreshDownloadAudioLanguage()
        }
    }

    ScaffoldDefault(
        title = stringResource(R.string.title_settings),
        onBackClick = onBackClick,
        modifier = Modifier.fillMaxSize(),
    ) {
        // getFunctions() is called on each recomposition of this scope. The content reads the
        // returned SnapshotStateList, so changes to its items recompose the rows that show them.
        SettingScreenContent(
            functions = viewModel.getFunctions(),
            accountSummary = accountSummary,
            screenCallbacks = screenCallbacks,
            dataUsage = dataUsage,
            onCheckedChange = viewModel::refreshDataUsage,
            onClearCache = viewModel::clearCache,
            onSortModeClick = { showSortModeSheet = true },
            onThemeClick = { showThemeSheet = true },
            onAboutClick = onAboutClick,
            onLanguageClick = onLanguageClick,
            onNewsCenterClick = onNewsCenterClick,
            onPrivacyManagerClick = onPrivacyManagerClick,
            onDownloadRuleSettingClick = onDownloadRuleSettingClick,
            onDownloadLocationClick = onDownloadLocationClick,
            onSpeedTestClick = onSpeedTestClick,
            onDownloadAudioLanguageClick = onDownloadAudioLanguageClick,
            onFaqClick = onFaqClick,
            onSignOutClick = { showSignOut = true },
            onReindexClick = { screenCallbacks.onReindexClick { showRescan = true } },
        )
    }

    // The sort modes are read from the view model each time the sheet is composed. Selecting an
    // item saves its title, not its index or the item object, and then closes the sheet.
    if (showSortModeSheet) {
        val sortMode = viewModel.sortMode
        SortModeBottomSheet(
            list = sortMode,
            onDismiss = { showSortModeSheet = false },
            onSelect = {
                viewModel.saveSortMode(it.title)
                showSortModeSheet = false
            },
        )
    }

    // The sheet is closed before changeTheme runs. onThemeAppliedExit is passed as the completion
    // lambda, so the screen is left only when the view model invokes it. The value handed over is
    // the option's index in themes: picking the third option passes 2.
    if (showThemeSheet) {
        val themes = viewModel.themes
        ThemeBottomSheet(
            list = themes,
            onDismiss = { showThemeSheet = false },
            onSelect = { phase ->
                showThemeSheet = false
                viewModel.changeTheme(phase) { onThemeAppliedExit() }
            },
        )
    }

    // Confirming clears the flag first and then hands sign-out to the caller. Dismissing only
    // clears the flag.
    if (showSignOut) {
        MessageHintDialog(
            message = stringResource(R.string.sign_out_confirm_msg),
            onDismiss = { showSignOut = false },
            onConfirm = {
                showSignOut = false
                screenCallbacks.onSignOutConfirm()
            },
        )
    }

    // showRescan is set only by the lambda handed to screenCallbacks.onReindexClick, so that
    // callback decides whether and when this dialog appears.
    if (showRescan) {
        MessageHintDialog(
            message = stringResource(R.string.rescan_files_hint),
            title = (stringResource(R.string.rescan_files)),
            onDismiss = { showRescan = false },
            hideCancel = false,
            onConfirm = { },
        )
    }
}

/**
 * Every value comes from parameters and every action leaves through a lambda. Within each section,
 * the last row passes showDivider = false, so no line is drawn under it.
 */
@Composable
fun SettingScreenContent(
    functions: SnapshotStateList<SettingItem>,
    accountSummary: SettingsAccountSummary,
    screenCallbacks: SettingsScreenCallbacks,
    dataUsage: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    onClearCache: () -> Unit,
    onSortModeClick: () -> Unit,
    onThemeClick: () -> Unit,
    onAboutClick: () -> Unit,
    onLanguageClick: () -> Unit,
    onNewsCenterClick: () -> Unit,
    onPrivacyManagerClick: () -> Unit,
    onDownloadRuleSettingClick: () -> Unit,
    onDownloadLocationClick: () -> Unit,
    onSpeedTestClick: () -> Unit,
    onDownloadAudioLanguageClick: () -> Unit,
    onFaqClick: () -> Unit,
    onSignOutClick: () -> Unit,
    onReindexClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The theme subtitle is a string resource when the item carries one, otherwise its raw content.
    val themeContentId = functions.contentIdOf(SettingItemType.THEME)
    // -1 is the value contentIdOf returns when the list has no item of this type. Any other value
    // is passed to stringResource, so it must be a valid string id.
    val themeContent = if (themeContentId != -1) {
        stringResource(themeContentId)
    } else {
        functions.contentOf(SettingItemType.THEME)
    }
    // Kept as the whole item rather than read through nameOf or contentOf, because the row below
    // needs its name, content and description together. It is null when the list has no such item.
    val downloadLocation = functions.firstOrNull { it.type == SettingItemType.DOWNLOAD_LOCATION }

    // All labels are resolved here, once per composition, and then passed as plain strings into
    // the section builders below.
    val subscriptionTitle = stringResource(R.string.settings_section_subscription_assets)
    val securityTitle = stringResource(R.string.settings_section_security_privacy)
    val appearanceTitle = stringResource(R.string.settings_section_appearance_layout)
    val downloadsTitle = stringResource(R.string.settings_section_downloads_playback)
    val networkTitle = stringResource(R.string.settings_section_network_cache)
    val advancedTitle = stringResource(R.string.settings_section_advanced_features)
    val supportTitle = stringResource(R.string.settings_section_support_about)
    val accountActionsTitle = stringResource(R.string.settings_section_account_actions)
    val infoDesc = stringResource(R.string.setting_info_desc)
    val myPlan = stringResource(R.string.my_plan)
    val febcoinsAndChannelSub = stringResource(R.string.febcoins_and_channel_sub)
    val transactions = stringResource(R.string.transactions)
    val mySpace = stringResource(R.string.my_space)
    val myChannel = stringResource(R.string.my_channel)
    val accountSecurity = stringResource(R.string.account_security)
    val blockList = stringResource(R.string.mine_block_list)
    val homeModule = stringResource(R.string.home_module)
    val bottomNavigation = stringResource(R.string.bottom_navigation)
    val timezone = stringResource(R.string.timezone)
    val mobileDataUsage = stringResource(R.string.setting_mobile_data_usage)
    val cleanUpDuplicateFiles = stringResource(R.string.clean_up_duplicate_files)
    val reindexHomepage = stringResource(R.string.reindex_homepage)
    val ticket = stringResource(R.string.function_ticket)
    val news = stringResource(R.string.setting_news)
    val switchAccount = stringResource(R.string.switch_account)
    val signOut = stringResource(R.string.sign_out)

    GroupedSettingsScaffold(modifier.fillMaxSize()) {
        // The profile card is keyed "profile" and receives the badge as a composable slot, so
        // MembershipBadge picks the icon from the vip and family values.
        groupedSettingsCard("profile", 12.dp) {
            GroupedSettingsProfileCard(
                accountSummary.username,
                accountSummary.avatar,
                infoDesc,
                { MembershipBadge(accountSummary.vip, accountSummary.family) },
                screenCallbacks.onProfileClick,
            )
        }

        groupedSettingsSection(subscriptionTitle) {
            GroupedSettingsRow(
                title = myPlan,
                value = accountSummary.planDesc,
                onClick = screenCallbacks.onNavigateToMyPlan,
            )
            GroupedSettingsRow(
                title = febcoinsAndChannelSub,
                onClick = screenCallbacks.onNavigateToChannelSub,
            )
            GroupedSettingsRow(
                title = transactions,
                onClick = screenCallbacks.onNavigateToTransactions,
            )
            // A custom row instead of GroupedSettingsRow, because the value is styled text. The
            // percent is built here from spacePercent: 42 becomes "42%".
            SettingsSpaceRow(
                title = mySpace,
                used = accountSummary.usedSpaceText,
                total = accountSummary.totalSpaceText,
                subUsed = accountSummary.usedSubSpaceText,
                originTotal = accountSummary.originTotalSpaceText,
                spaceOver = accountSummary.spaceOver,
                percent = "${accountSummary.spacePercent}%",
                onClick = screenCallbacks.onNavigateToSpacePayment,
            )
            GroupedSettingsRow(
                title = myChannel,
                showDivider = false,
                onClick = screenCallbacks.onNavigateToMyChannel,
            )
        }

        groupedSettingsSection(securityTitle) {
            GroupedSettingsRow(
                title = accountSecurity,
                onClick = screenCallbacks.onNavigateToAccountSecurity,
            )
            GroupedSettingsRow(
                title = blockList,
                onClick = screenCallbacks.onNavigateToMyBlockList,
            )
            // The title comes from the setting item of this type. If the list lacks that item, the
            // title is an empty string.
            GroupedSettingsRow(
                title = functions.nameOf(SettingItemType.PRIVACY_MANAGEMENT),
                showDivider = false,
                onClick = onPrivacyManagerClick,
            )
        }

        groupedSettingsSection(appearanceTitle) {
            GroupedSettingsRow(
                title = functions.nameOf(SettingItemType.THEME),
                value = themeContent,
                onClick = onThemeClick,
            )
            GroupedSettingsRow(
                title = homeModule,
                onClick = screenCallbacks.onNavigateToHomeModule,
            )
            GroupedSettingsRow(
                title = bottomNavigation,
                onClick = screenCallbacks.onNavigateToBottomNavigation,
            )
            // The row shows whatever content the SORT_MODE item holds, so a new choice appears
            // here only once that item in functions is updated.
            GroupedSettingsRow(
                title = functions.nameOf(SettingItemType.SORT_MODE),
                value = functions.contentOf(SettingItemType.SORT_MODE),
                onClick = onSortModeClick,
            )
            GroupedSettingsRow(
                title = functions.nameOf(SettingItemType.LANGUAGE),
                onClick = onLanguageClick,
            )
            GroupedSettingsRow(
                title = timezone,
                value = accountSummary.timezone,
                showDivider = false,
                onClick = screenCallbacks.onNavigateToChooseTimeZone,
            )
        }

        groupedSettingsSection(downloadsTitle) {
            GroupedSettingsRow(
                title = functions.nameOf(SettingItemType.FOLDER_VIDEO_DOWNLOAD),
                value = functions.contentOf(SettingItemType.FOLDER_VIDEO_DOWNLOAD),
                onClick = onDownloadRuleSettingClick,
            )
            GroupedSettingsRow(
                title = functions.nameOf(SettingItemType.DOWNLOAD_AUDIO_LANGUAGE),
                value = functions.contentOf(SettingItemType.DOWNLOAD_AUDIO_LANGUAGE),
                onClick = onDownloadAudioLanguageClick,
            )
            // A blank description becomes null, so the row receives no description instead of an
            // empty one. A missing item gives an empty title and a null value.
            GroupedSettingsRow(
                title = downloadLocation?.name ?: "",
                value = downloadLocation?.content,
                description = downloadLocation?.contentDesc?.takeUnless { it.isBlank() },
                showDivider = false,
                onClick = onDownloadLocationClick,
            )
        }

        groupedSettingsSection(networkTitle) {
            // The switch shows dataUsage and reports the new value to onCheckedChange, which
            // SettingScreen wires to refreshDataUsage.
            GroupedSettingsToggleRow(mobileDataUsage, dataUsage, onCheckedChange)
            GroupedSettingsRow(
                title = functions.nameOf(SettingItemType.SPEED_TEST),
                onClick = onSpeedTestClick,
            )
            // Clearing the cache acts in place, so this row has no arrow. Its value is the content
            // of the CLEAR_CACHE item.
            GroupedSettingsRow(
                title = functions.nameOf(SettingItemType.CLEAR_CACHE),
                value = functions.contentOf(SettingItemType.CLEAR_CACHE),
                showArrow = false,
                showDivider = false,
                onClick = onClearCache,
            )
        }

        groupedSettingsSection(advancedTitle) {
            // The title and the badge are literal text, not string resources, so they are the same
            // in every language.
            GroupedSettingsRow(
                title = "WebDAV",
                onClick = screenCallbacks.onWebDAVClick,
                trailing = { LabelLightText("NEW") },
            )
            GroupedSettingsRow(
                title = cleanUpDuplicateFiles,
                onClick = screenCallbacks.onNavigateToChooseCleanFolder,
            )
            // Goes through onReindexClick, which in SettingScreen lets screenCallbacks decide
            // whether to open the rescan dialog.
            GroupedSettingsRow(
                title = reindexHomepage,
                description = "Date on homepage is abnormal or there is an error",
                showDivider = false,
                onClick = onReindexClick,
            )
        }

        groupedSettingsSection(supportTitle) {
            GroupedSettingsRow(
                title = functions.nameOf(SettingItemType.FAQ),
                onClick = onFaqClick,
            )
            GroupedSettingsRow(
                title = functions.nameOf(SettingItemType.ABOUT),
                onClick = onAboutClick,
            )
            GroupedSettingsRow(
                title = ticket,
                onClick = screenCallbacks.onNavigateToTickets,
            )
            GroupedSettingsRow(
                title = news,
                showDivider = false,
                onClick = onNewsCenterClick,
            )
        }

        groupedSettingsSection(accountActionsTitle) {
            GroupedSettingsRow(
                title = switchAccount,
                showArrow = false,
                onClick = screenCallbacks.onSwitchAccountClick,
            )
            // This row only opens the confirmation dialog in SettingScreen. The sign-out itself
            // happens in screenCallbacks.onSignOutConfirm.
            GroupedSettingsDestructiveRow(signOut, onSignOutClick)
        }

        // A keyed spacer that leaves 24dp of space after the last section.
        item(key = "bottom_spacer") {
            Spacer(Modifier.height(24.dp))
        }
    }
}

/**
 * Reports the position of the chosen option rather than the option itself. Dividers go only
 * between rows: with three options, index 0 and index 1 are below lastIndex 2, so the sheet gets
 * two dividers.
 */
@Composable
private fun ThemeBottomSheet(
    list: List<ThemeOptionUi>,
    onDismiss: () -> Unit,
    onSelect: (Int) -> Unit,
) {
    BottomSheet2(onDismiss) {
        Column(modifier = Modifier.fillMaxWidth()) {
            list.forEachIndexed { index, ui ->
                ThemeSelectRow(ui) { onSelect(index) }
                if (index < list.lastIndex) SettingsDivider()
            }
        }
    }
}

/**
 * The whole row is clickable and passes the item itself to onSelect. Dividers follow the same
 * between-rows rule as the theme sheet.
 */
@Composable
private fun SortModeBottomSheet(
    list: List<BottomSelectItem>,
    onDismiss: () -> Unit,
    onSelect: (BottomSelectItem) -> Unit,
) {
    BottomSheet2(onDismiss) {
        Column(modifier = Modifier.fillMaxWidth()) {
            list.forEachIndexed { index, it ->
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { onSelect(it) }
                        .padding(horizontal = 16.dp, vertical = 12.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Column(modifier = Modifier.weight(1f)) {
                        BodyText(it.title)
                        Spacer(modifier = Modifier.height(4.dp))
                        LabelLightText(it.desc)
                    }
                    // The check mark reflects the select flag carried on each item. This sheet
                    // does not track the selection itself.
                    if (it.select) {
                        Image(
                            painter = painterResource(R.mipmap.ic_blue_duihao),
                            contentDescription = null,
                            modifier = Modifier.size(20.dp),
                        )
                    }
                }
                if (index < list.lastIndex) SettingsDivider()
            }
        }
    }
}

/**
 * The label is shown as text and is also used as the icon's content description. The selected mark
 * appears only when ui.selected is true.
 */
@Composable
private fun ThemeSelectRow(ui: ThemeOptionUi, onClick: () -> Unit) = Row(
    modifier = Modifier
        .fillMaxWidth()
        .clickable(onClick = onClick)
        .padding(horizontal = 16.dp, vertical = 12.dp),
    verticalAlignment = Alignment.CenterVertically
) {
    Image(
        painter = painterResource(ui.iconResId),
        contentDescription = ui.label,
        modifier = Modifier.size(20.dp),
    )

    Spacer(Modifier.width(16.dp))

    BodyText(ui.label, color = FebTheme.colors.primaryText)

    // weight(1f) takes all free width, so the mark stays at the end whatever the length of the
    // label.
    Spacer(Modifier.weight(1f))

    if (ui.selected) {
        Image(
            painter = painterResource(R.mipmap.ic_blue_right2),
            contentDescription = null,
            modifier = Modifier.size(20.dp),
        )
    }
}

/**
 * A 1dp full-width spacer painted with the theme's line color, placed between sheet rows.
 */
@Composable
private fun SettingsDivider() = Spacer(
    modifier = Modifier
        .fillMaxWidth()
        .height(1.dp)
        .background(FebTheme.colors.line),
)

/** Package badge: VIP members get the family badge when [family] is set, others the free badge. */
@Composable
private fun MembershipBadge(vip: Int, family: Int) {
    // Remembered per vip and family pair. Only vip == TYPE_VIP counts as a member: vip 1 with
    // family 0 gives the VIP badge, vip 1 with family 2 gives the family badge, and vip 0 or 2
    // gives the free badge whatever family is.
    val icon = remember(vip, family) {
        if (vip == TYPE_VIP) {
            if (family != 0)
                R.mipmap.ic_package_family else R.mipmap.ic_package_vip
        } else {
            R.mipmap.ic_package_free
        }
    }
    ImmutableImage(icon, Modifier.height(14.dp))
}

/**
 * Shows the title on the left, the usage text right-aligned in the remaining width, then an arrow.
 * The whole row is clickable, and the divider after it is always drawn, while GroupedSettingsRow
 * makes it optional.
 */
@Composable
private fun SettingsSpaceRow(
    title: String,
    used: String,
    total: String,
    subUsed: String,
    originTotal: String,
    spaceOver: Boolean,
    percent: String,
    onClick: () -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        BodyText(title)
        // A fixed orange taken from outside the theme, so the over-limit color is the same in
        // every theme.
        val overColor = Color(0xFFFA6400)
        val secondaryText = FebTheme.colors.secondaryText
        // The used amount turns orange once the space is exceeded.
        val spaceText = remember(used, total, originTotal, spaceOver, percent, secondaryText) {
            // The remember keys include the theme's secondary color, so the text is rebuilt when
            // the theme changes. For example, used "3 GB", total "10 GB" and percent "30%" give "3
            // GB / 10 GB · 30%", with the percent part at 11sp and the rest at 12sp.
            buildAnnotatedString {
                withStyle(SpanStyle(color = if (spaceOver) overColor else secondaryText, fontSize = 12.sp)) {
                    append(used)
                }
                withStyle(SpanStyle(color = secondaryText, fontSize = 12.sp)) {
                    append(" / ")
                }
                withStyle(SpanStyle(color = secondaryText, fontSize = 12.sp)) {
                    append(total)
                }
                withStyle(SpanStyle(color = secondaryText, fontSize = 11.sp)) {
                    append(" \u00b7 $percent")
                }
            }
        }
        // maxLines = 1 with an ellipsis, so a long value is cut at its end instead of wrapping,
        // and weight(1f) keeps the arrow in place.
        Text(
            text = spaceText,
            modifier = Modifier.weight(1f),
            textAlign = TextAlign.End,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
        Spacer(Modifier.width(8.dp))
        Image(
            painter = painterResource(R.mipmap.ic_right_arrow),
            contentDescription = null,
            modifier = Modifier.size(14.dp),
        )
    }
    GroupedSettingsDivider()
}

/**
 * MembershipBadge treats only this vip value as a membership.
 */
private val TYPE_VIP = 1

/** Returns the content string resource id of the first item of [type], or -1 when there is none. */
private fun SnapshotStateList<SettingItem>.contentIdOf(type: SettingItemType): Int {
    // If the list holds several items of the same type, the first match wins.
    return this.firstOrNull { it.type == type }?.contentId ?: -1
}

/**
 * Returns the content of the first item of the type, or an empty string when there is none, so a
 * row shows an empty value instead of failing.
 */
private fun SnapshotStateList<SettingItem>.contentOf(type: SettingItemType): String {
    return this.firstOrNull { it.type == type }?.content ?: ""
}

/**
 * Same lookup for the item's name. Any later items of the same type are ignored.
 */
private fun SnapshotStateList<SettingItem>.nameOf(type: SettingItemType): String {
    return this.firstOrNull { it.type == type }?.name ?: ""
}
