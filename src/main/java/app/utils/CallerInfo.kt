package app.utils

/**
 * A phone number as libphonenumber reads it: [number], [name] and [normalizedNumber] are the E.164 form the lists
 * store; [formattedNumber] is the national form, [details] and [displayNumber] the international one; [region] is
 * the number's country code and [location] that country's name.
 */
data class CallerInfo(
    val number: String,
    val normalizedNumber: String,
    val name: String,
    val formattedNumber: String,
    val details: String,
    val displayNumber: String,
    val region: String,
    val location: String,
)
