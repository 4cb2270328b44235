// Stand-in for the Pushwoosh SDK's RegisterForPushNotificationsException (the Pushwoosh version this project uses is not on Maven Central).
package com.pushwoosh.exception;

/** Registration for push notifications failed. */
public class RegisterForPushNotificationsException extends Exception {
    public RegisterForPushNotificationsException(String message) {
        super(message);
    }
}
