package com.soltetec.diskpanda.feature.febtransfer.api.bridge

/** 云任务详情的宿主端口。 */
interface CloudTaskDetailHostPort : CloudTaskDetailStore
