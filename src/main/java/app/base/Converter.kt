package app.base

/**
 * Marker interface with two type parameters and no members.
 */
interface Converter<P, Q>
