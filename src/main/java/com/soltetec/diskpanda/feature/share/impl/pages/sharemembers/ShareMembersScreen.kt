/*
 * Renders the share properties page. It shows a hide-email switch, rows for who may invite and for
 * the rules, a member count header with search and add actions, and a paged member list. The first
 * ShareMembersScreen overload reads the view model and packs its fields into ShareMembersUiState.
 * It also sends switch and permission changes back to the view model together with onError. The
 * second overload holds no state except the remembered flag that opens the permission bottom
 * sheet. The count, rules and add-button helpers are plain functions, and composable wrappers
 * resolve the strings they need and pass them in.
 */
package com.soltetec.diskpanda.feature.share.impl.pages.sharemembers

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.paging.PagingData
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import com.android.resources.R
import com.soltetec.diskpanda.core.designsystem.FebTheme
import com.soltetec.diskpanda.core.model.BottomSelectItem
import com.soltetec.diskpanda.core.ui.BodyText
import com.soltetec.diskpanda.core.ui.BottomSheet
import com.soltetec.diskpanda.core.ui.DevicePreviews
import com.soltetec.diskpanda.core.ui.ImmutableImage
import com.soltetec.diskpanda.core.ui.LabelLightText
import com.soltetec.diskpanda.core.ui.LabelSecondText
import com.soltetec.diskpanda.core.ui.LineLight
import com.soltetec.diskpanda.core.ui.LoadingDialogContainer
import com.soltetec.diskpanda.core.ui.PagingLazyColumn
import com.soltetec.diskpanda.core.ui.UserAvatar
import com.soltetec.diskpanda.core.ui.itemsWithStableKeys
import com.soltetec.diskpanda.feature.share.api.model.ShareMemberItem
import com.soltetec.diskpanda.feature.share.api.model.ShareRulesData
import com.soltetec.diskpanda.feature.share.impl.pages.sharedialog.ShareSheetScaffold
import com.soltetec.diskpanda.feature.share.impl.pages.sharedialog.ShareWarningBanner
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Stateful entry point. It turns view model fields into a fresh ShareMembersUiState on each
 * recomposition and wires view model methods in as the stateless screen's callbacks.
 */
@Composable
fun ShareMembersScreen(
  viewModel: ShareMembersViewModel,
  onBackClick: () -> Unit,
  onMemberClick: (ShareMemberItem) -> Unit,
  onMemberAvatarClick: (ShareMemberItem) -> Unit,
  onRulesClick: () -> Unit,
  onAddMemberClick: () -> Unit,
  onError: (String) -> Unit,
  modifier: Modifier = Modifier,
) {
    // Collects the view model's pager into LazyPagingItems, which the member list further down
    // reads page by page.
    val items = viewModel.membersPager.collectAsLazyPagingItems()
    // Both count words are resolved here in composable scope because formatShareMemberCountLabel
    // is a plain function and cannot call stringResource itself.
    val memberSingular = stringResource(R.string.member)
    val memberPlural = stringResource(R.string.members)
    // The loading flag is owned by the view model, and the dismiss lambda clears it by setting it
    // back to false.
    LoadingDialogContainer(viewModel.loading, { viewModel.loading = false }) {
        // Values reach the stateless screen only through this snapshot, so a new view model field
        // also needs a slot here to appear on screen.
        val state = ShareMembersUiState(
          memberCountLabel = formatShareMemberCountLabel(
            count = viewModel.totalCount,
            isShared = viewModel.isShared(),
            readOnly = viewModel.readOnly,
            memberSingular = memberSingular,
            memberPlural = memberPlural,
          ),
          invitePermissionLabel = invitePermissionLabel(viewModel.invitePermission),
          rulesSummary = formatFileShareRulesSummary(viewModel.fileRule),
          hideEmail = viewModel.hideEmail,
          settingsEnabled = viewModel.settingsEnabled,
          addVisible = viewModel.addVisible,
          searchBarVisible = viewModel.searchBarVisible,
          searchQuery = viewModel.searchQuery,
        )
        ShareMembersScreen(
          uiState = state,
          items = items,
          invitePermission = viewModel.invitePermission,
          onBackClick = onBackClick,
          onMemberClick = onMemberClick,
          onMemberAvatarClick = onMemberAvatarClick,
          onRulesClick = onRulesClick,
          onAddMemberClick = onAddMemberClick,
          onSearchToggle = viewModel::toggleSearchBar,
          onSearchQueryChange = viewModel::updateSearchQuery,
          onHideEmailChange = { onSwitchChanged(viewModel, onError, it) },
          onPermissionClick = { showSheet ->
            if (viewModel.settingsEnabled) {
              showSheet.value = true
            }
          },
          onPermissionSelected = { onOptionSelected(viewModel, onError, it) },
          modifier = modifier,
        )
    }
}

/**
 * Stateless overload used by the first overload and by the preview. Every value comes from
 * uiState, items and invitePermission, and every action leaves through a callback.
 */
@Composable
fun ShareMembersScreen(
  uiState: ShareMembersUiState,
  items: LazyPagingItems<ShareMemberItem>,
  invitePermission: Int,
  onBackClick: () -> Unit,
  onMemberClick: (ShareMemberItem) -> Unit,
  onMemberAvatarClick: (ShareMemberItem) -> Unit,
  onRulesClick: () -> Unit,
  onAddMemberClick: () -> Unit,
  onSearchToggle: () -> Unit,
  onSearchQueryChange: (String) -> Unit,
  onHideEmailChange: (Boolean) -> Unit,
  onPermissionClick: (MutableState<Boolean>) -> Unit,
  onPermissionSelected: (Int) -> Unit,
  modifier: Modifier = Modifier,
) {
  // Plain remember keeps the sheet flag across recompositions, but it resets to false when this
  // composable leaves the composition.
  val showSheet = remember { mutableStateOf(false) }
  // Settings rows are dimmed when the user may not change them
  val settingsModifier = if (!uiState.settingsEnabled) Modifier.alpha(0.5f) else Modifier

  ShareSheetScaffold(title = stringResource(R.string.properties), onBackClick = onBackClick, modifier = modifier) {
    Column(Modifier.fillMaxSize()) {
      if (!uiState.settingsEnabled) {
        ShareWarningBanner(stringResource(R.string.have_no_permission_to_change_setting))
      }
      HideEmailSection(
        hideEmail = uiState.hideEmail,
        enabled = uiState.settingsEnabled,
        onHideEmailChange = onHideEmailChange,
        modifier = settingsModifier,
      )
      LineLight(Modifier.padding(horizontal = 16.dp))
      // Passes the screen-owned sheet flag to the caller instead of opening the sheet directly,
      // which leaves the decision to open it with the caller.
      SettingsNavRow(
        title = stringResource(R.string.who_can_add_new_member),
        value = uiState.invitePermissionLabel,
        enabled = uiState.settingsEnabled,
        onClick = { onPermissionClick(showSheet) },
        modifier = settingsModifier,
      )
      LineLight(Modifier.padding(horizontal = 16.dp))
      SettingsNavRow(
        title = stringResource(R.string.rules),
        value = uiState.rulesSummary,
        enabled = uiState.settingsEnabled,
        onClick = {
          if (uiState.settingsEnabled) {
            onRulesClick()
          }
        },
        modifier = settingsModifier,
      )
      LineLight(Modifier.padding(horizontal = 16.dp))
      Row(
        Modifier.fillMaxWidth().padding(start = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
      ) {
        Text(
          text = uiState.memberCountLabel,
          modifier = Modifier.weight(1f),
          color = FebTheme.colors.primaryText,
          fontSize = 16.sp,
          fontWeight = FontWeight.Medium,
        )
        // The size is set before clickable and padding, so the whole 48 dp box takes taps while
        // the icon is drawn in the 16 dp left after padding.
        ImmutableImage(
          R.mipmap.ic_search,
          modifier = Modifier.size(48.dp).clickable(onClick = onSearchToggle).padding(16.dp),
        )
        // The add icon is left out entirely rather than disabled when addVisible is false.
        if (uiState.addVisible) {
          ImmutableImage(
            R.mipmap.ic_add_file,
            modifier = Modifier.size(48.dp).clickable(onClick = onAddMemberClick).padding(16.dp),
          )
        }
      }
      if (uiState.searchBarVisible) {
        ShareMembersSearchBar(
          query = uiState.searchQuery,
          onQueryChange = onSearchQueryChange,
          modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
        )
        LineLight(Modifier.padding(horizontal = 16.dp))
      }
      // The list fills whatever height the settings rows and header leave, through weight(1f), and
      // each row is tagged with the member's uidOrg as its item key.
      PagingLazyColumn(
        items,
        Modifier.fillMaxWidth().weight(1f),
        itemKey = { it.uidOrg },
      ) { member ->
        ShareMemberItemContent(member, onMemberClick, onMemberAvatarClick)
      }
    }
  }

  if (showSheet.value) {
    // Each option stores its permission code as a string in desc, and an option is marked selected
    // when that code equals invitePermission. The selected option's desc is parsed back into an
    // Int, falling back to 0 if it is not numeric. An unknown permission such as 5 marks no
    // option.
    ShareMembersSelectListBottomSheet(
      items = listOf(
        BottomSelectItem(stringResource(R.string.anyone_with_edit_access), "0", invitePermission == 0),
        BottomSelectItem(stringResource(R.string.only_the_owner_of_this_folder), "1", invitePermission == 1),
        BottomSelectItem(stringResource(R.string.anyone), "2", invitePermission == 2),
      ),
      onSelect = { item -> onPermissionSelected(item.desc.toIntOrNull() ?: 0) },
      showSheet = showSheet,
    )
  }
}

/**
 * Switch row for hiding member emails. When enabled is false, the switch is disabled and its
 * change callback is also ignored.
 */
@Composable
private fun HideEmailSection(
  hideEmail: Boolean,
  enabled: Boolean,
  onHideEmailChange: (Boolean) -> Unit,
  modifier: Modifier = Modifier,
) {
  Row(
    modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp),
    verticalAlignment = Alignment.CenterVertically,
  ) {
    Column(Modifier.weight(1f)) {
      Text(
        stringResource(R.string.hide_email),
        color = FebTheme.colors.primaryText,
        fontSize = 16.sp,
        fontWeight = FontWeight.Medium,
      )
      LabelSecondText(stringResource(R.string.deny_members_to_view_each_other_email), Modifier.padding(top = 4.dp))
    }
    // The enabled check inside onCheckedChange repeats the Switch's own enabled flag, so a
    // disabled row never reaches onHideEmailChange.
    Switch(
      checked = hideEmail,
      onCheckedChange = { if (enabled) onHideEmailChange(it) },
      enabled = enabled,
    )
  }
}


/**
 * Row that shows a title with an optional value line underneath. Taps and the trailing arrow are
 * present only when enabled.
 */
@Composable
private fun SettingsNavRow(
  title: String,
  value: String,
  enabled: Boolean,
  onClick: () -> Unit,
  modifier: Modifier = Modifier,
) {
  // clickable sits between fillMaxWidth and padding, so the tap area covers the full row including
  // its padding. A disabled row gets no clickable modifier at all.
  Row(
    modifier
      .fillMaxWidth()
      .then(if (enabled) Modifier.clickable(onClick = onClick) else Modifier)
      .padding(horizontal = 16.dp, vertical = 12.dp),
    verticalAlignment = Alignment.CenterVertically,
  ) {
    Column(Modifier.weight(1f)) {
      Text(title, color = FebTheme.colors.primaryText, fontSize = 16.sp, fontWeight = FontWeight.Medium)
      // A blank value drops the second line. For example, the rules summary is "" when fileRule is
      // null, so only the title is shown.
      if (value.isNotBlank()) {
        LabelSecondText(value, Modifier.padding(top = 4.dp))
      }
    }
    if (enabled) {
      ImmutableImage(R.mipmap.ic_right_arrow, Modifier.size(16.dp))
    }
  }
}

/**
 * Binds the member into the no-argument callbacks that ShareMemberRow expects, and draws a divider
 * under each row.
 */
@Composable
internal fun ShareMemberItemContent(
  member: ShareMemberItem,
  onMemberClick: (ShareMemberItem) -> Unit,
  onMemberAvatarClick: (ShareMemberItem) -> Unit,
) {
  ShareMemberRow(
    member = member,
    onMemberClick = { invokeMemberClick(onMemberClick, member) },
    onMemberAvatarClick = { invokeMemberAvatarClick(onMemberAvatarClick, member) },
  )
  LineLight(Modifier.padding(horizontal = 16.dp))
}

/**
 * The whole row opens the member and the avatar has its own clickable. A tap on the avatar goes to
 * the avatar callback, because the innermost clickable handles it.
 */
@Composable
private fun ShareMemberRow(
  member: ShareMemberItem,
  onMemberClick: () -> Unit,
  onMemberAvatarClick: () -> Unit,
) {
  val isOwner = member.owner == 1
  Row(
    modifier = Modifier
      .fillMaxWidth()
      .clickable(onClick = onMemberClick)
      .padding(horizontal = 16.dp, vertical = 10.dp),
    verticalAlignment = Alignment.CenterVertically,
  ) {
    UserAvatar(
      name = member.username,
      imageUrl = member.avatar,
      modifier = Modifier.size(40.dp).clickable(onClick = onMemberAvatarClick),
    )
    Column(modifier = Modifier.padding(start = 12.dp).weight(1f)) {
      BodyText(member.username)
      if (member.email.isNotBlank()) LabelLightText(member.email)
      LabelLightText(memberRoleLabel(member))
    }
    // Owner rows hide the arrow but stay clickable, so onMemberClick still fires for the owner.
    if (!isOwner) {
      ImmutableImage(R.mipmap.ic_right_arrow, Modifier.size(16.dp))
    }
  }
}

/**
 * Single-line search field with a rounded background. The text lives in the caller's searchQuery,
 * and each edit goes straight to onQueryChange.
 */
@Composable
private fun ShareMembersSearchBar(
  query: String,
  onQueryChange: (String) -> Unit,
  modifier: Modifier = Modifier,
) {
  Row(
    modifier = modifier
      .fillMaxWidth()
      .height(36.dp)
      .background(MaterialTheme.colorScheme.surfaceVariant, RoundedCornerShape(8.dp))
      .padding(horizontal = 12.dp),
    verticalAlignment = Alignment.CenterVertically,
  ) {
    ImmutableImage(R.mipmap.ic_file_search, Modifier.size(17.dp))
    BasicTextField(
      value = query,
      onValueChange = onQueryChange,
      modifier = Modifier.weight(1f).padding(start = 10.dp),
      textStyle = TextStyle(color = FebTheme.colors.primaryText, fontSize = 14.sp),
      singleLine = true,
      cursorBrush = SolidColor(MaterialTheme.colorScheme.primary),
      decorationBox = { inner ->
        if (query.isEmpty()) {
          // The hint is drawn only while the query is empty, and inner() is always called so the
          // text and cursor still render.
          LabelLightText("UserID / Email / Remark")
        }
        inner()
      },
    )
  }
}

/**
 * This guard repeats the caller's showSheet check, so the sheet also stays closed when it is
 * called directly with a false flag.
 */
@Composable
internal fun ShareMembersSelectListBottomSheet(
  items: List<BottomSelectItem>,
  onSelect: (BottomSelectItem) -> Unit,
  showSheet: MutableState<Boolean>,
) {
  if (!showSheet.value) return
  BottomSheet(showSheet) { dismiss ->
    membersSheetContent(items, onSelect, this, dismiss)
  }
}

/**
 * Option row for the bottom sheet. Padding comes before clickable here, so only the area inside
 * the padding responds to taps.
 */
@Composable
private fun SelectListItem(
  title: String,
  subtitle: String,
  selected: Boolean,
  onClick: () -> Unit,
) {
  Row(
    modifier = Modifier
      .fillMaxWidth()
      .padding(horizontal = 16.dp, vertical = 8.dp)
      .clickable(onClick = onClick),
    verticalAlignment = Alignment.CenterVertically,
  ) {
    Column(Modifier.weight(1f)) {
      BodyText(title)
      Spacer(Modifier.height(4.dp))
      LabelLightText(subtitle)
    }
    if (selected) {
      ImmutableImage(R.mipmap.ic_blue_duihao, modifier = Modifier.size(20.dp))
    }
  }
}

/**
 * Maps the invite permission code to its label: 0 and 1 have their own strings, and every other
 * value, including negatives, shows the "anyone" label.
 */
@Composable
private fun invitePermissionLabel(permission: Int): String = when (permission) {
  0 -> stringResource(R.string.anyone_with_edit_access)
  1 -> stringResource(R.string.only_the_owner_of_this_folder)
  else -> stringResource(R.string.anyone)
}

/**
 * Owner is checked first, so a member with owner = 1 and readOnly = 1 is labelled owner. Anyone
 * who is neither owner nor read-only is labelled edit.
 */
@Composable
private fun memberRoleLabel(item: ShareMemberItem): String {
  return when {
    item.owner == 1 -> stringResource(R.string.owner)
    item.readOnly == 1 -> stringResource(R.string.view)
    else -> stringResource(R.string.edit)
  }
}

/**
 * Composable wrapper that resolves the ten allow or deny labels and hands them to the plain
 * overload below.
 */
@Composable
fun formatFileShareRulesSummary(data: ShareRulesData?): String {
  return formatFileShareRulesSummary(
    data,
    FileShareRulesSummaryLabels(
      stringResource(R.string.allow_copy),
      stringResource(R.string.no_allow_copy),
      stringResource(R.string.allow_delete),
      stringResource(R.string.no_allow_delete),
      stringResource(R.string.allow_download),
      stringResource(R.string.no_allow_download),
      stringResource(R.string.allow_comment),
      stringResource(R.string.no_allow_comment),
      stringResource(R.string.allow_location),
      stringResource(R.string.no_allow_location),
    ),
  )
}

/**
 * Builds five parts in a fixed order (copy, delete, download, comment, location) joined with " /
 * ". For example, allowCopy true, the other three allow flags false and hideLocation false give
 * allowCopy / noAllowDelete / noAllowDownload / noAllowComment / allowLocation.
 */
fun formatFileShareRulesSummary(rule: ShareRulesData?, labels: FileShareRulesSummaryLabels): String {
  if (rule == null) {
    return ""
  }
  val builder = StringBuilder()
  if (rule.allowCopy) {
    builder.append(labels.allowCopy)
  } else {
    builder.append(labels.noAllowCopy)
  }
  builder.append(" / ")
  if (rule.allowDelete) {
    builder.append(labels.allowDelete)
  } else {
    builder.append(labels.noAllowDelete)
  }
  builder.append(" / ")
  if (rule.allowDownload) {
    builder.append(labels.allowDownload)
  } else {
    builder.append(labels.noAllowDownload)
  }
  builder.append(" / ")
  if (rule.allowComment) {
    builder.append(labels.allowComment)
  } else {
    builder.append(labels.noAllowComment)
  }
  builder.append(" / ")
  // Location reads the other way round: hideLocation true means the deny label and false means the
  // allow label.
  if (rule.hideLocation) {
    builder.append(labels.noAllowLocation)
  } else {
    builder.append(labels.allowLocation)
  }
  return builder.toString()
}

/**
 * Singular is used only for exactly 1, so 0 gives "0 members". With count 150, isShared false and
 * readOnly true, the label is "99+ members"; with isShared true it is "150 members".
 */
fun formatShareMemberCountLabel(
  count: Int,
  isShared: Boolean,
  readOnly: Boolean,
  memberSingular: String,
  memberPlural: String,
): String {
  val label = if (count == 1) memberSingular else memberPlural
  if (count == 1) {
    return "1 $label"
  }
  // Unshared read-only lists cap the shown count
  if (!isShared && readOnly) {
    return (if (count > 99) "99+" else count.toString()) + " " + label
  }
  return "$count $label"
}

/**
 * A blank ownerUid always shows the add action. Otherwise it shows for the owner, or for anyone
 * when the permission code is 0 or 2. For example, a non-owner with code 1 gets false.
 */
fun isShareMembersAddVisible(ownerUid: String, isOwner: Boolean, invitePermission: Int): Boolean {
  if (ownerUid.isBlank()) {
    return true
  }
  return isOwner || invitePermission == 0 || invitePermission == 2
}

/**
 * Preview that feeds a fixed two-member list through a remembered MutableStateFlow of PagingData,
 * so no view model is needed. Bob is owner 1, so his row shows no arrow.
 */
@DevicePreviews
@Composable
private fun ShareMembersScreenPreview() {
  val list = listOf(
    ShareMemberItem(owner = 0, email = "alice@example.com", username = "Alice"),
    ShareMemberItem(owner = 1, email = "bob@example.com", username = "Bob"),
  )
  val pagingFlow = remember { MutableStateFlow(PagingData.from(list)) }
  val items = pagingFlow.collectAsLazyPagingItems()
  FebTheme {
    ShareMembersScreen(
      ShareMembersUiState(
        "2 Members",
        "Anyone with edit access",
        "Allow copy / No delete",
        false,
        true,
        true,
        false,
        "",
      ),
      items,
      0,
      {},
      {},
      {},
      {},
      {},
      {},
      {},
      {},
      {},
      {},
    )
  }
}

/**
 * Passes the bound member to the member click callback, so the row's no-argument lambda can report
 * which member was tapped.
 */
internal fun invokeMemberClick(onMemberClick: (ShareMemberItem) -> Unit, member: ShareMemberItem) {
  onMemberClick(member)
}

internal fun invokeMemberAvatarClick(onMemberAvatarClick: (ShareMemberItem) -> Unit, member: ShareMemberItem) {
  onMemberAvatarClick(member)
}

/**
 * Sends the new switch state to the view model along with onError. The switch itself shows
 * whatever hideEmail the next state carries.
 */
internal fun onSwitchChanged(viewModel: ShareMembersViewModel, onError: (String) -> Unit, checked: Boolean) {
  viewModel.setHideEmail(checked, onError)
}

/**
 * The position is the permission code parsed from the option's desc, not an index into the list.
 */
internal fun onOptionSelected(viewModel: ShareMembersViewModel, onError: (String) -> Unit, position: Int) {
  viewModel.changeInvitePermission(position, onError)
}

/**
 * Reports the choice before dismissing, so onSelect runs while the sheet is still open.
 */
internal fun onBottomItemSelected(onSelect: (BottomSelectItem) -> Unit, item: BottomSelectItem, dismiss: () -> Unit) {
  onSelect(item)
  dismiss()
}

/**
 * Lists the options in a LazyColumn keyed by title. The titles come from three different string
 * resources, which keeps each key distinct.
 */
@Composable
internal fun membersSheetContent(
  items: List<BottomSelectItem>,
  onSelect: (BottomSelectItem) -> Unit,
  scope: ColumnScope,
  dismiss: () -> Unit,
) {
  LazyColumn {
    itemsWithStableKeys(items, key = { _, item -> item.title }) { item ->
      SelectListItem(
        title = item.title,
        subtitle = item.desc,
        selected = item.select,
        onClick = {
          onBottomItemSelected(onSelect, item, dismiss)
        },
      )
      LineLight()
    }
  }
}
