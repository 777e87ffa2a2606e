// Stand-in for Material's ViewUtils.OnApplyWindowInsetsListener (library internal), over this tree's insets and padding names.
package app.view;

import android.view.View;

import app.navigation.PaddingRect;

public interface ViewGroupListener {
    WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets, PaddingRect padding);
}
