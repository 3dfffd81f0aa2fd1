/*
 * Holds a mutable server config id, which both branches set to 0.
 */
package app.startup

object ServerConfig {
    @JvmField
    var serverConfigId = when ("https://server.example") {
        "http://203.0.113.10" -> 0
        else -> 0
    }
}
