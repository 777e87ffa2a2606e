package app.actions

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding

/** Base of the app's activities: each one shows its layout through a data binding. */
abstract class BaseActivity : AppCompatActivity() {
    /**
     * Every step reaches views through it, so it must be ready before any of them runs.
     */
    abstract val binding: ViewDataBinding
}
