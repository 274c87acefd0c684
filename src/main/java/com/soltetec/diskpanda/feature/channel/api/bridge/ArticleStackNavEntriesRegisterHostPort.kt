package com.soltetec.diskpanda.feature.channel.api.bridge

import android.content.Context
import com.soltetec.diskpanda.core.navigation.Navigator
import compose.EntryScope

/**
 * Adds the article screens to the navigation graph; it needs a Context as well as the navigator.
 */
interface ArticleStackNavEntriesRegisterHostPort {
    fun registerArticleStackEntries(scope: EntryScope, navigator: Navigator, context: Context)
}
