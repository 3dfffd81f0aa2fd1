// Stand-in for LoadSir's SuccessCallback: the state in which the registered target itself shows.
package com.kingja.loadsir.callback

class SuccessCallback : Callback() {
    override fun onCreateView(): Int = 0
}
