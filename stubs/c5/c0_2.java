// Stand-in for lifecycle-viewmodel-ktx's shrunk ViewModelKt c5.c0_2: g = getViewModelScope.
package c5;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.CoroutineScope;

public final class c0_2 {
    private c0_2() {}

    /** viewModelScope */
    public static CoroutineScope g(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }
}
