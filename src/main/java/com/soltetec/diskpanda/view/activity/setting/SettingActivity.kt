/*
 * Hosts the Compose settings screen, wrapped in FebTheme, for the current user. User details come
 * from UserInfoLiveData, and data usage comes from the Hilt-provided SettingViewModel as
 * lifecycle-aware state. The screen's callbacks refresh data usage with the isFamily flag passed
 * in, or open UserInfoActivity. The companion start method launches this activity from a non-null
 * Context.
 */
package com.soltetec.diskpanda.view.activity.setting

import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.livedata.observeAsState
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.compose.rememberNavController
import com.ramcosta.composedestinations.utils.rememberDestinationsNavigator
import com.soltetec.diskpanda.compose.base.SelectListBottomSheet
import com.soltetec.diskpanda.compose.base.openActivity
import com.soltetec.diskpanda.compose.theme.FebTheme
import com.soltetec.diskpanda.compose.ui.setting.SettingScreen
import com.soltetec.diskpanda.compose.ui.setting.SettingViewModel
import com.soltetec.diskpanda.livedata.UserInfoLiveData
import com.soltetec.diskpanda.utils.SettingManager
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SettingActivity :
    Hilt_SettingActivity() {
    /**
     * viewModels() scopes the SettingViewModel to this activity, so the same instance survives
     * configuration changes.
     */
    private val viewModel: SettingViewModel by viewModels()

    @Composable
    override fun OnContent() {
        FebTheme{
            // Nothing inside the theme is drawn until UserInfoLiveData holds a user, because a
            // null value returns early from the FebTheme lambda.
            val user = UserInfoLiveData.get().observeAsState().value ?: return@FebTheme
            rememberNavController().rememberDestinationsNavigator()
            
            // Collection pauses while the activity is below STARTED, and the screen recomposes
            // whenever dataUsage emits.
            val dataUsage = viewModel.dataUsage.collectAsStateWithLifecycle().value
            
            val showSortMode = remember { mutableStateOf(false) }
            SettingScreen(
                user.avatar,user.username,user.is_vip,user.family,viewModel.functions,dataUsage,
                { isFamily ->
                    viewModel.refreshDataUsage(isFamily)
                },
                {
                    startActivity(Intent(this@SettingActivity, UserInfoActivity::class.java))
                },
                { }
            )
            
            if (showSortMode.value){
                val sortMode = remember { viewModel.getSortMode() }
                SelectListBottomSheet(sortMode,{
                    SettingManager.saveSortMode(it.title)
                    viewModel.refreshSortMode()
                },showSortMode)
            }
        }
        
    }
    
    override fun initData() {
    }
    
    companion object {
        fun start(context: Context?){
            // A null context is ignored instead of starting anything.
            if (context == null) return
            context.openActivity(SettingActivity::class.java)
        }
    }
    
    
}
