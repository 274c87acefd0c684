package com.soltetec.diskpanda.view.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/**
 * Target of a tap on the read-aloud notification: it shows nothing and closes itself, so the tap
 * only brings the app's task to the front.
 */
class EmptyActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        finish()
    }
}
