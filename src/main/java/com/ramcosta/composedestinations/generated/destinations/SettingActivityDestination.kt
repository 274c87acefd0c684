/*
 * Registers SettingActivity as a navigation target that launches an activity rather than a
 * composable, and it takes no arguments.
 */
package com.ramcosta.composedestinations.generated.destinations

import android.app.Activity
import android.net.Uri
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.DirectionActivityDestinationSpec
import com.soltetec.diskpanda.view.activity.setting.SettingActivity

data object SettingActivityDestination : BaseRoute(), DirectionActivityDestinationSpec {

    override val baseRoute: String = "setting_activity"

    /**
     * The route has no placeholders, so invoke can return the object itself as its Direction.
     */
    override val route: String = baseRoute

    override val activityClass: Class<out Activity>? = SettingActivity::class.java

    override val targetPackage: String? = null

    override val action: String? = null

    override val data: Uri? = null

    override val dataPattern: String? = null

    operator fun invoke(): Direction = this

}
