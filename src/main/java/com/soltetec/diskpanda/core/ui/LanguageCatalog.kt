package com.soltetec.diskpanda.core.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import com.android.resources.R
import com.soltetec.diskpanda.core.common.LanguageCatalogItem
import com.soltetec.diskpanda.core.common.buildLanguageCatalog

/**
 * The language catalog from the app's "usual_languages" and "languages" arrays, with the entry
 * of [selectedCode] marked; rebuilt only when the selected code changes.
 */
@Composable
fun rememberLanguageCatalog(selectedCode: String): List<LanguageCatalogItem> {
    val resources = LocalContext.current.resources
    return remember(selectedCode, resources) {
        buildLanguageCatalog(
            usualLanguages = resources.getStringArray(R.array.usual_languages),
            allLanguages = resources.getStringArray(R.array.languages),
            selectedCode = selectedCode
        )
    }
}
