// Second name for kotlinx.coroutines' FlowCollector (served, on the classpath; emit as called).
package app.flow

typealias Collector<T> = kotlinx.coroutines.flow.FlowCollector<T>
