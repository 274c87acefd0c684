/*
 * Builds an account settings screen in Jetpack Compose: a header with avatar, name and membership
 * tag, then rows for account info, plan, storage, channels, security and maintenance tasks, then
 * switch-account and sign-out actions. MyAccountScreen reads its data from MyAccountViewModel's
 * uiState flow. It sends taps either to Compose Destinations through the navigator or to separate
 * Activities through Intents. Three remembered boolean flags control the username editor, the
 * sign-out confirmation and the rescan hint dialogs, which are composed after the main surface.
 * Private helpers render the rows, and TopAvatarName needs the shared-transition and navigation
 * visibility scopes to be present in the composition.
 */
package com.soltetec.diskpanda.compose.ui.account

import android.content.Intent
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.ramcosta.composedestinations.generated.destinations.ChannelSubScreenDestination
import com.ramcosta.composedestinations.generated.destinations.ChooseCleanFolderScreenDestination
import com.ramcosta.composedestinations.generated.destinations.TransactionsScreenDestination
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.compose.base.BodyText
import com.soltetec.diskpanda.compose.base.LabelSecondText
import com.soltetec.diskpanda.compose.theme.FebTheme
import com.soltetec.diskpanda.core.ui.CenterTextFieldDialog
import com.soltetec.diskpanda.compose.ui.common.CommonTitleBar
import com.soltetec.diskpanda.core.ui.ImmutableImage
import com.soltetec.diskpanda.core.ui.LineLight
import com.soltetec.diskpanda.compose.ui.common.LoadingDialogContainer
import com.soltetec.diskpanda.core.ui.MessageHintDialog
import com.soltetec.diskpanda.core.ui.UserAvatar
import com.soltetec.diskpanda.compose.ui.common.VipTag
import com.soltetec.diskpanda.core.ui.AutoSizeText
import com.soltetec.diskpanda.compose.ui.main.LocalNavAnimatedVisibilityScope
import com.soltetec.diskpanda.compose.ui.main.LocalSharedTransitionScope
import com.soltetec.diskpanda.compose.util.UserAvatarSharedElementKey
import com.soltetec.diskpanda.compose.util.UsernameSharedElementKey
import com.soltetec.diskpanda.compose.util.VipTagSharedElementKey
import com.soltetec.diskpanda.utils.CommonUtils
import com.soltetec.diskpanda.utils.getActivity
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import com.soltetec.diskpanda.view.activity.MyBlockListActivity
import com.soltetec.diskpanda.view.activity.MyPlanActivity
import com.soltetec.diskpanda.view.activity.payment.SpacePaymentActivity
import com.soltetec.diskpanda.view.activity.setting.AccountSecurityActivity
import com.soltetec.diskpanda.view.activity.setting.ChooseTimeZoneActivity
import com.soltetec.diskpanda.view.activity.sub.ChannelActivity
import com.soltetec.diskpanda.view.dialog.AccountManagerDialog

/**
 * Entry composable. The caller's animatedVisibilityScope is republished through
 * LocalNavAnimatedVisibilityScope, so the Surface's enter and exit animation and the header's
 * shared elements all use one scope.
 */
@Composable
fun MyAccountScreen(animatedVisibilityScope: AnimatedVisibilityScope, navigator: DestinationsNavigator) {
    // Obtained through Hilt from the current ViewModelStoreOwner, so the same instance survives
    // recomposition. Its loading flag is read and written directly by this screen.
    val myAccountViewModel = hiltViewModel<MyAccountViewModel>()
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED, so
    // uiState keeps the last value emitted while the screen was visible.
    val uiState by myAccountViewModel.uiState.collectAsStateWithLifecycle()
    val context = LocalContext.current
    // These flags are held with remember, not rememberSaveable, so their values do not survive
    // recreation of the composition, such as after a configuration change.
    val showRescanHint = remember { mutableStateOf(false) }
    val showLogoutHint = remember { mutableStateOf(false) }
    val showUsernameEditor = remember {
        mutableStateOf(false)
    }

    CompositionLocalProvider(LocalNavAnimatedVisibilityScope provides animatedVisibilityScope) {
        // The !! holds because the local was provided on the enclosing line. The with block is
        // needed because animateEnterExit is only available with an AnimatedVisibilityScope
        // receiver.
        Surface(
            with(LocalNavAnimatedVisibilityScope.current!!) {
                Modifier
                    .fillMaxSize()
                    .animateEnterExit()
            }
        ) {
            // Overlays a loading indicator while the view model's loading flag is true. The
            // dismiss lambda only clears the flag and does nothing to the work that set it.
            LoadingDialogContainer(
                myAccountViewModel.loading,
                onDismiss = { myAccountViewModel.loading = false }) {
                Column(
                    Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Back pops this destination off the Compose Destinations back stack.
                    // safeDrawingPadding comes after background, so the container colour extends
                    // under the system bars while the title content is inset.
                    CommonTitleBar(
                        stringResource(com.android.resources.R.string.mine_account),
                        Modifier
                            .fillMaxWidth()
                            .background(FebTheme.colors.container)
                            .safeDrawingPadding(),
                        hideBack = false,
                        onBackClick = {
                            navigator.popBackStack()
                        }
                    )
                    // The list holds three items: the header, the identity block, and one long
                    // block containing every remaining row and action.
                    LazyColumn(Modifier.fillMaxSize()) {
                        item {
                            TopAvatarName(
                                uiState.avatar,
                                uiState.username,
                                uiState.vip,
                                uiState.family
                            ) {
                                // Only opens the editor; the new name is sent from the dialog's
                                // onConfirm further down.
                                showUsernameEditor.value = true
                            }
                        }
                        item {
                            Column(
                                Modifier.fillMaxWidth(),
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.Start
                            ) {
                                // Email and UID rows have no click modifier and no arrow, so they
                                // are display-only.
                                FunctionItem(
                                    stringResource(com.android.resources.R.string.email),
                                    value = uiState.email,
                                    showArrow = false
                                )
                                LineLight(Modifier.padding(horizontal = 16.dp))
                                FunctionItem("UID", value = uiState.uid, showArrow = false)
                                LineLight(Modifier.padding(horizontal = 16.dp))
                                // Opens ChooseTimeZoneActivity with a plain Intent and no result
                                // callback; the value shown comes only from uiState.timezone.
                                FunctionItem(
                                    stringResource(com.android.resources.R.string.timezone),
                                    modifier = Modifier.clickable {
                                        context.startActivity(
                                            Intent(context, ChooseTimeZoneActivity::class.java)
                                        )
                                    },
                                    value = uiState.timezone,
                                    showArrow = true
                                )
                                ContainerSpacer(Modifier.height(8.dp))
                            }
                        }
                        item {
                            Column(
                                Modifier.fillMaxWidth(),
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.Start
                            ) {
                                // userState groups the storage figures that SpaceItem needs below.
                                val userState = uiState.userState
                                FunctionItem(
                                    stringResource(com.android.resources.R.string.my_plan),
                                    modifier = Modifier.clickable {
                                        context.startActivity(Intent(context, MyPlanActivity::class.java))
                                    },
                                    value = uiState.planDesc
                                )
                                LineLight(Modifier.padding(horizontal = 16.dp))
                                // These two rows stay inside the Compose navigation graph.
                                // TransactionsScreenDestination is called with () to build its
                                // direction, while ChannelSubScreenDestination is passed as the
                                // object itself.
                                FunctionItem(
                                    stringResource(com.android.resources.R.string.febcoins_and_channel_sub),
                                    Modifier.clickable {
                                        navigator.navigate(ChannelSubScreenDestination)
                                    })
                                LineLight(Modifier.padding(horizontal = 16.dp))
                                FunctionItem(
                                    stringResource(com.android.resources.R.string.transactions),
                                    Modifier.clickable {
                                        navigator.navigate(TransactionsScreenDestination())
                                    })
                                LineLight(Modifier.padding(horizontal = 16.dp))
                                // percent is formatted here, so a spacePercent of 42 becomes
                                // "42%", which SpaceItem then appends after a middle dot. isVip is
                                // true only when userState.vip is exactly 1.
                                SpaceItem(
                                    stringResource(com.android.resources.R.string.my_space),
                                    value = userState.usedSpaceText,
                                    totalSpace = userState.totalSpaceText,
                                    usedSubSpace = userState.usedSubSpaceText,
                                    originTotalSpace = userState.originTotalSpaceText,
                                    isVip = userState.vip == 1,
                                    spaceOver = userState.spaceOver,
                                    percent = "${userState.spacePercent}%",
                                    modifier = Modifier.clickable {
                                        context.startActivity(Intent(context, SpacePaymentActivity::class.java))
                                    })
                                ContainerSpacer(Modifier.height(8.dp))
                                // Opens the user's own channel, keyed by oriUid from the
                                // UserDataHelper singleton rather than by the uid shown in
                                // uiState.
                                FunctionItem(stringResource(com.android.resources.R.string.my_channel), Modifier.clickable {
                                    ChannelActivity.start(
                                        context,
                                        UserDataHelper.getInstance().oriUid
                                    )
                                })
                                ContainerSpacer(Modifier.height(8.dp))
                                FunctionItem(
                                    stringResource(com.android.resources.R.string.account_security),
                                    Modifier.clickable {
                                        context.startActivity(Intent(context, AccountSecurityActivity::class.java))
                                    })
                                ContainerSpacer(Modifier.height(8.dp))
                                // Fetches an auth token asynchronously, then opens the web console
                                // in a browser with the token placed in the auth query parameter.
                                // The browser opens only if getAuthToken invokes its callback.
                                FunctionItem("WebDAV", Modifier.clickable {
                                    myAccountViewModel.getAuthToken {
                                        //start web console
                                        CommonUtils.startBrowser(
                                            context,
                                            "https://www.cloudbox.example/console?webdav=1&auth=$it"
                                        )
                                    }
                                })
                                ContainerSpacer(Modifier.height(8.dp))
                                ContainerSpacer(Modifier.height(8.dp))
                                FunctionItem(stringResource(com.android.resources.R.string.mine_block_list),
                                    Modifier.clickable {
                                        context.startActivity(Intent(context, MyBlockListActivity::class.java))
                                    })
                                ContainerSpacer(Modifier.height(8.dp))
                                FunctionItem(
                                    stringResource(com.android.resources.R.string.clean_up_duplicate_files),
                                    Modifier.clickable {
                                        navigator.navigate(ChooseCleanFolderScreenDestination)
                                    })
                                ContainerSpacer(Modifier.height(8.dp))
                                // Two-step flow. checkRescanStatus reports a status code, and any
                                // non-zero code shows the hint at once; for example, status 1
                                // skips the rescan. A zero code calls rescanFiles, and the same
                                // hint appears when that call reports back.
                                FunctionItem(stringResource(com.android.resources.R.string.reindex_homepage),
                                    Modifier.clickable {
                                        myAccountViewModel.checkRescanStatus {
                                            if (it != 0) {
                                                showRescanHint.value = true
                                            } else {
                                                myAccountViewModel.rescanFiles {
                                                    showRescanHint.value = true
                                                }
                                            }
                                        }
                                    }, subtitle = "Date on homepage is abnormal or there is an error")
                                ContainerSpacer(Modifier.height(40.dp))
                                // Switch account shows AccountManagerDialog as a fragment dialog,
                                // which needs the hosting Activity's supportFragmentManager. If
                                // getActivity cannot find an Activity behind the context and
                                // returns null, the tap does nothing.
                                Text(
                                    stringResource(com.android.resources.R.string.switch_account),
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(vertical = 12.dp)
                                        .wrapContentHeight(Alignment.CenterVertically)
                                        .clickable {
                                            val activity = context.getActivity()
                                            if (activity != null) {
                                                AccountManagerDialog().show(
                                                    activity.supportFragmentManager,
                                                    "AccountManagerDialog"
                                                )
                                            }
                                        },
                                    color = FebTheme.colors.primaryText,
                                    textAlign = TextAlign.Center,
                                    fontWeight = FontWeight.Bold,
                                    fontSize = 16.sp
                                )
                                ContainerSpacer(Modifier.height(8.dp))
                                // Sign out does not act immediately; it only raises the
                                // confirmation flag that the dialog below handles.
                                Text(
                                    stringResource(com.android.resources.R.string.sign_out),
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(vertical = 12.dp)
                                        .wrapContentHeight(Alignment.CenterVertically)
                                        .clickable {
                                            showLogoutHint.value = true
                                        },
                                    color = MaterialTheme.colorScheme.error,
                                    textAlign = TextAlign.Center,
                                    fontWeight = FontWeight.Bold,
                                    fontSize = 16.sp
                                )
                                ContainerSpacer(Modifier.height(20.dp))
                            }
                        }
                    }
                }
            }
        }
    }
    // Each dialog is composed only while its boolean flag is true.
    if (showUsernameEditor.value) {
        // Confirm passes the entered text to updateUsername; only onDismiss resets the flag that
        // keeps this dialog shown.
        CenterTextFieldDialog(
            onDismiss = {
                showUsernameEditor.value = false
            },
            onConfirm = {
                myAccountViewModel.updateUsername(it)
            }
        )
    }
    if (showLogoutHint.value) {
        // On confirm, loading is set first so the overlay shows during the Google sign-out. The
        // Google client, built with default sign-in options, is then signed out. The view model's
        // signOut runs from the completion listener, which fires whether the task succeeded or
        // failed.
        MessageHintDialog(stringResource(com.android.resources.R.string.sign_out_confirm_msg), onConfirm = {
            myAccountViewModel.loading = true

            //退出登录
            val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).build()
            GoogleSignIn.getClient(context, gso).signOut()
                .addOnCompleteListener {
                    myAccountViewModel.signOut(context)
                }.addOnFailureListener {
                    myAccountViewModel.signOut(context)
                }
        }, onDismiss = {
            showLogoutHint.value = false
        })
    }
    // The rescan hint appears both when the status check declines a rescan and after one has been
    // started. The confirm label is rescan_files, and hideCancel = false keeps the cancel option.
    if (showRescanHint.value) {
        MessageHintDialog(
            stringResource(com.android.resources.R.string.rescan_files_hint),
            stringResource(com.android.resources.R.string.rescan_files), onConfirm = {
                //点击了重新扫描
            }, onDismiss = {
                showRescanHint.value = false
            }, hideCancel = false
        )
    }
}

/**
 * Header composable that draws the avatar, the name with an edit icon, and the VIP tag. Each is
 * marked as a shared element, so it can animate to or from another screen that uses an equal key.
 * Both LocalSharedTransitionScope and LocalNavAnimatedVisibilityScope must be provided, or the !!
 * reads throw.
 */
@OptIn(ExperimentalSharedTransitionApi::class)
@Composable
private fun TopAvatarName(
    avatar: String,
    username: String,
    vip: Int,
    family: Int,
    onEditClick: () -> Unit
) {
    val sharedTransitionScope = LocalSharedTransitionScope.current!!
    with(sharedTransitionScope) {
        Column(
            Modifier
                .fillMaxWidth()
                .background(FebTheme.colors.container),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(Modifier.height(24.dp))
            // The avatar key is built from the avatar string, so the transition only matches a
            // screen that uses the same value, because keys are compared by equality.
            UserAvatar(
                username,
                avatar,
                Modifier
                    .size(80.dp)
                    .sharedElement(
                        rememberSharedContentState(
                            key = UserAvatarSharedElementKey(avatar)
                        ),
                        animatedVisibilityScope = LocalNavAnimatedVisibilityScope.current!!
                    )
            )
            Spacer(Modifier.height(10.dp))
            Row(
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // weight(1f) lets the name take the row width left after the spacer and the 12dp
                // edit icon. Only the icon is clickable, not the name.
                BodyText(
                    username,
                    Modifier
                        .weight(1f)
                        .sharedElement(
                            rememberSharedContentState(
                                key = UsernameSharedElementKey(username)
                            ),
                            animatedVisibilityScope = LocalNavAnimatedVisibilityScope.current!!
                        )
                )
                Spacer(Modifier.width(5.dp))
                ImmutableImage(
                    R.mipmap.ic_edit,
                    Modifier
                        .size(12.dp)
                        .clickable(onClick = onEditClick)
                )
            }
            Spacer(Modifier.height(5.dp))
            // The key combines vip and family, so a change in either value gives a different
            // shared element.
            VipTag(
                vip,
                family,
                Modifier.sharedElement(
                    rememberSharedContentState(
                        key = VipTagSharedElementKey(vip, family)
                    ),
                    animatedVisibilityScope = LocalNavAnimatedVisibilityScope.current!!
                )
            )
            Spacer(Modifier.height(24.dp))
        }
    }
}

/**
 * Storage row: the title sits on the left and an annotated "used / total · percent" string is
 * end-aligned next to an arrow. Of the parameters, only value, totalSpace, spaceOver and percent
 * appear in the text.
 */
@Composable
private fun SpaceItem(
    title: String,
    value: String,
    totalSpace: String,
    usedSubSpace: String,
    originTotalSpace: String,
    isVip: Boolean,
    spaceOver: Boolean,
    percent: String,
    modifier: Modifier = Modifier
) {
    Row(
        modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        BodyText(title)
        // Colours are read outside remember because colorResource and the theme accessors are
        // composable. Passing them as keys rebuilds the string when they change.
        val overSpaceColor = colorResource(id = R.color.overSpaceColor)
        val secondaryTextColor = FebTheme.colors.secondaryText
        val percentColor = FebTheme.colors.secondaryText
        val usedTextSpan = remember(value, totalSpace, spaceOver, originTotalSpace, percent, overSpaceColor, secondaryTextColor, percentColor) {
            buildAnnotatedString {
                // Only the used-space part switches to overSpaceColor when spaceOver is true; the
                // separator, total and percent keep the secondary colour. For value "9 GB", total
                // "10 GB" and percent "90%", the result is "9 GB / 10 GB · 90%".
                val normalColor = if (spaceOver) overSpaceColor else secondaryTextColor
                withStyle(SpanStyle(color = normalColor, fontSize = 12.sp)) {
                    append(value)
                }
                withStyle(SpanStyle(color = secondaryTextColor, fontSize = 12.sp)) {
                    append(" / ")
                }
                withStyle(SpanStyle(color = secondaryTextColor, fontSize = 12.sp)) {
                    append(totalSpace)
                }
                // The percent segment is drawn at 11sp, one size smaller than the 12sp parts
                // before it.
                withStyle(SpanStyle(color = percentColor, fontSize = 11.sp)) {
                    append(" · $percent")
                }
            }
        }
        // weight(1f) with TextAlign.End pushes the annotated text against the spacer and arrow at
        // the row's end.
        Text(
            usedTextSpan,
            modifier = Modifier.weight(1f),
            textAlign = TextAlign.End
        )
        Spacer(Modifier.width(5.dp))
        ImmutableImage(R.mipmap.ic_right_arrow, Modifier.size(12.dp))
    }
}

/**
 * Generic settings row with two layouts. With a non-blank subtitle, the title and a one-line
 * subtitle stack in a weighted column, and value is ignored. Otherwise the title is on the left
 * and value is end-aligned, or a weighted spacer takes its place, so the arrow still sits at the
 * right edge.
 */
@Composable
private fun FunctionItem(
    title: String,
    modifier: Modifier = Modifier,
    value: String = "",
    subtitle: String = "",
    showArrow: Boolean = true
) {
    // isNotBlank treats a whitespace-only subtitle as absent, so " " falls through to the value
    // layout.
    val isSubTitle = subtitle.isNotBlank()
    if (isSubTitle) {
        Row(
            modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 12.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column(Modifier.weight(1f), verticalArrangement = Arrangement.Center) {
                BodyText(title, Modifier.fillMaxWidth())
                // AutoSizeText keeps the subtitle on one line by sizing it between 14sp and 10sp.
                AutoSizeText(
                    subtitle,
                    Modifier.fillMaxWidth(),
                    minFontSize = 10.sp,
                    maxFontSize = 14.sp,
                    maxLines = 1
                )
            }
            // In this branch no spacer precedes the arrow, while the value layout adds 5dp before
            // it.
            if (showArrow) {
                ImmutableImage(R.mipmap.ic_right_arrow, Modifier.size(12.dp))
            }
        }
    } else {
        Row(
            modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 12.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            BodyText(title)
            if (value.isNotBlank()) {
                LabelSecondText(value, Modifier.weight(1f), textAlign = TextAlign.End)
            } else {
                // The weighted spacer fills the gap so the arrow stays at the end even without a
                // value.
                Spacer(Modifier.weight(1f))
            }
            if (showArrow) {
                Spacer(Modifier.width(5.dp))
                ImmutableImage(R.mipmap.ic_right_arrow, Modifier.size(12.dp))
            }
        }
    }
}

/**
 * Full-width gap filled with the container colour. Callers set its height, for example 8dp between
 * groups or 40dp before the account actions.
 */
@Composable
private fun ContainerSpacer(modifier: Modifier = Modifier) {
    Spacer(
        modifier
            .fillMaxWidth()
            .background(FebTheme.colors.container)
    )
}
