package app.flow

import app.ref.BooleanHolder

/**
 * Drops values while [predicate] holds; once it first returns false, that value and
 * every later one are passed on to [collector].
 */
class RetryingCollector<T>(
    private val guard: BooleanHolder,
    private val collector: Collector<T>,
    private val predicate: suspend (T) -> Boolean,
) : Collector<T> {
    override suspend fun emit(value: T) {
        // This class never clears guard, so the predicate is not evaluated again for later values.
        if (guard.value) {
            collector.emit(value)
            return
        } else if (!predicate(value)) {
            guard.value = true
            collector.emit(value)
        }
    }
}
