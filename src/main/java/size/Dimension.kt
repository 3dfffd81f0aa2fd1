/*
 * Models one side of a size as either Undefined or a positive pixel count; Pixel equality and hash
 * depend on px alone.
 */
package size

import androidx.annotation.Px

sealed class Dimension {

    object Undefined : Dimension() {
        override fun toString() = "Dimension.Undefined"
    }

    class Pixel(@JvmField @Px val px: Int) : Dimension() {

        init {
            // A zero or negative px throws IllegalArgumentException.
            require(px > 0) { "px must be > 0." }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            return other is Pixel && px == other.px
        }

        override fun hashCode() = px

        override fun toString() = px.toString()
    }
}
