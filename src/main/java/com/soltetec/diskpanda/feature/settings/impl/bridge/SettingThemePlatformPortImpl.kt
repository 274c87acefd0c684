/*
 * Applies a theme choice given as an index. After a 200 ms delay on the main thread, it stores the
 * mode name, and for the Light and Dark choices also stores the night flag. It then sets
 * AppCompat's default night mode, refreshes ThemeModeState.nightMode from the repository, and
 * calls onApplied. currentThemeMode reads the stored mode name back from the same repository.
 */
package com.soltetec.diskpanda.feature.settings.impl.bridge

import android.content.Context
import androidx.appcompat.app.AppCompatDelegate
import com.soltetec.diskpanda.core.common.ThemeModeState
import com.soltetec.diskpanda.core.data.settings.repository.ThemePreferencesRepository
import com.soltetec.diskpanda.feature.settings.api.bridge.SettingThemePlatformPort
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext

/**
 * SettingThemePlatformPort 的实现类。
 *
 * 使用主线程 [CoroutineScope] 在短暂延迟后应用主题。
 *
 * 依赖关系：
 * - context：用于读取当前夜间模式并更新 ThemeModeState
 * - themePreferencesRepository：读写本地主题偏好设置
 */
class SettingThemePlatformPortImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    private val themePreferencesRepository: ThemePreferencesRepository,
) : SettingThemePlatformPort {

    /**
     * With a SupervisorJob, one failing launch does not cancel later ones; Main.immediate runs the
     * body without re-dispatching when the caller is already on the main thread.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    override fun applyTheme(index: Int, onApplied: () -> Unit) {
        scope.launch {
            // Everything after this point waits 200 ms, so onApplied always runs at least that
            // long after applyTheme is called.
            delay(200)
            // An index outside 0..2 matches no branch: nothing is saved and the night mode is left
            // unchanged, yet nightMode is still refreshed and onApplied still runs.
            when (index) {
                0 -> {
                    // Automatic saves no night flag, so whatever flag was stored before stays in
                    // the repository.
                    themePreferencesRepository.saveThemeMode("Automatic")
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
                }
                1 -> {
                    themePreferencesRepository.saveThemeMode("Light")
                    themePreferencesRepository.saveNightMode(false)
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
                }
                2 -> {
                    themePreferencesRepository.saveThemeMode("Dark")
                    themePreferencesRepository.saveNightMode(true)
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
                }
            }
            // This is read after setDefaultNightMode so ThemeModeState reflects the mode just
            // applied, or the unchanged one when no branch matched.
            ThemeModeState.nightMode = themePreferencesRepository.isNightMode(context)
            onApplied()
        }
    }

    override val currentThemeMode: String get() {
        return themePreferencesRepository.themeMode
    }
}
