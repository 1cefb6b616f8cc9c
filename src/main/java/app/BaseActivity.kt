package app

import androidx.appcompat.app.AppCompatActivity

/**
 * The AppCompat base of the app's secondary screens.
 */
open class BaseActivity : AppCompatActivity()
