package compose

import androidx.navigation3.runtime.EntryProviderScope
import androidx.navigation3.runtime.NavKey

/**
 * The scope feature entry functions register their destinations on: the builder of
 * `entryProvider { }` over this app's navigation keys.
 */
typealias EntryScope = EntryProviderScope<NavKey>
