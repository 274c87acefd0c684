package com.soltetec.diskpanda.compose.navigation.nav3

import android.content.Context
import androidx.navigation3.runtime.EntryProviderScope
import com.soltetec.diskpanda.core.navigation.Navigator

/**
 * 主导航 Tab 栈内具体路由注册块：按固定顺序串联各 feature 的 `register*Entries`。
 */
@Suppress("CyclomaticComplexMethod")
fun EntryProviderScope<Any>.mainTabStackRouteEntries(
    navigator: Navigator,
    context: Context,
    ports: AppNavEntriesRegisterPorts,
) {
    // Order is fixed and significant wherever registrations overlap. The book port is called
    // twice, first for wire book stack entries and later for books stack entries; these are
    // separate methods and both are needed. Several ports share method names such as
    // registerStackEntries or registerMainTabEntries, but each resolves against its own receiver
    // port. Context is passed only to methods that take it. A route reaching the scope without any
    // registration here or in the shell entries has no entry, and a lookup that falls back to
    // UnknownScreenProvider throws instead of rendering.
    with(ports.mainTabPlayback) { registerMainTabEntries(navigator, context) }
    with(ports.book) { registerWireBookStackEntries(navigator, context) }
    with(ports.accountStackRoot) { registerAccountStackRootEntries(navigator, context) }
    with(ports.homeStackRoot) { registerHomeStackRootEntries(navigator, context) }
    with(ports.ticketsStack) { registerStackEntries(navigator) }
    with(ports.setting) { registerSettingStackEntries(navigator) }
    with(ports.addMediaToMovieList) { registerStackEntries(navigator) }
    with(ports.mediaDetail) { registerMainTabEntries(navigator, context) }
    with(ports.music) { registerMusicStackEntries(navigator, context) }
    with(ports.addToMusicList) { registerStackEntries(navigator) }
    with(ports.musicFileMore) { registerStackEntries(navigator, context) }
    with(ports.photo) { registerPhotoStackEntries(navigator, context) }
    with(ports.mainTabTheaterAddUi) { registerMainTabEntries(navigator, context) }
    with(ports.theater) { registerTheaterStackEntries(navigator, context) }
    with(ports.mainTabPlaylist) { registerMainTabEntries(navigator, context) }
    with(ports.loginStack) { registerStackEntries(navigator) }
    with(ports.wifiUpload) { registerStackEntries(navigator) }
    with(ports.book) { registerBooksStackEntries(navigator, context) }
    with(ports.article) { registerArticleStackEntries(navigator, context) }
    with(ports.comment) { registerCommentStackEntries(navigator, context) }
    with(ports.search) { registerSearchChannelUsersStackEntries(navigator) }
    with(ports.febTransfer) { registerMainTabEntries(navigator, context) }
    with(ports.filePreview) { registerFilePreviewStackEntries(navigator) }
    with(ports.share) { registerShareStackEntries(navigator) }
    with(ports.review) { registerReviewStackEntries(navigator) }
    with(ports.fileAction) { registerMainTabEntries(navigator, context) }
    with(ports.accountOverlay) { registerOverlayEntries(navigator) }
    with(ports.paymentStack) { registerStackEntries(navigator) }
    with(ports.audioDetailRoot) { registerAudioDetailRootEntries(navigator, context) }
}
