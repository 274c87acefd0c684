package com.soltetec.diskpanda.feature.febtransfer.api.bridge

/** 下载中云任务的宿主端口。 */
interface CloudTaskDownloadingHostPort : CloudTaskDownloadingStore
