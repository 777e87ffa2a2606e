package models

/** A link shown in the credits dialog of the about screen: its name and its address. */
data class CreditItem(val name: String, val url: String)
