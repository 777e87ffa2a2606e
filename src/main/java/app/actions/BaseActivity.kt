package app.actions

import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras

/** Base of the app's activities: each one shows its layout through a data binding. */
abstract class BaseActivity : AppCompatActivity() {
    abstract val binding: ViewDataBinding

    /** getViewModelStore under its shrunk name (ViewModelStoreProvider). */
    fun f(): ViewModelStore = viewModelStore

    /** getDefaultViewModelCreationExtras under its shrunk name (CreationExtrasProvider). */
    fun d(): CreationExtras = defaultViewModelCreationExtras

    /** registerForActivityResult with its arguments the other way round, as the settings screens call it. */
    fun <I, O> l(callback: ActivityResultCallback<O>, contract: ActivityResultContract<I, O>): ActivityResultLauncher<I> =
        registerForActivityResult(contract, callback)
}
