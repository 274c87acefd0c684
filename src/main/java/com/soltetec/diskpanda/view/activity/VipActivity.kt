/*
 * Shows the activity_vip layout with no further logic; start launches it from any non-null
 * context.
 */
package com.soltetec.diskpanda.view.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.soltetec.diskpanda.R

class VipActivity : AppCompatActivity() {

    companion object {
        /**
         * Lets Java callers invoke start as a static method.
         */
        @JvmStatic
        fun start(context: Context?) {
            // The intent is only built for a non-null context
            context?.startActivity(
                Intent(context, VipActivity::class.java)
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_vip)
    }

}
