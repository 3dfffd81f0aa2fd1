/*
 * Declares one getter that returns a ChatInfo, with no arguments or state.
 */
package app.chat2;

import chat.ChatInfo;

public interface ChatInfoProvider {
    ChatInfo getChatInfo();
}
