package com.soltetec.diskpanda.viewmodel

import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.doRequest

/**
 * 请求重新扫描文件
 */
suspend fun rescanFilesRequest() = Api.rescanFiles().doRequest<Any>()
