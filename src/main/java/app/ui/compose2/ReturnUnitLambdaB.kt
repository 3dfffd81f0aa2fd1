package app.ui.compose2

/**
 * Does nothing and returns Unit, so it can serve as a shared no-argument empty callback.
 */
object ReturnUnitLambdaB : Function0<Unit> {
    override operator fun invoke() = Unit
}
