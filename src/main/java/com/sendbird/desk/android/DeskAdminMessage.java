/*
 * Tells whether a message is an admin message whose custom type equals the Desk admin type; every
 * other message class returns false.
 */
package com.sendbird.desk.android;

import com.sendbird.android.message.AdminMessage;
import com.sendbird.android.message.BaseMessage;

abstract class DeskAdminMessage {
    public static boolean is(BaseMessage message) {
        boolean result = false;

        if (message instanceof AdminMessage) {
            AdminMessage adminMessage = (AdminMessage) message;

            if (adminMessage.getCustomType().equals("SENDBIRD_DESK_ADMIN_MESSAGE_CUSTOM_TYPE")) {
                result = true;
            }
        }

        return result;
    }
}
