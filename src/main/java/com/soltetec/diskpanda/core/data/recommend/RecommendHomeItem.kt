package com.soltetec.diskpanda.core.data.recommend

/**
 * 推荐首页条目的标记接口。
 */
interface RecommendHomeItem
