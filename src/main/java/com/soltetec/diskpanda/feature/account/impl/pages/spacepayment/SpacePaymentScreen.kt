/*
 * Renders the account storage page from a view model's UI state: a header with avatar, package
 * badge and a renew or upgrade button, the plan title and usage, either a share-space hint or the
 * family member list, a breakdown of how total quota is made up, and links for more storage and
 * traffic flow. The screen reads only uiState from the view model and calls it only through
 * refreshData on pull-to-refresh; every click goes to one of the caller's lambdas. The loading
 * flag drives both the loading dialog wrapper and the pull-refresh indicator. The userInfo fields
 * is_vip and family, and each member's status, select most of the branches. FamilyMemberItem draws
 * one family row and is used only by the list in SpacePaymentScreen.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.spacepayment

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.android.resources.R as ResourcesR
import com.soltetec.diskpanda.core.common.byte2FitMemorySize
import com.soltetec.diskpanda.core.common.formatTime3
import com.soltetec.diskpanda.core.designsystem.FebTheme
import com.soltetec.diskpanda.core.ui.BodyMainText
import com.soltetec.diskpanda.core.ui.BodySecondText
import com.soltetec.diskpanda.core.ui.BodyText
import com.soltetec.diskpanda.core.ui.ImmutableImage
import com.soltetec.diskpanda.core.ui.LabelMainText
import com.soltetec.diskpanda.core.ui.LabelSecondText
import com.soltetec.diskpanda.core.ui.LineLight
import com.soltetec.diskpanda.core.ui.LoadingDialogContainer
import com.soltetec.diskpanda.core.ui.ScaffoldDefault
import com.soltetec.diskpanda.core.ui.TitleText
import com.soltetec.diskpanda.core.ui.UserAvatar
import com.soltetec.diskpanda.feature.account.api.model.SpaceFamilyMember
import com.soltetec.diskpanda.feature.account.impl.R
import com.soltetec.diskpanda.feature.account.impl.pages.spacepayment.components.SpaceColorProgress
import com.soltetec.diskpanda.feature.account.impl.pages.spacepayment.components.SpaceList
import com.soltetec.diskpanda.feature.account.impl.pages.spacepayment.components.UserSpace

/**
 * The opt-in is required because the pull-refresh state, modifier and indicator come from the
 * experimental Material pull-refresh API.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun SpacePaymentScreen(
    viewModel: SpacePaymentViewModel,
    onBackClick: () -> Unit,
    onUpgradeClick: () -> Unit,
    onRenewClick: () -> Unit,
    onTrafficFlowClick: () -> Unit,
    onMoreSpaceClick: () -> Unit,
    onShareSpaceHintClick: () -> Unit,
    onFamilyMemberClick: (SpaceFamilyMember) -> Unit,
    onAddMemberClick: () -> Unit
) {
    // collectAsState recomposes the whole screen on each new state. userInfo may be null before
    // data arrives, and the branches below treat null as a free, non-VIP account.
    val uiState by viewModel.uiState.collectAsState()
    val userInfo = uiState.userInfo
    val familyList = uiState.familyList
    val isLoading = uiState.loading

    // refreshing is bound to the same loading flag, so the indicator stays visible until the view
    // model clears it. A pull only calls refreshData and does not set the flag itself.
    val pullRefreshState = rememberPullRefreshState(
        refreshing = isLoading,
        onRefresh = { viewModel.refreshData() }
    )
    // The interop connection forwards this Compose content's nested scroll to a hosting view
    // system parent.
    val nestedScrollConnection = rememberNestedScrollInteropConnection()

    // The same loading flag also shows the loading dialog around the scaffold, so a refresh shows
    // both the dialog and the pull indicator.
    LoadingDialogContainer(isLoading, {}) {
        ScaffoldDefault(
            title = stringResource(ResourcesR.string.my_space),
            onBackClick = onBackClick,
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight()
        ) {
            // The Box stacks the scrolling column and the refresh indicator. pullRefresh here
            // receives the column's nested scroll events, so a downward drag at the top of the
            // content starts a refresh.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .pullRefresh(pullRefreshState)
            ) {
                // nestedScroll comes before verticalScroll so that the scroll state's nested
                // events reach the interop connection. This lets the screen scroll inside a
                // hosting view.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .nestedScroll(nestedScrollConnection)
                        .verticalScroll(rememberScrollState())
                ) {
                    // Header: avatar, user name, package badge and renew/upgrade button
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp, vertical = 16.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // With no userInfo yet, null name and avatar are passed through, and
                        // UserAvatar decides what to draw.
                        UserAvatar(userInfo?.username, userInfo?.avatar, Modifier.size(48.dp))

                        Spacer(modifier = Modifier.width(8.dp))

                        Column(modifier = Modifier.weight(1f)) {
                            // A missing username becomes an empty string, and long names are cut
                            // to one line with an ellipsis so the badge and button keep their
                            // room.
                            BodyText(
                                userInfo?.username.orEmpty(),
                                fontWeight = FontWeight.SemiBold,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1
                            )

                            Spacer(modifier = Modifier.height(4.dp))

                            // Badge choice: null userInfo or is_vip other than 1 gives the free
                            // badge. Otherwise family other than 0 gives the family badge, else
                            // the VIP badge. For example, is_vip 1 with family 2 shows the family
                            // badge, while is_vip 0 with family 1 still shows free.
                            Image(
                                painter = painterResource(
                                    if (userInfo == null || userInfo.is_vip != 1) {
                                        R.mipmap.ic_package_free
                                    } else if (userInfo.family != 0) {
                                        R.mipmap.ic_package_family
                                    } else {
                                        R.mipmap.ic_package_vip
                                    }
                                ),
                                contentDescription = null,
                                modifier = Modifier.height(15.dp)
                            )
                        }

                        Spacer(modifier = Modifier.width(8.dp))

                        // VIP users (is_vip exactly 1) get an outlined Renew button. Everyone
                        // else, including a null userInfo, gets the filled Upgrade button.
                        if (userInfo != null && userInfo.is_vip == 1) {
                            // There is no clip here, so the click ripple fills the rectangular 85
                            // by 32 dp bounds while only the border is rounded, with a 4 dp
                            // radius.
                            Box(
                                modifier = Modifier
                                    .width(85.dp)
                                    .height(32.dp)
                                    .border(1.dp, Color(0xFFD9D9D9), RoundedCornerShape(4.dp))
                                    .clickable(onClick = onRenewClick),
                                contentAlignment = Alignment.Center
                            ) {
                                BodyText(
                                    stringResource(ResourcesR.string.renew),
                                    fontWeight = FontWeight.SemiBold,
                                    style = TextStyle(fontSize = 14.sp)
                                )
                            }
                        } else {
                            // clip comes before background and clickable, so both the blue fill
                            // and the ripple stay inside the 16 dp rounded shape. At a height of
                            // 32 dp this makes fully rounded ends.
                            Box(
                                modifier = Modifier
                                    .width(85.dp)
                                    .height(32.dp)
                                    .clip(RoundedCornerShape(16.dp))
                                    .background(Color(0xFF0579FF))
                                    .clickable(onClick = onUpgradeClick),
                                contentAlignment = Alignment.Center
                            ) {
                                BodyText(
                                    stringResource(ResourcesR.string.upgrade),
                                    fontWeight = FontWeight.SemiBold,
                                    color = Color.White,
                                    fontSize = 14.sp
                                )
                            }
                        }
                    }

                    LineLight(Modifier.padding(horizontal = 16.dp))

                    // Family plans are titled with the organizer's name
                    val planTitle = if (userInfo != null && userInfo.family == 0) {
                        // family 0 uses the plain usage label. Any other family value, or a null
                        // userInfo, takes the family-plan branch below.
                        stringResource(ResourcesR.string.traffic_flow_usage_label)
                    } else {
                        // family 2 shows master_username, and every other case here shows the
                        // user's own name. For example, family 1 uses username, and a null
                        // userInfo yields an empty name in the formatted title.
                        val ownerName = if (userInfo != null && userInfo.family == 2) {
                            userInfo.master_username.orEmpty()
                        } else {
                            userInfo?.username.orEmpty()
                        }
                        // The owner name is passed as the format argument of the family plan title
                        // string.
                        stringResource(ResourcesR.string.space_payment_family_plan_title, ownerName)
                    }
                    TitleText(
                        planTitle,
                        Modifier.padding(start = 16.dp, top = 16.dp),
                        style = TextStyle(fontSize = 18.sp, fontWeight = FontWeight.SemiBold)
                    )

                    LineLight(Modifier.padding(horizontal = 16.dp, vertical = 16.dp))

                    // Usage is drawn only once userInfo exists. The dividers around it still
                    // render, so an empty state shows two adjacent lines.
                    if (userInfo != null) {
                        Box(modifier = Modifier.padding(horizontal = 16.dp)) {
                            UserSpace(
                                userInfo.quota_used,
                                userInfo.quota_total,
                                userInfo.quota_used_subscribe,
                                Modifier.fillMaxWidth()
                            )
                        }
                    }

                    LineLight(Modifier.padding(horizontal = 16.dp, vertical = 12.dp))

                    // The hint appears only when family is exactly 0. Any other value, including a
                    // null userInfo, shows the member list instead, which may then be empty.
                    if (userInfo != null && userInfo.family == 0) {
                        Image(
                            painter = painterResource(R.drawable.share_space_hint),
                            contentDescription = "Share Space Hint",
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 16.dp)
                                .clickable(onClick = onShareSpaceHintClick),
                            contentScale = ContentScale.FillWidth
                        )
                    } else {
                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 16.dp)
                        ) {
                            // Members are drawn in list order, each followed by a 16 dp gap,
                            // including the last one. An empty familyList draws no rows.
                            for (member in familyList) {
                                // isMe compares the member uid with uid_org. uid_org is null while
                                // userInfo is null, so that case depends on how a null member uid
                                // compares.
                                FamilyMemberItem(
                                    member = member,
                                    isMe = member.uid == userInfo?.uid_org,
                                    onClick = { onFamilyMemberClick(member) }
                                )
                                Spacer(modifier = Modifier.height(16.dp))
                            }
                            // Only the family organizer can add members
                            if (userInfo != null && userInfo.family == 1) {
                                // The add button is a fixed 40 dp image whose own bounds are the
                                // tap target, drawn after every member row.
                                Image(
                                    painter = painterResource(R.mipmap.ic_add_family_member),
                                    contentDescription = stringResource(ResourcesR.string.add_family_member),
                                    modifier = Modifier
                                        .size(40.dp)
                                        .clickable(onClick = onAddMemberClick)
                                )
                                Spacer(modifier = Modifier.height(16.dp))
                            }
                        }
                    }

                    TitleText(
                        stringResource(ResourcesR.string.space_payment_composition),
                        Modifier.padding(start = 16.dp, top = 40.dp),
                        style = TextStyle(fontSize = 18.sp, fontWeight = FontWeight.SemiBold)
                    )

                    LineLight(Modifier.padding(horizontal = 16.dp, vertical = 8.dp))

                    if (userInfo != null) {
                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 16.dp)
                        ) {
                            Spacer(modifier = Modifier.height(12.dp))

                            // The heading value is the formatted quota_total, while the segments
                            // below are built from separate quota fields rather than from this
                            // total.
                            BodyText(
                                byte2FitMemorySize(userInfo.quota_total),
                                fontWeight = FontWeight.SemiBold
                            )

                            Spacer(modifier = Modifier.height(12.dp))

                            // Progress segments: free quota, VIP quota and extra packages
                            val progressItems = ArrayList<Pair<Long, Color>>()
                            // The free quota is always the first segment, and segments keep the
                            // order in which they are added. A VIP user with extra storage gets
                            // three segments, in the order free, VIP and extra. A non-VIP user
                            // without extra gets only the free segment.
                            progressItems.add(Pair(userInfo.quota_free, Color(0xFF32C5FF)))
                            if (userInfo.is_vip == 1) {
                                // The VIP segment depends on the is_vip flag, not on the amount,
                                // so a VIP with quota_vip_2 of 0 still adds a zero-sized entry.
                                progressItems.add(Pair(userInfo.quota_vip_2, Color(0xFFF7B500)))
                            }
                            // Extra storage is added only when quota_extra is non-zero, unlike the
                            // VIP segment.
                            if (userInfo.quota_extra != 0L) {
                                progressItems.add(Pair(userInfo.quota_extra, Color(0xFF44D7B6)))
                            }
                            // The segment list, the constant 0L and the VIP flag are passed
                            // positionally to SpaceColorProgress, which draws an 8 dp high bar
                            // across the full width.
                            SpaceColorProgress(
                                progressItems,
                                0L,
                                userInfo.is_vip == 1,
                                Modifier
                                    .fillMaxWidth()
                                    .height(8.dp)
                            )

                            Spacer(modifier = Modifier.height(20.dp))

                            // Each amount is formatted by byte2FitMemorySize before being handed
                            // to SpaceList as display text.
                            val freeSpace = byte2FitMemorySize(userInfo.quota_free)
                            // Non-VIP users get an empty VIP text and an empty expiry text rather
                            // than a formatted zero.
                            val vipSpace = if (userInfo.is_vip == 1) byte2FitMemorySize(userInfo.quota_vip_2) else ""
                            val expireText = if (userInfo.is_vip == 1) {
                                // expire_time is multiplied by 1000 before formatTime3. For
                                // example, 1,700,000,000 becomes 1,700,000,000,000.
                                stringResource(
                                    ResourcesR.string.expires_on,
                                    formatTime3(userInfo.expire_time * 1000)
                                )
                            } else {
                                ""
                            }
                            // The arguments are positional, in this order: free text, VIP text,
                            // expiry text, extra package list (null becomes an empty list), extra
                            // total text (empty when quota_extra is 0), an empty string, and the
                            // VIP flag.
                            SpaceList(
                                freeSpace,
                                vipSpace,
                                expireText,
                                userInfo.quota_extra_list ?: emptyList(),
                                if (userInfo.quota_extra != 0L) byte2FitMemorySize(userInfo.quota_extra) else "",
                                "",
                                userInfo.is_vip == 1,
                                Modifier.fillMaxWidth()
                            )
                        }
                    }

                    LineLight(Modifier.padding(horizontal = 16.dp, vertical = 16.dp))

                    // Underlined text acts as the link for more storage, and its padding lies
                    // outside the clickable, so only the text itself responds to taps.
                    BodyMainText(
                        stringResource(ResourcesR.string.space_payment_need_more_extra_storage),
                        Modifier
                            .padding(start = 16.dp, top = 12.dp, bottom = 30.dp)
                            .clickable(onClick = onMoreSpaceClick),
                        style = TextStyle(textDecoration = TextDecoration.Underline),
                        fontSize = 14.sp
                    )

                    // clickable comes before padding, so the tap area spans the full width
                    // including the 16 dp side margins, and both divider lines sit inside it.
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable(onClick = onTrafficFlowClick)
                            .padding(horizontal = 16.dp)
                    ) {
                        LineLight(Modifier.fillMaxWidth())
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(40.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            BodyText(
                                stringResource(ResourcesR.string.traffic_flow_title),
                                Modifier.weight(1f),
                                fontWeight = FontWeight.SemiBold,
                                style = TextStyle(fontSize = 14.sp)
                            )
                            ImmutableImage(
                                resId = ResourcesR.mipmap.ic_right_arrow,
                                modifier = Modifier.size(16.dp)
                            )
                        }
                        LineLight(Modifier.fillMaxWidth())
                    }

                    Spacer(modifier = Modifier.height(40.dp))
                }

                // Declared after the column inside the Box, the indicator draws on top of the
                // content and is pinned to the top center.
                PullRefreshIndicator(
                    refreshing = isLoading,
                    state = pullRefreshState,
                    modifier = Modifier.align(Alignment.TopCenter),
                )
            }
        }
    }
}

/**
 * Individual family member list item
 */
@Composable
private fun FamilyMemberItem(
    member: SpaceFamilyMember,
    isMe: Boolean,
    onClick: () -> Unit
) {
    // The whole row is clickable for every status, including pending rows that show no trailing
    // arrow.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Pending invitations (status -1) use the default avatar resource
        val avatar: Any? = if (member.status == -1) R.mipmap.ic_default_avatar else member.avatar
        // toString turns the default avatar resource id into its decimal string, or passes the
        // member's own avatar. A null avatar stays null.
        UserAvatar(member.username, avatar?.toString(), Modifier.size(40.dp))

        Spacer(modifier = Modifier.width(8.dp))

        // Username + email/used space/status info
        Column(
            modifier = Modifier.weight(1f),
        ) {
            // isMe is checked first, so the current user's row always shows the username with the
            // suffix, even when that member's status is -1. Otherwise status -1 shows the email,
            // and any other status shows the username.
            val annotatedString = if (isMe) {
                buildAnnotatedString {
                    withStyle(
                        SpanStyle(
                            color = FebTheme.colors.primaryText,
                            fontSize = 16.sp,
                            fontWeight = FontWeight.SemiBold,
                        )
                    ) {
                        append(member.username.orEmpty())
                    }
                    withStyle(
                        SpanStyle(
                            color = FebTheme.colors.secondaryText,
                            fontSize = 14.sp,
                        )
                    ) {
                        // The suffix is appended in a smaller secondary color after the bold name,
                        // within the same single-line text.
                        append(stringResource(ResourcesR.string.space_payment_me_suffix))
                    }
                }
            } else if (member.status == -1) {
                buildAnnotatedString {
                    withStyle(
                        SpanStyle(
                            color = FebTheme.colors.primaryText,
                            fontSize = 16.sp,
                            fontWeight = FontWeight.SemiBold,
                        )
                    ) {
                        // Pending invitation rows show the invited email instead of a username. A
                        // missing email becomes empty.
                        append(member.email.orEmpty())
                    }
                }
            } else {
                buildAnnotatedString {
                    withStyle(
                        SpanStyle(
                            color = FebTheme.colors.primaryText,
                            fontSize = 16.sp,
                            fontWeight = FontWeight.SemiBold,
                        )
                    ) {
                        append(member.username.orEmpty())
                    }
                }
            }
            BodyText(
                annotatedString,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )

            // Second line text
            Spacer(modifier = Modifier.height(4.dp))

            // Status 0 and -1 both read as waiting for confirmation, status 1 shows the member's
            // usedSpace text, and any other status leaves the line empty but keeps its height.
            val secondLineText = when (member.status) {
                0, -1 -> stringResource(ResourcesR.string.space_payment_waiting_confirmation)
                1 -> member.usedSpace.orEmpty()
                else -> ""
            }

            // Waiting rows use the main label style, and used space or empty text use the
            // secondary style, matching the mapping above.
            when (member.status) {
                0, -1 -> LabelMainText(
                    text = secondLineText
                )

                else -> LabelSecondText(
                    text = secondLineText
                )
            }
        }

        Spacer(modifier = Modifier.width(8.dp))

        // Only confirmed members (status 1) get a role label and an arrow. is_master 1 shows
        // organizer, and any other value shows member.
        if (member.status == 1) {
            BodySecondText(
                if (member.is_master == 1) {
                    stringResource(ResourcesR.string.family_member_detail_organizer)
                } else {
                    stringResource(ResourcesR.string.family_member_detail_member)
                },
                Modifier.padding(end = 4.dp),
                style = TextStyle(fontSize = 14.sp)
            )
            ImmutableImage(
                resId = ResourcesR.mipmap.ic_right_arrow,
                modifier = Modifier.size(16.dp),
            )
        }
    }
}
