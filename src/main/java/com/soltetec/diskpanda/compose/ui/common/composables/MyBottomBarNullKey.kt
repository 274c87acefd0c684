/*
 * A stateless singleton whose Nothing? return type lets it stand in for any nullable-result
 * function.
 */
package com.soltetec.diskpanda.compose.ui.common.composables

/**
 * 底部导航默认ContentType（返回null）
 */
object MyBottomBarNullKey: (Any?) -> Nothing? {

    override fun invoke(unused: Any?): Nothing? {
        return null
    }

}
