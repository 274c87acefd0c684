/*
 * Builds the Compose settings screen. SettingScreen connects SettingViewModel state and three
 * LiveData change signals to the stateless SettingScreenContent, and turns each tapped SettingItem
 * into an activity launch, a dialog fragment, a background coroutine or a bottom sheet. Values
 * flow down as plain parameters plus a SnapshotStateList of items, and user actions flow back up
 * through the actionClick, onCheckedChange and backClick lambdas. Two remembered booleans decide
 * whether the sort-mode and theme sheets are composed at all. The remaining composables are row
 * building blocks: a menu row, a full-width divider band, a switch row and a selectable icon row,
 * some internal so other code in the module can use them.
 */
package com.soltetec.diskpanda.compose.ui.main.setting

import androidx.annotation.StringRes
import androidx.compose.foundation.Image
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
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Observer
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.compose.base.BodyText
import com.soltetec.diskpanda.compose.base.LabelLightSmallText
import com.soltetec.diskpanda.compose.base.LabelSecondText
import com.soltetec.diskpanda.compose.base.RouteBuilder
import com.soltetec.diskpanda.compose.base.SelectListBottomSheet
import com.soltetec.diskpanda.compose.model.SettingItem
import com.soltetec.diskpanda.compose.model.SettingItemType
import com.soltetec.diskpanda.compose.theme.FebTheme
import com.soltetec.diskpanda.core.ui.BottomSheet
import com.soltetec.diskpanda.compose.ui.common.CommonTitleBar
import com.soltetec.diskpanda.core.ui.ImmutableImage
import com.soltetec.diskpanda.core.ui.LineLight
import com.soltetec.diskpanda.core.ui.UserAvatar
import com.soltetec.diskpanda.compose.ui.common.VipTag
import com.soltetec.diskpanda.core.ui.ignoreHorizontalParentPadding
import com.soltetec.diskpanda.compose.ui.setting.SettingViewModel
import com.soltetec.diskpanda.livedata.DownloadAudioLanguageChangedLiveData
import com.soltetec.diskpanda.livedata.DownloadPathLiveData
import com.soltetec.diskpanda.livedata.DownloadRuleChangedLiveData
import com.soltetec.diskpanda.model.FunctionItem
import com.soltetec.diskpanda.utils.CommonUtils
import com.soltetec.diskpanda.utils.SettingManager
import com.soltetec.diskpanda.utils.getActivity
import com.soltetec.diskpanda.utils.showDialogFragment
import com.soltetec.diskpanda.view.activity.DownloadRuleSettingActivity
import com.soltetec.diskpanda.view.activity.OrderActivity
import com.soltetec.diskpanda.view.activity.PrivacyManagerActivity
import com.soltetec.diskpanda.view.activity.setting.AboutActivity
import com.soltetec.diskpanda.view.activity.setting.DeviceActivity
import com.soltetec.diskpanda.view.activity.setting.LanguageSettingActivity
import com.soltetec.diskpanda.view.activity.setting.NewsActivity
import com.soltetec.diskpanda.view.activity.setting.UserInfoActivity
import com.soltetec.diskpanda.view.dialog.ChooseDownloadLanguageDialog
import com.soltetec.diskpanda.view.dialog.ChooseDownloadPathDialog
import com.soltetec.diskpanda.view.dialog.TestSpeedDialogFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 描述： 设置
 */
@Composable
fun SettingScreen(navigator: DestinationsNavigator) {
    // hiltViewModel scopes the view model to the current navigation entry, so it survives
    // recomposition and configuration changes while the screen stays on the back stack.
    val model = hiltViewModel<SettingViewModel>()
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below started, so the
    // switch and user data only update while the screen is visible.
    val dataUsage by model.dataUsage.collectAsStateWithLifecycle()
    // True while the sort-mode sheet is shown; remember keeps the flag across recompositions but
    // not after the screen leaves composition.
    val sortModeState = remember {
        mutableStateOf(false)
    }
    val userData by model.userData.collectAsStateWithLifecycle()
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // Toggled by the THEME item; the theme sheet is composed only while this is true.
    val showThemeSheet = remember {
        mutableStateOf(false)
    }
    val lifecycleOwner = LocalLifecycleOwner.current
    // Each effect registers an observer tied to lifecycleOwner and removes it on dispose; keying
    // on the LiveData instance and the owner means the observer is re-registered only when one of
    // them changes, not once per recomposition.
    DisposableEffect(DownloadPathLiveData.get(), lifecycleOwner) {
        val observer = Observer<String> {
            // The emitted path string is not used; any emission just triggers refreshDownloadPath
            // with the current context.
            model.refreshDownloadPath(context)
        }
        DownloadPathLiveData.get().observe(lifecycleOwner, observer)
        onDispose {
            DownloadPathLiveData.get().removeObserver(observer)
        }
    }
    // Same pattern as above: any rule-change emission triggers refreshDownloadRule, whatever its
    // value.
    DisposableEffect(DownloadRuleChangedLiveData.get(), lifecycleOwner) {
        val observer = Observer<String> {
            model.refreshDownloadRule()
        }
        DownloadRuleChangedLiveData.get().observe(lifecycleOwner, observer)
        onDispose {
            DownloadRuleChangedLiveData.get().removeObserver(observer)
        }
    }
    // The Boolean payload is ignored; every emission triggers refreshDownloadAudioLanguage.
    DisposableEffect(DownloadAudioLanguageChangedLiveData.get(), lifecycleOwner) {
        val observer = Observer<Boolean> {
            model.refreshDownloadAudioLanguage()
        }
        DownloadAudioLanguageChangedLiveData.get().observe(lifecycleOwner, observer)
        onDispose {
            DownloadAudioLanguageChangedLiveData.get().removeObserver(observer)
        }
    }
    // Every action is resolved here, so SettingScreenContent never touches the view model, the
    // context or the navigator.
    SettingScreenContent(
        avatar = userData.avatar,
        username = userData.username,
        isVip = userData.is_vip,
        family = userData.family,
        functions = model.functions,
        dataUsage = dataUsage,
        onCheckedChange = {
            model.refreshDataUsage(it)
        },
        userCardClick = { RouteBuilder.startActivity(context, UserInfoActivity::class.java) },
        actionClick = {
            when (it.type) {
                // clearCache is called directly on the main thread; any background work is up to
                // the view model.
                SettingItemType.CLEAR_CACHE -> {
                    model.clearCache()
                }
                SettingItemType.SPEED_TEST -> {
                    // getActivity returns a nullable value; when the context is not backed by an
                    // activity, the safe call skips the dialog with no feedback.
                    context.getActivity()?.run {
                        showDialogFragment(TestSpeedDialogFragment())
                    }
                }
                SettingItemType.DOWNLOAD_AUDIO_LANGUAGE -> {
                    context.getActivity()?.run {
                        showDialogFragment(ChooseDownloadLanguageDialog())
                    }
                }
                SettingItemType.FOLDER_VIDEO_DOWNLOAD -> {
                    RouteBuilder.startActivity(context, DownloadRuleSettingActivity::class.java)
                }
                SettingItemType.SORT_MODE -> {
                    // Setting the flag makes the if block below compose SelectListBottomSheet on
                    // the next recomposition.
                    sortModeState.value = true
                }

                SettingItemType.DOWNLOAD_LOCATION -> {
                    context.getActivity()?.run {
                        showDialogFragment(ChooseDownloadPathDialog())
                    }
                }
                SettingItemType.LANGUAGE -> {
                    RouteBuilder.startActivity(context, LanguageSettingActivity::class.java)
                }
                SettingItemType.ADD_TICKET -> {
                    // loadAuth runs on Dispatchers.IO inside the composition's scope, so it is
                    // cancelled if the screen leaves composition.
                    scope.launch(Dispatchers.IO) {
                        loadAuth(context)
                    }
                }
                SettingItemType.PRIVACY_MANAGEMENT -> {
                    RouteBuilder.startActivity(context, PrivacyManagerActivity::class.java)
                }
                SettingItemType.NEWS_CENTER -> {
                    RouteBuilder.startActivity(context, NewsActivity::class.java)
                }
                SettingItemType.FAQ -> {
                    // The path is appended verbatim, so an appUrl ending in a slash would produce
                    // a double slash in the opened address.
                    CommonUtils.startBrowser(context,  MyApplication.appUrl + "/faq")
                }
                SettingItemType.ABOUT -> {
                    RouteBuilder.startActivity(context, AboutActivity::class.java)
                }
                // SPACER rows are drawn by LineSpacer without a click handler, so this branch only
                // covers the type and does nothing.
                SettingItemType.SPACER -> {}
                SettingItemType.DEVICE -> {
                    RouteBuilder.startActivity(context, DeviceActivity::class.java)
                }
                SettingItemType.ORDER -> {
                    RouteBuilder.startActivity(context, OrderActivity::class.java)
                }

                SettingItemType.THEME -> {
                    // Toggles rather than sets, so a second THEME tap while the sheet is open
                    // hides it.
                    showThemeSheet.value = !showThemeSheet.value
                }
            }
        },
        backClick = {
            navigator.navigateUp()
        }
    )

    // The state object itself, not its value, is handed to the sheet, which gives the sheet write
    // access to the flag. Because remember sits inside the if, getSortMode runs again each time
    // the sheet reopens.
    if (sortModeState.value) {
        // On selection the item's title is saved through SettingManager first, and only then is
        // refreshSortMode called.
        SelectListBottomSheet(
            list = remember { model.getSortMode() },
            itemClick = {
                SettingManager.saveSortMode(it.title)
                model.refreshSortMode()
            },
            showBottomSheet = sortModeState
        )
    }

    if (showThemeSheet.value) {
        // The selected index is into the list returned by getThemes, which is called again on each
        // recomposition of this content. dismiss runs before changeTheme, and popBackStack is
        // passed as the callback that changeTheme receives.
        BottomSheet(showThemeSheet) { dismiss ->
            SelectThemeBottomSheet(
                list = model.getThemes(),
                onSelect = {
                    dismiss()
                    model.changeTheme(it) {
                        navigator.popBackStack()
                    }
                }
            )
        }
    }
}

@Composable
fun SettingScreenContent(
    avatar: String,
    username: String,
    isVip: Int,
    family: Int,
    functions: SnapshotStateList<SettingItem>,
    dataUsage: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    userCardClick: () -> Unit,
    actionClick: (SettingItem) -> Unit,
    backClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Full-screen column with the theme background; the title bar stays fixed while only the
    // LazyColumn below scrolls.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The title string comes from a separate com.android.resources R class, not from the app's
        // own R.
        CommonTitleBar(
            title = stringResource(id = com.android.resources.R.string.title_settings),
            modifier = Modifier,
            onBackClick = backClick
        )
        // The 16dp horizontal padding here is what LineSpacer cancels with
        // ignoreHorizontalParentPadding(16.dp), so both values must change together.
        LazyColumn(
            modifier = modifier
                .padding(horizontal = 16.dp)
                .fillMaxSize()
        ) {
            // The data-usage switch and its divider form one fixed, unkeyed first item ahead of
            // the keyed function rows.
            item {
                Column(
                    modifier = modifier
                        .fillMaxSize(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    MobileDataUsage(
                        checked = dataUsage,
                        onCheckedChange = onCheckedChange
                    )
                    LineLight()
                }
            }

            // Rows are keyed by item.name, so every name in functions must be unique, including
            // those of SPACER entries. LazyColumn rejects duplicate keys, and stable keys keep
            // each row's state attached when the SnapshotStateList changes.
            itemsIndexed(functions, key = { _, item -> item.name }) { _, item ->
                if (item.type == SettingItemType.SPACER) {
                    LineSpacer()
                } else {
                    // Only the name is passed, so these rows never show a description or extra
                    // line.
                    ActionMenuItem(
                        text = item.name,
                        onClick = { actionClick(item) }
                    )
                }
            }
        }
    }
}

/**
 * Avatar, name with VIP tag, a fixed description line and a trailing arrow; the middle column
 * takes weight 1 so the arrow stays at the right edge.
 */
@Composable
private fun UserTopCard(
    avatar: String,
    username: String,
    is_vip: Int,
    family: Int,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        UserAvatar(
            name = username, imageUrl = avatar, modifier = Modifier.size(48.dp)
        )
        Spacer(modifier = Modifier.width(12.dp))
        Column(
            modifier = Modifier.weight(1.0f), verticalArrangement = Arrangement.Center
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // weight with fill = false lets a short name take only its own width, keeping
                // VipTag right beside it; a long name is capped at the remaining space and
                // ellipsized on one line.
                BodyText(
                    text = username,
                    modifier = Modifier.weight(1.0f, fill = false),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
                Spacer(modifier = Modifier.width(4.dp))
                // is_vip and family are passed through unchanged; how they map to a tag is up to
                // VipTag.
                VipTag(is_vip, family)
            }
            Spacer(modifier = Modifier.height(5.dp))
            LabelLightSmallText(
                text = stringResource(id = com.android.resources.R.string.setting_info_desc)
            )
        }
        Spacer(modifier = Modifier.width(10.dp))
        ImmutableImage(
            resId = R.mipmap.ic_right_arrow,
            modifier = Modifier.size(14.dp),
        )
    }
}

/**
 * Stateless switch row: checked comes from the caller and taps go out through onCheckedChange.
 */
@Composable
private fun MobileDataUsage(
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // Weight 1 makes the title and description column fill all width left of the switch.
        Column(
            modifier = Modifier.weight(1.0f),
            verticalArrangement = Arrangement.Top
        ) {
            BodyText(stringResource(id = com.android.resources.R.string.setting_mobile_data_usage))
            LabelLightSmallText(stringResource(id = com.android.resources.R.string.setting_mobile_data_desc))
        }
        // The switch shows the parent's value; a toggle is only reported through the callback.
        Switch(
            checked = checked,
            onCheckedChange = onCheckedChange,
            modifier = Modifier.height(12.dp),
            colors = SwitchDefaults.colors(
                checkedThumbColor = MaterialTheme.colorScheme.primary,
                checkedTrackColor = MaterialTheme.colorScheme.primary.copy(alpha = 0.2f),
                uncheckedThumbColor = MaterialTheme.colorScheme.primary,
                uncheckedTrackColor = FebTheme.colors.container,
            )
        )
    }
}

/**
 * A 12dp band in the container color that spans the full row width despite the list's horizontal
 * padding, used as a section gap.
 */
@Composable
internal fun LineSpacer() {
    Box(
        modifier = Modifier
            .ignoreHorizontalParentPadding(16.dp)
            .background(FebTheme.colors.container)
            .fillMaxWidth()
            .height(12.dp)
    )
}

/**
 * A tappable row with a title, an optional right-aligned label and a trailing arrow. labelRes uses
 * -1 as its "no resource" value. The label shows when labelRes is set or description is non-blank,
 * and labelRes wins when both are given.
 */
@Composable
internal fun ActionMenuItem(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    description: String? = null,
    extra: String? = null,
    @StringRes labelRes: Int = -1
) {
    // clickable comes before padding, so the 12dp vertical padding is part of the tap and ripple
    // area.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        BodyText(text = text)
        if ((description?.isNotBlank() == true) || labelRes != -1) { // 有则添加描述
            Spacer(modifier = Modifier.width(10.dp))
            Column(
                modifier = Modifier.weight(1.0f),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.End
            ) {
                // Worked case: description "English" with labelRes -1 shows "English"; the same
                // call with a valid labelRes shows that resource's string instead.
                LabelSecondText(
                    text = if (labelRes != -1) stringResource(id = labelRes) else description ?: "",
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
                // extra is only reachable inside the label branch, so an extra with no description
                // and no labelRes is never shown.
                if (extra?.isNotBlank() == true) {
                    LabelLightSmallText(text = extra)
                }
            }
        } else {
            // With no label, this weighted spacer pushes the arrow to the right edge.
            Spacer(modifier = Modifier.weight(1.0f))
        }
        Spacer(modifier = Modifier.width(10.dp))
        ImmutableImage(
            resId = R.mipmap.ic_right_arrow,
            modifier = Modifier.size(14.dp),
        )
    }
}

/**
 * icon must be a drawable resource id, since it goes straight to painterResource.
 */
@Composable
internal fun BottomSelectItem(
    icon: Int,
    text: String,
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Padding is applied before clickable, so the 16dp side margins are outside the tap area;
    // height(50) applies to the padded content.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .height(50.dp)
            .clickable(onClick = onClick),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        Image(painter = painterResource(id = icon), contentDescription = text, modifier = Modifier.size(20.dp))
        Spacer(modifier = Modifier.width(16.dp))
        BodyText(text = text)
        Spacer(modifier = Modifier.weight(1.0f))
        // The weighted spacer above keeps this check mark at the far right, and its slot is empty
        // when the row is not selected.
        if (selected) {
            Image(
                painter = painterResource(id = R.mipmap.ic_blue_right2),
                contentDescription = text,
                modifier = Modifier.size(20.dp)
            )
        }
    }
}

/**
 * Exercises the description branch of ActionMenuItem.
 */
@Preview(showBackground = true)
@Composable
private fun ActionMenuItemPreview() {
    FebTheme {
        ActionMenuItem(
            text = "Language",
            onClick = {},
            description = "English"
        )
    }
}

/**
 * Reports the tapped position, not the item, so the caller must read the same list it passed in.
 */
@Composable
private fun SelectThemeBottomSheet(
    list: ArrayList<FunctionItem>,
    onSelect: (Int) -> Unit,
    modifier: Modifier = Modifier
) {
    LazyColumn(
        modifier = modifier
    ) {
        // Null names fall back to "" for both key and text, so at most one item in the list may
        // have a null name before keys collide.
        itemsIndexed(list, key = { _, item -> item.name ?: "" }) { index, item ->
            ActionMenuItem(
                text = item.name ?: "",
                description = null,
                extra = null,
                onClick = {
                    onSelect(index)
                }
            )
        }
    }
}

/**
 * Renders UserTopCard with an empty avatar URL and is_vip 1, showing the VIP tag case.
 */
@Preview(showBackground = true)
@Composable
private fun UserTopCardPreview() {
    FebTheme {
        UserTopCard(
            avatar = "",
            username = "User",
            is_vip = 1,
            family = 0
        )
    }
}
