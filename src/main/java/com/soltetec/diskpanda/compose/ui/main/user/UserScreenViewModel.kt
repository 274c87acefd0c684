package com.soltetec.diskpanda.compose.ui.main.user

import android.content.Context
import androidx.lifecycle.ViewModel
import com.soltetec.diskpanda.compose.data.repository.UserDataRepository
import com.soltetec.diskpanda.model.FollowUser
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * User page state: every user info emission becomes a UserScreenUiState (quota texts, VIP and
 * expiry) and refreshes the followed-user list as a side effect.
 */
@HiltViewModel
class UserScreenViewModel @Inject constructor(
    private val userDataRepository: UserDataRepository,
    @ApplicationContext private val context: Context,
) : ViewModel() {

    internal val _followerUserList = MutableStateFlow<List<FollowUser>>(emptyList())
    val followerUserList: StateFlow<List<FollowUser>> = _followerUserList.asStateFlow()

    val uiState: Flow<UserScreenUiState> =
        UserScreenUiStateFlow(userDataRepository.userData, this)
}
