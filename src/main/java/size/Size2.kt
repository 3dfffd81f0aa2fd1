/*
 * Pairs a width and a height Dimension and compares them side by side, so any Size2 with two
 * Undefined sides equals UNDEFINED.
 */
package size

class Size2(
    val width: Dimension,
    val height: Dimension) {
    companion object {
        @JvmField
        val UNDEFINED: Size2 = Size2(Dimension.Undefined, Dimension.Undefined)
    }

    override fun toString(): String = "Size(width=" + width + ", height=" + height + ')'

    override fun equals(other: Any?): Boolean { if (this === other) return true
                        if (other !is Size2) return false

                        if (width != other.width) return false
                        if (height != other.height) return false
                        return true
                    }

    override fun hashCode(): Int {
                        var result = width.hashCode()
                        // Example: since a Pixel hashes to its px, 100x200 hashes to 100*31+200 =
                        // 3300.
                        result = result * 31 + height.hashCode()
                        return result
                    }
                }
