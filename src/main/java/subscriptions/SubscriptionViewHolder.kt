package subscriptions

/** The SIM card row under the name BlockageLogAdapter uses. */
typealias SubscriptionViewHolder = app.holders.SubscriptionViewHolder
