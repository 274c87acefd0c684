/*
 * Builds the settings screen's row list and the state behind it, and applies the user's choices to
 * stored preferences. The init coroutine assembles every row once, in display order with spacer
 * rows between groups, and publishes the list to `functions`. The refresh methods and `clearCache`
 * later find a single row by its `SettingItemType` and replace it with a `copy` holding recomputed
 * text. Theme changes, sort-mode options and the mobile-data switch are written through
 * `SettingManager` and the preference helpers and read back from them.
 */
package com.soltetec.diskpanda.compose.ui.setting

import android.content.Context
import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.runtime.mutableStateListOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.soltetec.diskpanda.core.common.FileIoUtils
import com.soltetec.diskpanda.utils.Constant
import com.android.read.utils.PrefsUtils
import com.android.resources.R
import com.bumptech.glide.Glide
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.compose.data.repository.UserDataRepository
import com.soltetec.diskpanda.compose.model.BottomSelectItem
import com.soltetec.diskpanda.compose.model.SettingItem
import com.soltetec.diskpanda.compose.model.SettingItemType
import com.soltetec.diskpanda.livedata.ThemeModeLiveData
import com.soltetec.diskpanda.model.FunctionItem
import com.soltetec.diskpanda.model.UserInfoModel
import com.soltetec.diskpanda.utils.FileUtils
import com.soltetec.diskpanda.utils.MemoryUtils
import com.soltetec.diskpanda.utils.SettingManager
import com.soltetec.diskpanda.utils.tool.SPStaticUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class SettingViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    userDataRepository: UserDataRepository
) : ViewModel() {

    /**
     * The initial value is read from preferences when the view model is built; `refreshDataUsage`
     * later keeps the preference and this flow in step.
     */
    private val _dataUsage = MutableStateFlow(SPStaticUtils.getBoolean("limit_mobile_data", false))
    val dataUsage: StateFlow<Boolean> = _dataUsage.asStateFlow()

    /**
     * Compose observes this list. It stays empty until the init coroutine fills it, so any refresh
     * that runs before then finds no row and does nothing.
     */
    val functions = mutableStateListOf<SettingItem>()

    val userData: StateFlow<UserInfoModel> = userDataRepository.userData

    /**
     * Rows are collected in a local list and added in one `addAll` only after the suspending
     * cache-size calculation returns, so `functions` never holds a partial list.
     */
    init {
        viewModelScope.launch {
            val items = mutableListOf<SettingItem>()
            // `calcCacheSize` switches to the IO dispatcher, and the remaining rows are not built
            // until it finishes.
            items.add(
                SettingItem(
                    context.getString(R.string.setting_clear_cache),
                    SettingItemType.CLEAR_CACHE, calcCacheSize()
                )
            )
            items.add(SettingItem("spacer1", SettingItemType.SPACER))
            items.add(
                SettingItem(
                    context.getString(R.string.setting_speed_test),
                    SettingItemType.SPEED_TEST
                )
            )
            items.add(
                SettingItem(
                    context.getString(R.string.setting_folder_download),
                    SettingItemType.FOLDER_VIDEO_DOWNLOAD,
                    getDownloadRule()
                )
            )
            items.add(
                SettingItem(
                    context.getString(R.string.setting_download_audio_language),
                    SettingItemType.DOWNLOAD_AUDIO_LANGUAGE,
                    getDownloadAudioRule()
                )
            )
            items.add(
                SettingItem(
                    context.getString(R.string.setting_sort_mode),
                    SettingItemType.SORT_MODE,
                    SettingManager.getSortMode()
                )
            )
            // The pair's first value (storage name) becomes the row's `content` and the second
            // (free-space text) becomes `contentDesc`, the same mapping `refreshDownloadPath`
            // uses.
            initDownloadPath(context).let {
                items.add(
                    SettingItem(
                        context.getString(R.string.download_location),
                        SettingItemType.DOWNLOAD_LOCATION,
                        it.first,
                        it.second
                    )
                )
            }
            items.add(SettingItem("spacer2", SettingItemType.SPACER))
            // The theme row passes a string resource through `contentId` rather than a ready-made
            // `content` string.
            items.add(
                SettingItem(
                    context.getString(R.string.interface_text),
                    SettingItemType.THEME,
                    contentId = R.string.theme_mode
                )
            )
            items.add(SettingItem("spacer3", SettingItemType.SPACER))
            items.add(
                SettingItem(
                    context.getString(R.string.setting_language),
                    SettingItemType.LANGUAGE
                )
            )
            items.add(
                SettingItem(
                    context.getString(R.string.setting_add_ticket),
                    SettingItemType.ADD_TICKET
                )
            )
            items.add(
                SettingItem(
                    context.getString(R.string.function_devices),
                    SettingItemType.DEVICE
                )
            )
            items.add(SettingItem(context.getString(R.string.order), SettingItemType.ORDER))
            items.add(
                SettingItem(
                    context.getString(R.string.setting_privacy_manage),
                    SettingItemType.PRIVACY_MANAGEMENT
                )
            )
            items.add(SettingItem(context.getString(R.string.setting_faq), SettingItemType.FAQ))
            items.add(SettingItem(context.getString(R.string.setting_about), SettingItemType.ABOUT))
            functions.clear()
            functions.addAll(items)
        }
    }

    /**
     * The total adds the lengths of the top-level entries in Glide's disk-cache folder to three
     * directory sizes. A null `listFiles` result, for example when the folder is absent,
     * contributes nothing. A total of 0 gives an empty string, so the row shows no size; any other
     * total is formatted by `byte2FitMemorySize`.
     */
    private suspend fun calcCacheSize(): String {
        val size = withContext(Dispatchers.IO) {
            var total = 0L
            val imageCache =
                File("${MyApplication.context.cacheDir.path}${File.separator}image_manager_disk_cache")
            val files = imageCache.listFiles()
            files?.forEach { file ->
                total += file.length()
            }
            // Each directory's files are summed, and a missing path gives 0.
            total += FileIoUtils.getLength(com.soltetec.diskpanda.utils.Constant.DOWNLOAD_CACHE)
            total += FileIoUtils.getLength(Constant.DIR_NOVEL)
            total += FileIoUtils.getLength(Constant.DIR_READ_IMG_CACHE)
            return@withContext total
        }
        return if (size == 0L) "" else FileUtils.byte2FitMemorySize(size)
    }

    /**
     * Each stored language entry is split on "->" and only its second part is kept; the parts are
     * joined with ">". For example, "x->English" and "y->French" become "English>French" once the
     * trailing ">" is deleted.
     */
    private fun getDownloadAudioRule(): String {
        val builder = StringBuilder()
        SettingManager.getDownloadAudioLanguage(context).map { it.split("->")[1] }.forEach {
            builder.append(it)
            builder.append(">")
        }
        builder.deleteCharAt(builder.length - 1)
        return builder.toString()
    }

    private fun getDownloadRule(): String {
        // A ">" is appended after each comma-separated part, and `dropLast` removes the last one:
        // "mp4,mkv" becomes "mp4>mkv>" and then "mp4>mkv". An empty rule yields "".
        return SettingManager.getDownloadRule().split(",").fold("", { acc, any -> "$acc$any>" }).dropLast(1)
    }

    /**
     * The "internal_storage" preference defaults to true. When it is false, free space is measured
     * on the file system of the path stored under "download_dir". Both branches return a (label,
     * "Free:<size>") pair.
     */
    private fun initDownloadPath(context: Context): Pair<String, String> {
        val isLocal = PrefsUtils.getInstance().getBoolean("internal_storage", true)
        return if (isLocal) {
            Pair(
                context.getString(R.string.internal_storage),
                "Free:%s".format(FileUtils.byte2FitMemorySize(MemoryUtils.getAvailSpaceSize(context)))
            )
        } else {
            Pair(
                context.getString(R.string.sd_card),
                "Free:%s".format(
                    FileUtils.byte2FitMemorySize(
                        FileUtils.getFsAvailableSize(
                            PrefsUtils.getInstance().getString(
                                "download_dir"
                            )
                        )
                    )
                )
            )
        }
    }

    /**
     * Indexes 0, 1 and 2 mean automatic, light and dark, the same order as `themeList`. Any other
     * index saves nothing, but the LiveData is still posted and `success` is still called. The
     * automatic branch does not call `saveNightMode`.
     */
    fun changeTheme(index: Int, success: () -> Unit) {
        viewModelScope.launch {
            delay(200)
            when (index) {
                0 -> {
                    SettingManager.saveThemeMode("Automatic")
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
                }

                1 -> {
                    SettingManager.saveThemeMode("Light")
                    SettingManager.saveNightMode(false)
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
                }

                2 -> {
                    SettingManager.saveThemeMode("Dark")
                    SettingManager.saveNightMode(true)
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
                }
            }
            // Observers receive whatever `isNightMode` reports after the save, which for automatic
            // mode comes from `SettingManager` rather than from a stored flag.
            ThemeModeLiveData.get().postValue(SettingManager.isNightMode(MyApplication.context))
            success()
        }
    }

    /**
     * The work runs on the IO dispatcher, and Glide's `clearDiskCache` must not run on the main
     * thread. This also deletes `DIR_CACHE`, which `calcCacheSize` does not count.
     */
    fun clearCache() {
        viewModelScope.launch(Dispatchers.IO) {
            FileUtils.deleteAllInDir(Constant.DIR_NOVEL)
            Glide.get(MyApplication.context).clearDiskCache()
            FileUtils.deleteAllInDir(File(com.soltetec.diskpanda.utils.Constant.DOWNLOAD_CACHE))
            FileUtils.deleteAllInDir(File(com.soltetec.diskpanda.utils.Constant.DIR_CACHE))
            FileUtils.deleteAllInDir(File(Constant.DIR_READ_IMG_CACHE))
            // Blanking `content` matches what `calcCacheSize` returns for a zero total, so the row
            // shows no size instead of being re-measured.
            val exists = functions.indexOfFirst { it.type == SettingItemType.CLEAR_CACHE }
            if (exists != -1) {
                functions[exists] = functions[exists].copy(content = "")
            }
        }
    }

    /**
     * An option is marked selected when its title equals the stored sort mode. A stored value
     * other than "Independent" or "Global" leaves both options unselected.
     */
    fun getSortMode(): List<BottomSelectItem> {
        val mode = SettingManager.getSortMode()
        val modeMap = arrayListOf(
            Pair(
                "Independent",
                "Each folder can be set with different sort criteria"
            ), Pair("Global", "Apply sort criteria to all folders")
        )
        val mapped = ArrayList<BottomSelectItem>()
        for (item in modeMap) {
            mapped.add(BottomSelectItem(item.first, item.second, item.first == mode))
        }
        return mapped
    }

    /**
     * The list is created once, when the view model is constructed, and `newNotice` marks the
     * theme that was current then. `getThemes` recomputes the flags because `changeTheme` can
     * change the stored mode afterwards.
     */
    private val themeList = arrayListOf(
        FunctionItem(
            name = context.getString(R.string.theme_auto),
            resId = com.soltetec.diskpanda.R.mipmap.ic_theme_auto,
            newNotice = SettingManager.getThemeMode() == "Automatic"
        ), FunctionItem(
            name = context.getString(R.string.theme_light),
            resId = com.soltetec.diskpanda.R.mipmap.ic_theme_light,
            newNotice = SettingManager.getThemeMode() == "Light"
        ), FunctionItem(
            name = context.getString(R.string.theme_dark),
            resId = com.soltetec.diskpanda.R.mipmap.ic_theme_dark,
            newNotice = SettingManager.getThemeMode() == "Dark"
        )
    )

    /**
     * The flags are updated in place on the shared `themeList`, and that same instance is
     * returned. Positions 0 to 2 must stay in the same order as the `changeTheme` indexes.
     */
    fun getThemes(): ArrayList<FunctionItem> {
        themeList.forEachIndexed { index, functionItem ->
            when (index) {
                0 -> {
                    functionItem.newNotice =
                        SettingManager.getThemeMode() == "Automatic"
                }

                1 -> {
                    functionItem.newNotice =
                        SettingManager.getThemeMode() == "Light"
                }

                2 -> {
                    functionItem.newNotice =
                        SettingManager.getThemeMode() == "Dark"
                }
            }
        }
        return themeList
    }

    /**
     * The preference is written before the flow is updated, so a collector that reacts by reading
     * the preference sees the new value.
     */
    fun refreshDataUsage(checked: Boolean) {
        SPStaticUtils.put("limit_mobile_data", checked)
        _dataUsage.value = checked
    }

    /**
     * Only the first row of this type is replaced; if `functions` has not been filled yet,
     * `indexOfFirst` returns -1 and the call has no effect.
     */
    fun refreshDownloadAudioLanguage() {
        val exists = functions.indexOfFirst { it.type == SettingItemType.DOWNLOAD_AUDIO_LANGUAGE }
        if (exists != -1) {
            functions[exists] = functions[exists].copy(content = getDownloadAudioRule())
        }
    }

    /**
     * This uses the `context` passed in rather than the injected one and recomputes both the
     * storage label and the free space.
     */
    fun refreshDownloadPath(context: Context) {
        val downloadPath = initDownloadPath(context)
        val exists = functions.indexOfFirst { it.type == SettingItemType.DOWNLOAD_LOCATION }
        if (exists != -1) {
            functions[exists] =
                functions[exists].copy(content = downloadPath.first, contentDesc = downloadPath.second)
        }
    }

    fun refreshDownloadRule() {
        // This is the same ">" join as `getDownloadRule`, so "mp4,mkv" again becomes "mp4>mkv".
        val rule = SettingManager.getDownloadRule().split(",").fold("", { acc, any -> "$acc$any>" }).dropLast(1)
        val exists = functions.indexOfFirst { it.type == SettingItemType.FOLDER_VIDEO_DOWNLOAD }
        if (exists != -1) {
            functions[exists] = functions[exists].copy(content = rule)
        }
    }

    /**
     * The raw stored mode, such as "Global", becomes the row's content with no formatting.
     */
    fun refreshSortMode() {
        val mode = SettingManager.getSortMode()
        val exists = functions.indexOfFirst { it.type == SettingItemType.SORT_MODE }
        if (exists != -1) {
            functions[exists] = functions[exists].copy(content = mode)
        }
    }
}
