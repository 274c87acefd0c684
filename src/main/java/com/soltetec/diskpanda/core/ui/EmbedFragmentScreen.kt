package com.soltetec.diskpanda.core.ui

import android.view.View
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentContainerView

@Composable
fun EmbedFragmentScreen(
    fragmentTag: String, // 用于唯一标识 Fragment
    createFragment: () -> Fragment, // 创建 Fragment 实例的 lambda
    modifier: Modifier = Modifier
) {
    // Null when the context is not a FragmentActivity; then nothing is hosted and disposal does
    // nothing.
    val activity = LocalContext.current as? FragmentActivity
    // Keyed on the tag, so a new tag gets a new container id while recomposition keeps the old
    // one.
    val containerId = rememberSaveable(fragmentTag) { View.generateViewId() } // 每个 Fragment 使用唯一的或稳定的容器 ID


    // 使用 DisposableEffect 管理 Fragment 的生命周期与 Composable 的关联
    // 这个 DisposableEffect 主要负责在 Composable 完全离开组合时的清理。
    // 实际的 Fragment 添加在 AndroidView 的 update 中处理。
    DisposableEffect(activity, fragmentTag) {
        // Removal is by tag, so two screens sharing a tag would tear down each other's fragment.
        onDispose {
            // 当 EmbedFragmentScreen 从 Composition 中移除时
            // 确保其对应的 Fragment 也被移除
            activity?.supportFragmentManager?.findFragmentByTag(fragmentTag)?.let { fragment ->
                activity.supportFragmentManager.beginTransaction()
                    .remove(fragment)
                    .commitAllowingStateLoss() // 使用 commitAllowingStateLoss 以防在 onDispose 时 Activity 状态已保存
            }
        }
    }

    Box(modifier = modifier.fillMaxSize()) { // 确保 Box 填充所有可用空间
        activity?.let { currentActivity ->
            AndroidView(
                factory = { context ->
                    // 创建 FragmentContainerView，这是 Fragment 的宿主
                    FragmentContainerView(context).apply {
                        id = containerId
                    }
                },
                modifier = Modifier.fillMaxSize(),
                update = { fragmentContainerView ->
                    // 在 AndroidView 的 update lambda 中处理 Fragment 的添加。
                    // 这个 lambda 在 factory 之后，以及 Composable 重组导致 AndroidView 更新时调用。
                    val fragmentManager = currentActivity.supportFragmentManager
                    if (fragmentManager.findFragmentByTag(fragmentTag) == null) {
                        // Created only when no fragment has this tag, so recomposition or a
                        // restored fragment manager never adds a second instance.
                        val fragmentToAdd = createFragment()
                        // Committed now so the tag is findable before the next update runs the
                        // check again.
                        fragmentManager.beginTransaction()
                            .replace(fragmentContainerView.id, fragmentToAdd, fragmentTag) // 使用 replace
                            .commitNowAllowingStateLoss()
                    }
                }
            )
        }
    }
}
