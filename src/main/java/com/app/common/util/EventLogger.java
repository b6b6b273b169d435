/*
 * Gives callers an event-logging entry point that records nothing.
 */
package com.app.common.util;

public class EventLogger {
    // 空实现，不记录任何事件
    public static void log(String eventId) {
    }
}
