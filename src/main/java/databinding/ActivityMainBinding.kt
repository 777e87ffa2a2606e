package databinding

/** The main screen binding under the name MainActivity uses. */
typealias ActivityMainBinding = app.binding.MainLayoutBindingBase
