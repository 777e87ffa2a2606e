package app.ui.listeners

/** The row and button click hub (e6.m_2) under the names its callers use. */
typealias ActionClickListener = e6.m_2
typealias m_2 = e6.m_2
