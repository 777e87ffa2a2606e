package app.binding

/** The SIM card row binding under the name the settings adapter uses. */
typealias SubscriptionBinding = BaseSimCardBinding
