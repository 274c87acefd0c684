/*
 * Builds a static preview of the join-channel screen. A fixed channel user, one plan row and a
 * balance are wrapped in a Success state and passed to JoinChannelScreen with no-op callbacks. The
 * object exposes this preview through one stored composable lambda, which runs the private builder
 * each time it is invoked.
 */
@file:JvmName("ComposableSingletonsJoinChannelScreenKt")
package com.soltetec.diskpanda.feature.channel.impl.pages.joinchannel

import androidx.compose.runtime.Composable
import com.android.resources.R
import com.soltetec.diskpanda.feature.channel.api.bridge.JoinChannelSubPackageDto
import com.soltetec.diskpanda.feature.channel.api.bridge.JoinChannelUserDto

/**
 * Because this is an object, the preview lambda is a single shared instance rather than a new
 * lambda for each use.
 */
object ComposableSingletonsJoinChannelScreenKt {
    /**
     * Preview content showing a channel user and a single subscription plan.
     */
  internal val `lambda$443849440`: @Composable () -> Unit = { joinChannelScreenContent() }

  /**
   * Being private, this builder is reached only through the preview lambda above.
   */
  @Composable
  private fun joinChannelScreenContent() {
    // All data here is literal, so the preview needs no repository, network or view model. The
    // plan sets only showJoin among its three visibility flags, and its price of 4.99 against an
    // originalPrice of 49.99 is a ninety percent reduction.
    val success =
        JoinChannelUiState.Success(
            user =
                JoinChannelUserDto(
                    uid = "preview-uid",
                    nickname = "Preview Channel",
                    username = "username",
                    coverImage = "",
                    joinedChannelCount = 12,
                    memberCount = 340,
                ),
            selectedPackageIndex = 1,
            hasActiveJoin = true,
            balance = 80,
            packages =
                listOf(
                ChannelPlanItemUiState(
                    pkg =
                        JoinChannelSubPackageDto(
                            packageId = "pkg-1",
                            packageName = "Basic Fan",
                            subscriptionDuration = 1,
                            price = 4.99f,
                            originalPrice = 49.99f,
                            themeColor = "#4CAF50",
                            description = "Access basic articles.",
                            periodType = "month",
                            highlight = 0,
                            subscribers = 0,
                            contentCount = 0L,
                            createdAt = 0L,
                        ),
                    joinButtonTextRes = R.string.join,
                    showJoin = true,
                    showAlreadyMember = false,
                    showQuit = false,
                    alreadyMemberEnabled = false,
                    alreadyMemberTextRes = R.string.joined,
                    expiredTimeText = null,
                    expiredTimeIsWarning = false,
                )
            ),
        )
    // Every callback is an empty lambda, so interactions in the preview change nothing;
    // onChargeClick takes two arguments, and both are ignored.
    JoinChannelScreen(
      uiState = success,
      isJoining = false,
      onBackClick = {},
      onJoinClick = {},
      onPlanSelect = {},
      onChargeClick = { _, _ -> },
      onOpenWebComingSoon = {},
      onOpenObservedContentComingSoon = {},
      onContactClick = {},
    )
  }

}
