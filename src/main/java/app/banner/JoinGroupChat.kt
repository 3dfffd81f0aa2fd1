/*
 * Flips the expanded flag, then joins the entity's IM group chat, passing empty strings when its
 * id or name is null.
 */
package app.banner

import android.content.Context
import androidx.compose.runtime.MutableState
import app.im.ImLoginManager
import belteNia.dcloud.data.bean.HomeImEntity

fun JoinGroupChat(expandedState: MutableState<Boolean>, context: Context, entity: HomeImEntity) {
    expandedState.value = !expandedState.value
    //加入聊天群组
    ImLoginManager.getInstance().joinGroupChat(context, entity.groupId ?: "", entity.groupName ?: "")
}
