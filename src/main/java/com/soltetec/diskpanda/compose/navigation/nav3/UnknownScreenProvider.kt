package com.soltetec.diskpanda.compose.navigation.nav3

/**
 * 未注册路由的兜底：直接抛出异常。
 */
val UnknownScreenProvider: (Any) -> Nothing = { route ->
    error("Unknown screen $route")
}
