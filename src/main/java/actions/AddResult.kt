package actions

/** The outcome of adding a number by hand (app.actions.EnterResult), under the name EnterActivity uses. */
typealias AddResult = app.actions.EnterResult
