/*
 * Reduces each device's list of samples to one entry, then orders the devices by signal strength.
 */
package com.privilin.sdk.locate;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * 附近设备：每台设备取最新（已平滑）的一次信号，按信号由强到弱排列
 */
public class NearbyLogicProcess {

    public List<PriviLin> processNearbyLogic(Map<String, LinkedList<PriviLin>> nearbyMap) {
        List<PriviLin> result = new ArrayList<PriviLin>();
        for (LinkedList<PriviLin> samples : nearbyMap.values()) {
            if (samples != null && !samples.isEmpty()) {
                // getFirst takes the head of the list, so each list must hold its newest sample
                // first. Null or empty lists are skipped.
                result.add(samples.getFirst());
            }
        }
        // Comparing b before a sorts in descending order, so an RSSI of -60 comes before -75.
        result.sort((a, b) -> Integer.compare(b.getRssi(), a.getRssi()));
        return result;
    }
}
