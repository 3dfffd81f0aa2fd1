package size

import androidx.annotation.Px

/**
 * Compares by equality, so any Size2 with both sides Undefined counts, not only the shared
 * instance.
 */
val Size2.isUnspecified: Boolean get() = this == Size2.UNDEFINED

/** Create a [Size2] from exactly [width] and [height] in pixels. */
fun fixedSize(@Px width: Int, @Px height: Int): Size2 {
    // Throws if either value is zero or negative, via Dimension.Pixel.
    return Size2(Dimension.Pixel(width), Dimension.Pixel(height))
}
