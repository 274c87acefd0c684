/*
 * Keeps a screen's state in a StateFlow and routes user intents through a channel to the subclass.
 * sendUiIntent queues an intent without blocking the caller, and the collector started in init
 * hands each intent, in arrival order, to handleIntent, which updates the state through
 * sendUiState. Load-page requests go out on a separate flow for the view to collect.
 */
package com.soltetec.diskpanda.base

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

abstract class BaseMviViewModel<UiState : IUiState, UiIntent: IUiIntent> : BaseObservableViewModel() {

    //可变的 StateFlow，初始化时为 UiState 的中空实现 存储
    private val _uiStateFlow = MutableStateFlow(initUiState())
    //对外暴露的 StateFlow只读
    val uiStateFlow: StateFlow<UiState> = _uiStateFlow

    // 用于存储UiIntent类型的变量  存储要操作的界面
    private val _uiIntentFlow = Channel<UiIntent>()
    /**
     * Intents are collected only by the coroutine started in init, so no other code receives them.
     */
    private val uiIntentFlow = _uiIntentFlow.receiveAsFlow()
    //loadUISate刷新状态相关
    private val _loadUiIntentFlow = Channel<LoadUiIntent>()
    /**
     * receiveAsFlow delivers each request to only one collector, so with two collectors each
     * request reaches just one of them.
     */
    val loadUiIntentFlow: Flow<LoadUiIntent> = _loadUiIntentFlow.receiveAsFlow()
    init {
        viewModelScope.launch {
            uiIntentFlow.collect {
                //收集用户的行为指令并交给子类处理
                handleIntent(it)
            }
        }
    }
    /**
     * Runs while the base class builds _uiStateFlow, before any subclass property is initialized,
     * so it must not read subclass properties.
     */
    abstract fun initUiState():UiState

    fun sendLoadUiIntent(loadUiIntent: LoadUiIntent){//不能阻塞线程
        viewModelScope.launch {
            _loadUiIntentFlow.send(loadUiIntent)
        }
    }

    //发送用户输入
    fun sendUiIntent(uiIntent: UiIntent){//不能阻塞线程
        // The channel has no buffer, so send waits until the collector takes the intent; launching
        // keeps that wait off the caller.
        viewModelScope.launch {
            //channel订阅用户操作了的数据并且发送出去
             _uiIntentFlow.send(uiIntent)
        }
    }
    //更新最新Ui状态
    fun sendUiState(copy: ( UiState.() -> UiState)) {
        //内部修改 更新数据
        _uiStateFlow.update {  copy(_uiStateFlow.value) }
    }

    //各个子页面ViewModel中自己去处理用户的行为指令
    abstract fun handleIntent(intent: UiIntent)

}
