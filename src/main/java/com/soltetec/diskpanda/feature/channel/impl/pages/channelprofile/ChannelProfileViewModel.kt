/*
 * Backs the channel profile screen for the channel whose uid comes from the navigation key. The
 * screen's data is held in a Compose-observable uiState, filled from the store's header and
 * subscription plans, plus a paged article flow. Each user action launches a coroutine in
 * viewModelScope that sets loading, calls the store, then calls refreshHeader to reload the
 * header. Failures appear as a short toast, except rejoin, which passes the error text to the
 * caller. The header loads once at construction and again on every refresh signal the store emits.
 */
package com.soltetec.diskpanda.feature.channel.impl.pages.channelprofile

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.android.resources.R
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelProfileArticleItem
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelProfileHeaderDto
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelProfileStore
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelProfileSubPlanDto
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelProfileSubPlansDto
import com.soltetec.diskpanda.feature.channel.api.navigation.ChannelProfileNavKey
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext

class ChannelProfileViewModel @AssistedInject constructor(
    @Assisted private val navKey: ChannelProfileNavKey,
    @ApplicationContext private val context: Context,
    private val store: ChannelProfileStore,
) : ViewModel() {

    /**
     * Each launched job sets this to true and clears it in its finally block. Overlapping jobs
     * don't count each other, so it reflects whichever job last started or ended.
     */
    var loading by mutableStateOf(false)

    /**
     * Starts with only profileUid set; the other fields stay at their defaults until applyHeader
     * runs. Every change replaces the whole state through copy.
     */
    var uiState by mutableStateOf(ChannelProfileUiState(profileUid = navKey.uid))
        private set

    /**
     * cachedIn keeps loaded pages for as long as the ViewModel lives, so collecting again (for
     * example after a configuration change) does not restart paging.
     */
    val articlesPager: Flow<PagingData<ChannelProfileArticleItem>> =
        store.getProfileArticles(navKey.uid).cachedIn(viewModelScope)

    init {
        refreshHeader()
        // Reload the header whenever the store signals a profile change.
        viewModelScope.launch {
            store.observeProfileRefreshSignals().collect {
                refreshHeader()
            }
        }
    }

    /**
     * Each plan item keeps its source package, so the level list is rebuilt from state without
     * refetching. It is empty before the first header load.
     */
    private fun currentLevelList(): List<ChannelProfileSubPlanDto> =
        uiState.planItems.map { it.pkg }

    /**
     * Date formatters and localized strings are passed in as lambdas and values, so the plan logic
     * gets store formatting and resources without holding the store or the context.
     */
    private fun buildPlanItemsFrom(
        levelList: List<ChannelProfileSubPlanDto>,
        userLevel: Int,
        monthlySelected: Boolean,
    ): List<ChannelPlanItemUiState> = ChannelProfilePlanLogic.buildPlanItems(
        levelList,
        userLevel,
        monthlySelected,
        { timestamp: Long -> store.formatNextRechargeTime(timestamp) },
        { timestamp: Long -> store.formatExpiredOnTime(timestamp) },
        context.getString(R.string.next_recharge_time),
        { formatted: String -> context.getString(R.string.expires_on, formatted) },
    )

    private fun showShortMessage(message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    private fun showLoadError(error: Exception) {
        // A null exception message becomes an empty string, so the format string still gets its
        // argument.
        showShortMessage(context.getString(R.string.load_failed_s, error.message.orEmpty()))
    }

    private fun applyHeader(header: ChannelProfileHeaderDto, subPlans: ChannelProfileSubPlansDto?) {
        val levelList = subPlans?.levelList.orEmpty()
        // When there are no plans, the monthly option is selected by default.
        val monthlySelected = if (levelList.isNotEmpty()) {
            ChannelProfilePlanLogic.resolveInitialMonthlySelected(levelList)
        } else {
            true
        }
        // The scroll index is worked out from the full level list, whatever period is selected.
        val planScrollIndex = ChannelProfilePlanLogic.resolvePlanScrollIndex(levelList)
        // With no plans loaded, annualDiscount falls back to 100. The plan section needs both
        // loaded plans and a non-owner, so a non-null subPlans with an empty levelList still shows
        // the section.
        uiState = uiState.copy(
            profileUid = navKey.uid,
            channelUser = header.channelUser,
            subscribeInfo = header.subscribeInfo,
            channelBg = header.channelBg,
            userLevel = header.userLevel,
            isOwner = header.isOwner,
            annualDiscount = subPlans?.channelLevelAnnualDiscount ?: 100,
            showSubPlanSection = subPlans != null && !header.isOwner,
            monthlySelected = monthlySelected,
            planItems = buildPlanItemsFrom(levelList, header.userLevel, monthlySelected),
            planScrollIndex = planScrollIndex,
        )
    }

    /**
     * The header and plans load one after the other. If either call throws, uiState stays
     * unchanged and a toast is shown instead.
     */
    fun refreshHeader() {
        viewModelScope.launch {
            loading = true
            try {
                val header = store.loadProfileHeader(navKey.uid)
                val subPlans = store.loadSubPlans(navKey.uid)
                applyHeader(header, subPlans)
            } catch (error: Exception) {
                // Cancellation is rethrown so that clearing viewModelScope is not reported as a
                // load failure.
                if (error is CancellationException) throw error
                showLoadError(error)
            } finally {
                loading = false
            }
        }
    }

    fun cancelFollow(onSuccess: () -> Unit = {}) {
        viewModelScope.launch {
            loading = true
            try {
                store.cancelFollowChannel(navKey.uid)
                // refreshHeader starts its own coroutine and returns at once, so onSuccess runs
                // before the refreshed header arrives. If the store call throws, onSuccess is
                // skipped.
                refreshHeader()
                onSuccess()
            } catch (error: Exception) {
                if (error is CancellationException) throw error
                showLoadError(error)
            } finally {
                loading = false
            }
        }
    }

    fun followChannel(onSuccess: () -> Unit = {}) {
        viewModelScope.launch {
            loading = true
            try {
                store.followChannel(navKey.uid)
                refreshHeader()
                onSuccess()
            } catch (error: Exception) {
                if (error is CancellationException) throw error
                showLoadError(error)
            } finally {
                loading = false
            }
        }
    }

    fun rejoinChannel(
        onSuccess: () -> Unit,
        onFail: (String) -> Unit,
    ) {
        viewModelScope.launch {
            loading = true
            try {
                store.rejoinChannel(navKey.uid)
                refreshHeader()
                onSuccess()
            } catch (error: Exception) {
                if (error is CancellationException) throw error
                // Unlike the other actions, a failure here is passed to the caller as a message
                // string instead of a toast.
                onFail(error.message.orEmpty())
            } finally {
                loading = false
            }
        }
    }

    fun updateFollowNotice(enabled: Boolean) {
        viewModelScope.launch {
            loading = true
            try {
                store.updateChannelNotice(navKey.uid, enabled)
                // This action has no success callback; the refreshed header is the only sign that
                // it worked.
                refreshHeader()
            } catch (error: Exception) {
                if (error is CancellationException) throw error
                showLoadError(error)
            } finally {
                loading = false
            }
        }
    }

    fun cancelSubscribe(onSuccess: () -> Unit) {
        viewModelScope.launch {
            loading = true
            try {
                store.cancelSubscribe(navKey.uid)
                refreshHeader()
                onSuccess()
            } catch (error: Exception) {
                if (error is CancellationException) throw error
                showLoadError(error)
            } finally {
                loading = false
            }
        }
    }

    fun setEditMode(enabled: Boolean) {
        uiState = uiState.copy(isEditMode = enabled)
    }

    /**
     * Switching between monthly and annual rebuilds the items from the packages already in state,
     * with no store call. The user level also comes from the current state.
     */
    fun setMonthlySelected(monthly: Boolean) {
        uiState = uiState.copy(
            monthlySelected = monthly,
            planItems = buildPlanItemsFrom(currentLevelList(), uiState.userLevel, monthly),
        )
    }

    /**
     * Writes the background both at the top level and inside channelUser to keep the two in step.
     * If channelUser is null, only the top-level field changes.
     */
    fun updateChannelBg(bgUrl: String) {
        uiState = uiState.copy(
            channelBg = bgUrl,
            channelUser = uiState.channelUser?.copy(channelBg = bgUrl),
        )
    }

    /**
     * Does nothing when channelUser is null.
     */
    fun updateChannelName(name: String) {
        uiState = uiState.copy(
            channelUser = uiState.channelUser?.copy(channelName = name),
        )
    }

    fun likeArticle(
        article: ChannelProfileArticleItem,
        onUpdated: () -> Unit,
    ) {
        viewModelScope.launch {
            loading = true
            try {
                // The current like status and count are sent along with the id. The paged list is
                // not reloaded here; onUpdated lets the caller refresh it, and it runs only if the
                // store call succeeds.
                store.toggleArticleLike(
                    article.id,
                    article.supportStatus,
                    article.support,
                )
                onUpdated()
            } catch (error: Exception) {
                if (error is CancellationException) throw error
                showLoadError(error)
            } finally {
                loading = false
            }
        }
    }

    /**
     * Hands number formatting to the store.
     */
    fun formatCount(value: Int): String =
        store.formatCount(value)

    /**
     * Permission is exactly the inverse of the state's masking rule.
     */
    fun hasArticlePermission(article: ChannelProfileArticleItem): Boolean =
        !uiState.shouldMaskArticle(article)

    /**
     * Hilt supplies the navigation key when the ViewModel is created, while the context and store
     * come from the dependency graph.
     */
    @AssistedFactory
    interface Factory {
        fun create(navKey: ChannelProfileNavKey): ChannelProfileViewModel
    }
}
