package com.soltetec.diskpanda.feature.febtransfer.api.bridge

/** 已完成云任务的宿主端口。 */
interface CloudTaskCompleteHostPort : CloudTaskCompleteStore
