@file:JvmName("SimInfoFactory")

package app.settings

private typealias SimInfoClass = SimInfo

/** SimInfo under the argument names the SIM screen passes (Java constructors take no named arguments). */
fun SimInfo(id: Int, position: Int, name: CharSequence?, carrier: CharSequence?, number: CharSequence?): SimInfo =
    SimInfoClass(id, position, name?.toString(), carrier?.toString(), number?.toString())
