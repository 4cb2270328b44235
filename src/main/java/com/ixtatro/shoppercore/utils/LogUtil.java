/*
 * Provides static logging entry points keyed by a tag and a message, plus longDebug, which splits
 * long messages into pieces.
 */
package com.ixtatro.shoppercore.utils;

public class LogUtil
{
    private static final String PREFIX = "";

    public static void debug(String line,String message)
    {
    }

    public static void error(String line,String message)
    {
    }

    public static void info(String line,String message)
    {
    }

    public static void warn(String line,String message)
    {
    }

    public static void verbose(String line,String message)
    {
    }

    public static void longDebug(String tag, String message)
    {
        int maxLogSize = 2048;
        int end;
        // Walks the message in chunks of maxLogSize characters
        for (int start = 0; start < message.length(); start = end)
        {
            // For a 5000-character message the pieces are 0 to 2048, 2048 to 4096 and 4096 to
            // 5000; a null message throws before the loop.
            end = start + maxLogSize;
            message.substring(start, Math.min(message.length(), end));
        }
    }

}
