// Stand-in for Material's ViewUtils.OnApplyWindowInsetsListener (library internal), over androidx.core's WindowInsetsCompat and this tree's padding name.
package app.view;

import android.view.View;

import androidx.core.view.WindowInsetsCompat;

import app.navigation.PaddingRect;

public interface ViewGroupListener {
    WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets, PaddingRect padding);
}
