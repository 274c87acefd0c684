/*
 * Keeps the article detail screen state and launches network loads through the execute helper,
 * logging any failures.
 */
package com.soltetec.diskpanda.viewmodel

import android.util.Log
import androidx.lifecycle.ViewModel
import com.drake.net.NetConfig
import com.soltetec.diskpanda.model.UserArticleResponse
import com.soltetec.diskpanda.utils.coroutine.execute
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
class ArticleDetailViewModel @Inject constructor() : ViewModel(){

    /**
     * Starts with three empty lists; being internal, it can be written by module code while
     * observers read uiState.
     */
    internal val _uiState = MutableStateFlow(
        ArticleDetailState(
            emptyList(),
            emptyList(),
            emptyList()
        )
    )
    val uiState: StateFlow<ArticleDetailState> = _uiState.asStateFlow()

    /**
     * Runs loadArticleDetail in a coroutine; errors are only logged.
     */
    fun getData(articleId: String, uid: String, keyword: String) {
        execute {
            loadArticleDetail(articleId, uid, keyword)
        }.onError {
            Log.e("ArticleDetailViewModel", "error: ${it.message}")
        }
    }

    fun getArticleDetail(uid: String, success: (UserArticleResponse) -> Unit) {
        execute {
            postBaseResponse(
                NetConfig.host,
                block = ArticleDetailPostConfig(null, null, null, uid)
            )
        }.onStart {
        }.onSuccess {
            // Only the response's data field reaches the callback.
            success(it.data)
        }.onError {
            Log.e("ArticleDetailViewModel", "error: ${it.message}")
        }.onFinally {
        }
    }
}
