/*
 * Answers network-availability queries with a constant false, without inspecting any connection
 * state.
 */
package com.lanmerex.frameutils;

public class NetworkUtil {

    public static boolean isNetworkAvailable() {
        return false;
    }

}
