package app.utils

import java.util.concurrent.atomic.AtomicInteger

/** Ids of notifications and of their pending intents, unique while the process lives. */
object IdGenerator {
    /**
     * Atomic, so ids stay distinct across threads. It starts at 0, so the first id given is 1.
     */
    @JvmField
    val counter = AtomicInteger()
}
