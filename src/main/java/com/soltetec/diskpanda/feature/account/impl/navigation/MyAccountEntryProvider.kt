/*
 * Registers the MyAccountNavKey destination, which shows MyAccountScreen and turns its callbacks
 * into Navigator calls, except account switching, which hands the current Context to the caller.
 * Changing the avatar takes two launches in order. The photo picker passes one image to uCrop and
 * stores the crop's destination Uri in saveable state. The crop result callback then reads that
 * Uri back, converts it to a File and gives it to the view model for upload.
 */
package com.soltetec.diskpanda.feature.account.impl.navigation

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.widget.Toast
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import com.soltetec.diskpanda.core.common.UriUtils
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.core.ui.prepareUriForUCrop
import com.soltetec.diskpanda.core.ui.rememberVisualMediaPickerLauncher
import com.soltetec.diskpanda.feature.account.api.navigation.AccountSecurityNavKey
import com.soltetec.diskpanda.feature.account.api.navigation.ChannelSubNavKey
import com.soltetec.diskpanda.feature.account.api.navigation.MyAccountNavKey
import com.soltetec.diskpanda.feature.account.api.navigation.MyBlockListNavKey
import com.soltetec.diskpanda.feature.account.api.navigation.MyPlanNavKey
import com.soltetec.diskpanda.feature.account.api.navigation.TransactionsNavKey
import com.soltetec.diskpanda.feature.account.impl.pages.myaccount.MyAccountScreen
import com.soltetec.diskpanda.feature.account.impl.pages.myaccount.MyAccountViewModel
import com.soltetec.diskpanda.feature.settings.api.navigation.SettingNavKey
import com.yalantis.ucrop.UCrop
import compose.EntryScope
import java.io.File

/**
 * The caller supplies the account-switch action; this entry only binds it to the composition's
 * Context.
 */
fun EntryScope.myAccountEntry(
    navigator: Navigator,
    onSwitchAccountClick: (Context) -> Unit
) {
    entry<MyAccountNavKey> { key ->
        val context = LocalContext.current
        val viewModel: MyAccountViewModel = hiltViewModel()

        // 裁剪输出的目标 URI
        val tempImageUri = rememberSaveable { mutableStateOf<Uri?>(null) }

        // 裁剪后的结果处理器
        val cropLauncher = rememberLauncherForActivityResult(
            contract = ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // The output location comes from saveable state, not from the result Intent, so it
                // survives activity recreation while the crop screen is in front; if it is null,
                // the result is dropped.
                val croppedUri = tempImageUri.value ?: return@rememberLauncherForActivityResult
                val file = UriUtils.uri2File(context, croppedUri)
                // If the Uri cannot be turned into a File, nothing is uploaded and no message is
                // shown.
                if (file != null) {
                    viewModel.uploadAvatar(file)
                }
            }
        }
        // 注册系统图片选择器
        val photoPicker = rememberVisualMediaPickerLauncher(
            maxItems = 1
        ) { uris ->
            val sourceUri = uris.firstOrNull() ?: return@rememberVisualMediaPickerLauncher
            // If the picked image cannot be prepared for uCrop, the user sees a short toast and no
            // crop is started.
            val safeUri = prepareUriForUCrop(context, sourceUri) ?: run {
                Toast.makeText(context, "Image load failed", Toast.LENGTH_SHORT).show()
                return@rememberVisualMediaPickerLauncher
            }
            // The millisecond timestamp gives each crop its own file, in external cache when
            // available and internal cache otherwise; the Uri is stored before launching so the
            // result callback above can find it.
            val destinationUri = Uri.fromFile(File(context.externalCacheDir ?: context.cacheDir, "${System.currentTimeMillis()}.jpg")).also {
                tempImageUri.value = it
            }
            // A 1:1 aspect with a 1000 by 1000 limit yields a square image of at most 1000 pixels
            // per side; the resulting Intent goes to cropLauncher.
            UCrop.of(safeUri, destinationUri)
                .withAspectRatio(1f, 1f)
                .withMaxResultSize(1000, 1000)
                .getIntent(context)
                .also(cropLauncher::launch)
        }

        // Only Transactions passes an argument, with fromActivity set to false.
        MyAccountScreen(
            onBackClick = { navigator.goBack() },
            onAvatarClick = photoPicker,
            onNavigateToChannelSub = { navigator.navigate(ChannelSubNavKey) },
            onNavigateToMyPlan = { navigator.navigate(MyPlanNavKey) },
            onNavigateToMyBlockList = { navigator.navigate(MyBlockListNavKey) },
            onNavigateToAccountSecurity = { navigator.navigate(AccountSecurityNavKey) },
            onMoreSettingsClick = { navigator.navigate(SettingNavKey) },
            onSwitchAccountClick = { onSwitchAccountClick(context) },
            onNavigateToTransactions = { navigator.navigate(TransactionsNavKey(fromActivity = false)) }
        )
    }
}
