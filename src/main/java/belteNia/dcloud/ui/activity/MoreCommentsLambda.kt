package belteNia.dcloud.ui.activity

internal class MoreCommentsLambda : Function0<Unit> {
    override fun invoke() {
        // The "more comments" action does nothing
    }

    companion object
    {
        // Holds no state, so a single shared instance serves every caller.
        val instance = MoreCommentsLambda()
    }
}
