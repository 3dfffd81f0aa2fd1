/*
 * Groups stateless helpers around the V2TIM message manager, a MediaStore URI check and bounded
 * System property readers. The message helpers unwrap CustomMessageBean items into V2TIMMessage
 * objects, pass them to V2TIMManager's message manager, and report back through wrapper callbacks
 * around the caller's ImCallback.
 */
package app.util

import android.net.Uri
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMMessageListGetOption
import callback.ImCallback
import message.DeleteMessagesCallback
import message.HistoryMessagesCallback
import bean.CustomMessageBean
import handler.AddressClickHandler
import handler.DelayedFlagEffect
import handler.ResponseHandler
import app.concurrency.x_2
import java.io.PrintWriter
import java.io.StringWriter

object ImUtils: Any(), ResponseHandler {
    const val DEFAULT_FLAG: Int = 0x0000
    val REMOVED_TASK: x_2 = x_2("REMOVED_TASK")
    val CLOSED_EMPTY: x_2 = x_2("CLOSED_EMPTY")

    fun logTagged(tag: String, tag2: String?) {
        String.format("[%s][%s]", tag, tag2.orEmpty()) }
    fun logStackTrace(e: Throwable) {
        try {
            val sw = StringWriter()
            e.printStackTrace(PrintWriter(sw))
            sw.toString()
        }
        catch (t: Throwable) {
        } }
    /**
     * Every element must be a CustomMessageBean, or the cast throws ClassCastException before any
     * deletion is sent; an empty list still issues the call with no messages.
     */
    fun deleteMessages(list: ArrayList<Any>, callback: ImCallback) {
        val messages = ArrayList<V2TIMMessage>()
        for (i in list.indices) {
            messages.add((list[i] as CustomMessageBean).getV2TIMMessage()) }
        V2TIMManager.getMessageManager().deleteMessages(messages, DeleteMessagesCallback(callback)) }
    /**
     * True only for content URIs whose authority is media, the MediaStore provider; null gives
     * false.
     */
    fun isMediaUri(uri: Uri?): Boolean = (uri != null) && ("content" == uri.scheme) && ("media" == uri.authority)
    fun loadHistoryMessages(count: Int, getType: Int, callback: ImCallback, lastMessage: CustomMessageBean?, id: String?, isGroup: Boolean): Unit{
        val v2TIMMessageListGetOption = V2TIMMessageListGetOption()
        v2TIMMessageListGetOption.setCount(count)
        // Caller type 0 maps to SDK get type 1 and caller type 1 to SDK type 2; any other value
        // leaves the option's default type.
        if (getType == 0) {
            v2TIMMessageListGetOption.setGetType(1)
        } else if (getType == 1) {
            v2TIMMessageListGetOption.setGetType(2)
        }
        // Without a lastMessage, no anchor message is set on the option.
        if (lastMessage != null) {
            v2TIMMessageListGetOption.setLastMsg(lastMessage.getV2TIMMessage())
        }
        if (isGroup) {
            v2TIMMessageListGetOption.setGroupID(id)
        } else {
            v2TIMMessageListGetOption.setUserID(id)
        }
        V2TIMManager.getMessageManager().getHistoryMessageList(v2TIMMessageListGetOption,
            HistoryMessagesCallback(callback)
        )
    }
    fun getLongProperty(name: String, defaultValue: Long, minValue: Long, maxValue: Long): Long {
        // A SecurityException counts as an absent property, so the default is returned. A
        // non-numeric value fails through error and an out-of-range value through check, and both
        // throw IllegalStateException; for example, 50 with range 1..10 throws.
        return (try { System.getProperty(name) } catch (e: SecurityException) { null })?.let{value ->
            value.toLongOrNull()?.also {
                check (it in minValue..maxValue) {
                    "System property '$name' should be in range $minValue..$maxValue, but is '$it'"
                }
            } ?: error("System property '$name' has unrecognized value '$value'") } ?: defaultValue }
    /**
     * The Int bounds are widened to Long and checked before toInt, so the result fits in Int.
     */
    fun getIntProperty(name: String, defaultValue: Int, minValue: Int = 1, maxValue: Int = Int.MAX_VALUE): Int {
        return getLongProperty(name, defaultValue.toLong(), minValue.toLong(), maxValue.toLong()).toInt()
    }

    override fun handle(dialog: DelayedFlagEffect?, response: AddressClickHandler) {
    }
}
