/*
 * Only d(Exception) produces output, printing a stack trace once sLevel reaches the value
 * APIClient sets for staging builds; the other methods have empty bodies.
 */
package com.sendbird.desk.android;

abstract class Logger {

    static int sLevel;

    public static void d(String msg) {
    }

    public static void d(Exception ex) {
        // 98765 is the debug level set for staging builds
        if (sLevel >= 98765) {
            if (ex != null) {
                ex.getMessage();
                ex.printStackTrace();
            }
        }
    }

    public static void e(String msg) {
    }

    public static void e(Exception ex) {
    }
}
