/*
 * Renders the account page: a scaffold with a back action holds a loading overlay around a keyed
 * lazy list, which shows a profile header, four titled setting sections and a centred "more
 * settings" link. Data flows one way: the screen collects uiState and loading from the
 * Hilt-provided view model, passes plain values down to TopAvatarName and VipTag, and sends each
 * navigation tap straight to the caller's lambdas. The only local state is the rename-dialog flag,
 * which the header's edit icon sets. The dialog hands its confirmed text to the view model's
 * updateUsername.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.myaccount

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.android.resources.R
import com.soltetec.diskpanda.core.designsystem.FebTheme
import com.soltetec.diskpanda.core.ui.BodyText
import com.soltetec.diskpanda.core.ui.CenterTextFieldDialog
import com.soltetec.diskpanda.core.ui.GroupedSettingsRow
import com.soltetec.diskpanda.core.ui.GroupedSettingsScaffold
import com.soltetec.diskpanda.core.ui.ImmutableImage
import com.soltetec.diskpanda.core.ui.LoadingDialogContainer
import com.soltetec.diskpanda.core.ui.ScaffoldDefault
import com.soltetec.diskpanda.core.ui.UserAvatar
import com.soltetec.diskpanda.core.ui.groupedSettingsSection

/**
 * The caller supplies every navigation lambda, and the screen only invokes them. The view model
 * handles only loading, profile data and username changes.
 */
@Composable
fun MyAccountScreen(
    onBackClick: () -> Unit,
    onAvatarClick: () -> Unit,
    onNavigateToTransactions: () -> Unit,
    onNavigateToAccountSecurity: () -> Unit,
    onNavigateToMyPlan: () -> Unit,
    onNavigateToMyBlockList: () -> Unit,
    onNavigateToChannelSub: () -> Unit,
    onSwitchAccountClick: () -> Unit,
    onMoreSettingsClick: () -> Unit,
) {
    // The view model is scoped to the nearest ViewModelStoreOwner, so uiState survives
    // recomposition rather than being rebuilt on each pass.
    val model: MyAccountViewModel = hiltViewModel()
    // Each emission of either flow triggers recomposition. loading drives the overlay, and uiState
    // fills every row and the header.
    val uiState by model.uiState.collectAsState()
    val loading by model.loading.collectAsState()
    // Held with remember only, so the dialog stays open across recompositions but is not restored
    // after the activity is recreated.
    var showDialog by remember { mutableStateOf(false) }
    
    // Section titles are resolved here in composable scope and passed as plain strings to the list
    // builder below, where each section's title argument is given.
    val sectionProfileInfo = stringResource(R.string.myaccount_section_profile_info)
    val sectionSubscriptionOrders = stringResource(R.string.myaccount_section_subscription_orders)
    val sectionSecurityPrivacy = stringResource(R.string.settings_section_security_privacy)
    val sectionAccountActions = stringResource(R.string.settings_section_account_actions)

    ScaffoldDefault(
        title = stringResource(R.string.mine_account),
        onBackClick = onBackClick,
        modifier = Modifier.fillMaxSize()
    ) {
        // The dismiss callback does nothing, so the user cannot close the overlay. It disappears
        // only when loading turns false.
        LoadingDialogContainer(
            loading = loading,
            onDismissRequest = {}
        ) {
            GroupedSettingsScaffold(modifier = Modifier.fillMaxSize()) {
                // Fixed keys keep item identity stable, so scroll position holds when uiState
                // updates redraw the header.
                item(key = "avatar") {
                    TopAvatarName(
                        uiState.avatar,
                        uiState.username,
                        uiState.vip,
                        uiState.family,
                        onEditClick = { showDialog = true },
                        onAvatarClick = onAvatarClick
                    )
                }
                // Email and UID are read-only rows with no arrow and no click handler.
                groupedSettingsSection(sectionProfileInfo) {
                    GroupedSettingsRow(
                        title = stringResource(R.string.email),
                        value = uiState.email,
                        showArrow = false
                    )
                    // The last row of each section sets showDivider to false so no separator is
                    // drawn below the group. This row's title is a literal rather than a string
                    // resource.
                    GroupedSettingsRow(
                        title = "UID",
                        value = uiState.uid,
                        showArrow = false,
                        showDivider = false
                    )
                }
                groupedSettingsSection(sectionSubscriptionOrders) {
                    // This is the only navigable row that also shows a value, the plan description
                    // from uiState.
                    GroupedSettingsRow(
                        title = stringResource(R.string.my_plan),
                        value = uiState.planDesc,
                        onClick = onNavigateToMyPlan
                    )
                    GroupedSettingsRow(
                        title = stringResource(R.string.febcoins_and_channel_sub),
                        onClick = onNavigateToChannelSub
                    )
                    GroupedSettingsRow(
                        title = stringResource(R.string.transactions),
                        showDivider = false,
                        onClick = onNavigateToTransactions
                    )
                }
                groupedSettingsSection(sectionSecurityPrivacy) {
                    GroupedSettingsRow(
                        title = stringResource(R.string.account_security),
                        onClick = onNavigateToAccountSecurity
                    )
                    GroupedSettingsRow(
                        title = stringResource(R.string.mine_block_list),
                        showDivider = false,
                        onClick = onNavigateToMyBlockList
                    )
                }
                groupedSettingsSection(sectionAccountActions) {
                    // This action row hides the arrow and hands the tap to the caller, which
                    // performs the account switch.
                    GroupedSettingsRow(
                        title = stringResource(R.string.switch_account),
                        showArrow = false,
                        showDivider = false,
                        onClick = onSwitchAccountClick
                    )
                }
                item(key = "more_settings") {
                    // This is a plain Text rather than a settings row, so it sits outside any
                    // section. clickable is applied before padding, so the 24dp vertical padding
                    // is part of the tap area.
                    Text(
                        text = stringResource(R.string.more_settings),
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable(onClick = onMoreSettingsClick)
                            .padding(vertical = 24.dp),
                        color = FebTheme.colors.primaryText,
                        fontSize = 15.sp,
                        fontWeight = FontWeight.SemiBold,
                        textAlign = TextAlign.Center
                    )
                }
                // Adds 10dp of space after the last item so the link does not sit flush with the
                // list's end.
                item(key = "bottom_spacer") {
                    Spacer(Modifier.height(10.dp))
                }
            }
        }
    }

    // The dialog is placed outside the scaffold so it draws over the whole screen. showDialog is
    // cleared only through onDismiss; onConfirm just forwards the text to updateUsername.
    if (showDialog) {
        CenterTextFieldDialog(
            onDismiss = { showDialog = false },
            onConfirm = { model.updateUsername(it) }
        )
    }
}

/**
 * Stateless header: it receives only values and callbacks, and the edit-icon tap is the sole way
 * the screen's dialog flag gets set.
 */
@Composable
private fun TopAvatarName(
    avatar: String,
    username: String,
    vip: Int,
    family: Int,
    onEditClick: () -> Unit,
    onAvatarClick: () -> Unit
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(modifier = Modifier.height(24.dp))
        // clickable follows size, so the tap target is exactly the 80dp avatar box.
        UserAvatar(
            name = username,
            imageUrl = avatar,
            modifier = Modifier
                .size(80.dp)
                .clickable(onClick = onAvatarClick)
        )
        Spacer(modifier = Modifier.height(10.dp))
        Row(
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight with fill set to false lets a long name shrink instead of pushing the edit
            // icon out of the row, while a short name takes only its natural width.
            BodyText(
                text = username,
                modifier = Modifier.weight(1f, fill = false)
            )
            Spacer(modifier = Modifier.width(5.dp))
            // Qualified with the feature module's R because the imported R refers to
            // com.android.resources.
            ImmutableImage(
                com.soltetec.diskpanda.feature.account.impl.R.mipmap.ic_edit,
                Modifier
                    .size(12.dp)
                    .clickable(onClick = onEditClick)
            )
        }
        Spacer(modifier = Modifier.height(5.dp))
        VipTag(vip, family)
        Spacer(modifier = Modifier.height(24.dp))
    }
}

@Composable
private fun VipTag(vip: Int, family: Int, modifier: Modifier = Modifier) {
    // Remembered per vip and family pair. vip equal to 1 with family 0 gives the VIP badge. vip 1
    // with any other family value, for example 3, gives the family badge. Any vip value other than
    // 1, for example 0 or 2, gives the free badge whatever family holds.
    val resId = remember(vip, family) {
        if (vip == 1) {
            if (family == 0) {
                com.soltetec.diskpanda.feature.account.impl.R.mipmap.ic_package_vip
            } else {
                com.soltetec.diskpanda.feature.account.impl.R.mipmap.ic_package_family
            }
        } else {
            com.soltetec.diskpanda.feature.account.impl.R.mipmap.ic_package_free
        }
    }
    // The caller's modifier comes first and the fixed 14dp height is appended to it.
    ImmutableImage(
        resId = resId,
        modifier = modifier.height(14.dp)
    )
}
