/*
 * Gathers loading-screen helpers. They register a LoadSir service on a view with a retry action,
 * show the loading or error callbacks with a message carried by MessageTransport, and convert dp
 * to px. It also holds a block cipher on little-endian 32-bit words, which pads the data, packs
 * bytes into ints, mixes them with a 4-int key and unpacks them again.
 */
package app.loading2

import android.util.TypedValue
import android.view.View
import kotlinx.coroutines.CompletableDeferred
import com.base.jetpackmvvm.base.BaseApp
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir
import callback.LoadingCallback
import callback.ErrorCallback
import logging.Logger2
import belteNia.dcloud.R

object LoadSirHelper {
    /**
     *创建 CompletableDeferred对象
     */
    fun newEmptyResult():CompletableDeferred<Any>{
        // The deferred is created already completed with null, so await returns at once.
        return CompletableDeferred(null)
    }


    // key is 16byte.
    fun xxteaEncrypt(data: ByteArray, key: ByteArray): ByteArray {
        if (data.isEmpty()) {
            return data
        }
        val n = data.size
        // Padding always adds 1 to 4 bytes, each holding the pad length. An 8-byte input becomes
        // 12 bytes, with four bytes of value 4.
        val size = 4 - n % 4
        val newData = ByteArray((n / 4 + 1) * 4)
        System.arraycopy(data, 0, newData, 0, data.size)
        for (i in n until n + size) {
            newData[i] = size.toByte()
        }
        val v = xxteaEncrypt(bytesToInts(newData), bytesToInts(key))
        val ret = ByteArray(v.size shl 2)
        for (i in ret.indices) {
            // Unpacks each int low byte first, which mirrors bytesToInts.
            ret[i] = (v[i shr 2] ushr (i and 3 shl 3) and 0xFF).toByte()
        }
        return ret
    }

    // a key shorter than 4 ints is zero-padded to 4 ints.
    private fun xxteaEncrypt(v: IntArray, k: IntArray): IntArray {
        var k = k
        // n is the last index. With fewer than two words there is nothing to mix, so v comes back
        // unchanged.
        var n = v.size - 1
        if (n <= 0) {
            return v
        }
        if (k.size < 4) {
            val key = IntArray(4)
            System.arraycopy(k, 0, key, 0, k.size)
            k = key
        }
        var z = v[n]
        val delta = -0x61c88647
        // The round count falls as the data grows. Three words give 6 + 52/3 = 23 rounds.
        var q = 6 + 52 / (n + 1)
        var sum = 0
        while (q-- > 0) {
            sum += delta
            val e = sum ushr 2 and 3
            var p: Int
            p = 0
            while (p < n) {
                val y = v[p + 1]
                // Updates v in place, and each word uses the new value of the word before it.
                v[p] += mx(sum, y, z, p, e, k)
                z = v[p]
                p++
            }
            val y1 = v[0]
            v[n] += mx(sum, y1, z, p, e, k)
            z = v[n]
        }
        return v
    }

    private fun mx(sum: Int, y: Int, z: Int, p: Int, e: Int, k: IntArray): Int {
        return ((z ushr 5 xor (y shl 2)) + (y ushr 3 xor (z shl 4))) xor ((sum xor y) + (k[p and 3 xor e] xor z))
    }

    fun bytesToInts(bytes: ByteArray): IntArray {
        // Only whole groups of 4 bytes are counted. Extra trailing bytes index past the array and
        // throw, so keys and data must have a length that is a multiple of 4.
        val ints = IntArray(bytes.size ushr 2)
        for (i in bytes.indices) {
            val j = i ushr 2
            ints[j] = ints[j] or (bytes[i].toInt() and 0xFF shl (i and 3 shl 3))
        }
        return ints
    }
    /**
     * dp 转化为 px
     */
    fun dpToPx(dp:Int,view: View):Float{
        // At a display density of 2.0, 16 dp gives 32 px.
        return  TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp.toFloat(),
            view.resources.displayMetrics
        )
    }
    /**
     * 注册loadService
     */
    fun registerLoadService(view: View,retry:()->Unit):LoadService<*>{
        // 将接口注册到视图上
        val loadService=LoadSir.getDefault().register(view, ReloadCallback(retry))
        //显示成功视图
        loadService.showSuccess()
        Logger2.log("loadService Init success")
        return loadService
    }
    /**
     * 显示callback 消息
     */
    fun showCallbackMessage(loadService: LoadService<*>, message:String=BaseApp.mContext.getString(R.string.load_fail) ,textColor:Int=R.color.black){
        //配置消息和颜色
        loadService.setCallBack(LoadingCallback::class.java, MessageTransport(message,textColor))
        //显示自定义callback 视图
        loadService.showCallback(LoadingCallback::class.java)
    }
    /**
     * 显示错误消息
     */
    fun showMessageCallback(loadService: LoadService<*>, message: String){
        //配置消息
        loadService.setCallBack(ErrorCallback::class.java, MessageTransport(message, R.color.black))
        //显示自定义callback 视图
        loadService.showCallback(ErrorCallback::class.java)
    }
    /**
     * 显示默认
     */
    fun showDefaultMessage(loadService: LoadService<*>){
        showMessageCallback(loadService,BaseApp.mContext.getString(R.string.load_null))
    }

}
