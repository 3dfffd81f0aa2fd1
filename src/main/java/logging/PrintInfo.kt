package logging

/** Logs this text through [Logger2] at info level. */
fun String.printInfo() {
    Logger2.i(this)
}
