@file:JvmName("SimInfoFactory")

package app.settings

/** SimInfo under the argument names the SIM screen passes (Java constructors take no named arguments). */
fun SimInfo(id: Int, position: Int, name: CharSequence?, carrier: CharSequence?, number: CharSequence?): SimInfo =
    SimInfo(id, position, name?.toString(), carrier?.toString(), number?.toString())
