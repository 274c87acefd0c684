/*
 * Reads the app's own version name once, at construction, from the package manager using the
 * application context. It exposes that name as a read-only StateFlow of AboutUiState. Nothing
 * updates the flow afterwards.
 */
package com.soltetec.diskpanda.feature.settings.impl.pages.about

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext

internal class AboutViewModel @Inject constructor(
    @ApplicationContext context: Context
) : ViewModel() {
    /**
     * Android 13 and later use the PackageInfoFlags overload, and older versions use the
     * deprecated int overload. Flags of 0 request no extra package data. A null versionName or any
     * thrown error yields an empty string.
     */
    private val versionName: String = try {
        val info = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.packageManager.getPackageInfo(
                context.packageName,
                PackageManager.PackageInfoFlags.of(0)
            )
        } else {
            @Suppress("DEPRECATION")
            context.packageManager.getPackageInfo(context.packageName, 0)
        }
        info.versionName ?: ""
    } catch (_: Throwable) {
        ""
    }

    /**
     * The mutable flow stays private, and callers only get the read-only view.
     */
    private val _uiState = MutableStateFlow(AboutUiState(versionName))
    val uiState: StateFlow<AboutUiState> = _uiState.asStateFlow()
}
