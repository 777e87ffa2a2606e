// Second name for Gson's insertion-ordered map com.google.gson.internal.LinkedTreeMap (served, on the classpath; its LinkedTreeMap(Boolean) constructor is the one called).
package containers

typealias OrderedMap = com.google.gson.internal.LinkedTreeMap<Any, Any>
