package com.soltetec.diskpanda.view.videoplayer.model

/**
 * Reply of the test_network_url module: the speed test servers. Only the app's own servers
 * ("our") are read; each carries the network group it belongs to.
 */
data class TestSpeedModel(val our: List<NetTestModel> = emptyList()) {

    /**
     * @param group_id 线路分组
     */
    data class NetTestModel(val group_id: String? = null)
}
