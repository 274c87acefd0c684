/*
 * Converts a module name to a path by replacing slashes with hyphens and appends it to the host
 * without trailing slashes; a hyphenated name without slashes, such as user-info, is rejected.
 */
package com.soltetec.diskpanda.core.network.client

internal object FebBoxModulePath {
    /**
     * module 中的 `/` 换成 `-` 得到请求路径；
     * 含 `-` 却不含 `/` 的参数视为已转换的路径，予以拒绝。
     */
    fun path(module: String): String {
        require(module.isNotBlank()) { "Module is required" }
        require(module.replace('-', '/') == module || module.contains('/')) {
            "Pass original Module, not ModulePath: $module"
        }
        return module.replace('/', '-')
    }

    fun requestUrl(
        apiHost: String,
        module: String,
    ): String = "${apiHost.trimEnd('/')}/${path(module)}"
}
