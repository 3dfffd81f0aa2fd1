package belteNia.dcloud.push

import cn.jpush.android.service.JCommonService

/**
 * Subclasses the JPush common service and keeps all of its inherited behavior.
 */
internal class PushService : JCommonService()
