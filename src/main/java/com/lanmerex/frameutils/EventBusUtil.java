/*
 * Wraps the default EventBus so callers can register, unregister and post without null checks or
 * exception handling. Null arguments return at once, and any exception thrown by the bus is
 * swallowed.
 */
package com.lanmerex.frameutils;

import org.greenrobot.eventbus.EventBus;

public class EventBusUtil {

    public static final int PRIOPRITY_LOW = 1;
    public static final int PRIOPRITY_HIGH = 2;


    public static void register(Object subscriber) {
        if (null == subscriber) {
            return;
        }
        try {
            // Checking isRegistered first makes repeated register calls harmless, since EventBus
            // throws when a subscriber registers twice.
            if (EventBus.getDefault().isRegistered(subscriber)) {
                return;
            }
            EventBus.getDefault().register(subscriber);
        } catch (Exception e) {

        }
    }

    public static void register(Object subscriber, final int priority) {
        if (null == subscriber) {
            return;
        }
        try {
            if (EventBus.getDefault().isRegistered(subscriber)) {
                return;
            }
            EventBus.getDefault().register(subscriber);
        } catch (Exception e) {

        }
    }

    public static void unregister(Object subscriber) {
        if (null == subscriber) {
            return;
        }
        try {
            // Unregistering only when registered keeps calls for subscribers that were never
            // registered from reaching the bus.
            if (EventBus.getDefault().isRegistered(subscriber)) {
                EventBus.getDefault().unregister(subscriber);
            }
        } catch (Exception e) {
        }
    }

    public static void post(Object event) {
        if (null == event) {
            return;
        }
        try {
            // Any exception escaping the post is discarded, so the caller gets no signal of
            // failure.
            EventBus.getDefault().post(event);
        } catch (Exception ex) {
        }
    }
}
