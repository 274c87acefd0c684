/*
 * Registers the screens inside the main tab stacks by calling each feature port's register method
 * on this EntryProviderScope, one after another in a fixed order. Every call gets the same
 * navigator, and context is passed only to the methods that take it. ports.book contributes at two
 * separate points, with its wire book stack and its books stack.
 */
package com.soltetec.diskpanda.compose.navigation.nav3

import android.content.Context
import androidx.navigation3.runtime.EntryProviderScope
import androidx.navigation3.runtime.NavKey
import com.soltetec.diskpanda.core.navigation.Navigator

/**
 * 主导航 Tab 栈内具体路由注册块：按固定顺序串联各 feature 的 `register*Entries`。
 */
@Suppress("CyclomaticComplexMethod")
fun EntryProviderScope<NavKey>.mainTabStackRouteEntries(
    navigator: Navigator,
    context: Context,
    ports: AppNavEntriesRegisterPorts,
) {
    ports.mainTabPlayback.registerMainTabEntries(this, navigator, context)
    // The first of two book registrations. The books stack is registered later through a different
    // method.
    ports.book.registerWireBookStackEntries(this, navigator, context)
    ports.accountStackRoot.registerAccountStackRootEntries(this, navigator, context)
    ports.homeStackRoot.registerHomeStackRootEntries(this, navigator, context)
    ports.ticketsStack.registerStackEntries(this, navigator)
    ports.setting.registerSettingStackEntries(this, navigator)
    ports.addMediaToMovieList.registerStackEntries(this, navigator)
    ports.mediaDetail.registerMainTabEntries(this, navigator, context)
    ports.music.registerMusicStackEntries(this, navigator, context)
    ports.addToMusicList.registerStackEntries(this, navigator)
    ports.musicFileMore.registerStackEntries(this, navigator, context)
    ports.photo.registerPhotoStackEntries(this, navigator, context)
    ports.mainTabTheaterAddUi.registerMainTabEntries(this, navigator, context)
    ports.theater.registerTheaterStackEntries(this, navigator, context)
    ports.mainTabPlaylist.registerMainTabEntries(this, navigator, context)
    ports.loginStack.registerStackEntries(this, navigator)
    ports.wifiUpload.registerStackEntries(this, navigator)
    ports.book.registerBooksStackEntries(this, navigator, context)
    ports.article.registerArticleStackEntries(this, navigator, context)
    ports.comment.registerCommentStackEntries(this, navigator, context)
    ports.search.registerSearchChannelUsersStackEntries(this, navigator)
    ports.febTransfer.registerMainTabEntries(this, navigator, context)
    ports.filePreview.registerFilePreviewStackEntries(this, navigator)
    // Unlike the other calls, this one passes no scope argument. It runs with ports.share as the
    // receiver, and the outer EntryProviderScope stays available as an implicit receiver.
    with(ports.share) { registerShareStackEntries(navigator) }
    ports.review.registerReviewStackEntries(this, navigator)
    ports.fileAction.registerMainTabEntries(this, navigator, context)
    ports.accountOverlay.registerOverlayEntries(this, navigator)
    ports.paymentStack.registerStackEntries(this, navigator)
    ports.audioDetailRoot.registerAudioDetailRootEntries(this, navigator, context)
}
