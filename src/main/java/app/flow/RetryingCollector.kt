package app.flow

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

/**
 * Drops values while [predicate] holds; once it first returns false, that value and
 * every later one are passed on to [collector].
 */
class RetryingCollector<T>(
    private val guard: Ref.BooleanRef,
    private val collector: FlowCollector<T>,
    private val predicate: suspend (T) -> Boolean,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // This class never clears guard, so the predicate is not evaluated again for later values.
        if (guard.element) {
            collector.emit(value)
            return
        } else if (!predicate(value)) {
            guard.element = true
            collector.emit(value)
        }
    }
}
