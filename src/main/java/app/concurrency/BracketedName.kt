/*
 * Wraps a name so that its string form appears in angle brackets.
 */
package app.concurrency

import kotlin.jvm.JvmField

class BracketedName(@JvmField val name: String) {
    override fun toString(): String = "<$name>"
}
