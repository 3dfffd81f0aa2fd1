/*
 * Returns the stored Size2 without suspending; resolvers with equal sizes compare equal.
 */
package size

class FixedSizeResolver(val size: Size2) : SizeResolver {

    override suspend fun size() = size

    override fun equals(other: Any?) = this === other || other is FixedSizeResolver && size == other.size

    override fun hashCode() = size.hashCode()
}
