package com.bradetro.videoplayer.base

import androidx.appcompat.app.AppCompatActivity

/**
 * Common parent of the player module's own screens; they set their content and wire their views
 * themselves in onCreate.
 */
abstract class BaseActivity : AppCompatActivity()
