/*
 * Registers the settings stack's navigation entries on a given EntryScope, passing the navigator
 * through together with bindings from the assembler.
 */
package com.soltetec.diskpanda.feature.settings.impl.bridge

import compose.EntryScope
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.settings.api.bridge.SettingStackNavEntriesRegisterHostPort
import com.soltetec.diskpanda.feature.settings.impl.navigation.settingStackEntries
import javax.inject.Inject

class SettingStackNavEntriesRegisterHostPortImpl @Inject constructor(
    private val bindingsAssembler: SettingTabNavBindingsAssembler,
) : SettingStackNavEntriesRegisterHostPort {
    /**
     * Asks the assembler for bindings on each registration instead of holding them in a field.
     */
    override fun registerSettingStackEntries(scope: EntryScope, navigator: Navigator) {
        scope.settingStackEntries(
            navigator = navigator,
            bindings = bindingsAssembler.assemble(),
        )
    }
}
