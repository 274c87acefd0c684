package com.soltetec.diskpanda.listener;

import com.soltetec.diskpanda.utils.tool.NetworkUtils;

/**
 * @Description: 网络状态改变回调的观察者
 */
public interface NetStateChangeObserver {
    // 网络连接状态
    void onNetConnected(NetworkUtils.NetworkType networkType);

    // 没有网络
    void onNetDisconnected();
}
