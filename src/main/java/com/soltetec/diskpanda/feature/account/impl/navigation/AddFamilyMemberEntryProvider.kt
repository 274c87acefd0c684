/*
 * Registers the add-family-member entry as a bottom sheet using the default sheet spec. The screen
 * reads email and loading from the Hilt view model and sends edits to updateEmail. Sending the
 * invite is delegated to the view model together with a callback that pops the back stack.
 */
package com.soltetec.diskpanda.feature.account.impl.navigation

import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation3.runtime.EntryProviderScope
import androidx.navigation3.runtime.NavKey
import com.soltetec.diskpanda.core.navigation.BottomSheetSceneStrategy
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.account.api.navigation.AddFamilyMemberNavKey
import com.soltetec.diskpanda.feature.account.impl.pages.addfamilymember.AddFamilyMemberScreen
import com.soltetec.diskpanda.feature.account.impl.pages.addfamilymember.AddFamilyMemberViewModel

/**
 * 添加家人页入口（以底部弹窗内嵌内容展示，配合 [BottomSheetSceneStrategy]）。
 */
fun EntryProviderScope<NavKey>.addFamilyMemberEntry(
    navigator: Navigator,
) = entry<AddFamilyMemberNavKey>(
    metadata = BottomSheetSceneStrategy.bottomSheet(),
) { key ->
    val vm = hiltViewModel<AddFamilyMemberViewModel>()
    // goBack on send is passed to sendInvite as a callback rather than called here, so the view
    // model decides when it runs; a dismiss request goes back at once.
    AddFamilyMemberScreen(
        email = vm.email,
        onEmailChange = vm::updateEmail,
        loading = vm.loading,
        onSendClick = {
            vm.sendInvite { navigator.goBack() }
        },
        onDismissRequest = { navigator.goBack() }
    )
}
