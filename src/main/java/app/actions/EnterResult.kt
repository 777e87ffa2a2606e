package app.actions

/** The outcome of adding a number by hand; the order is the one EnterErrorMessageCoroutine reads. */
enum class EnterResult {
    /**
     * Reordering or inserting constants changes the message EnterErrorMessageCoroutine shows.
     */
    VALID,
    INVALID_STARTS_WITH,
    INVALID_PHONE_NUMBER,
    INVALID_CHARACTERS,
    ALREADY_IN,
    EMPTY_PHONE_NUMBER
}
