/*
 * Parses the JSON state table once into its info array, then for each argument scans that array
 * for the first state whose name matches exactly and prints every district's cityen field; the
 * constants are printed first, whatever the arguments.
 */
package com.alvivex.rtodetails.fcm;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Reads Config as an app's other parts would: prints the messaging constants, then, for each state
 * name given as an argument, that state's districts parsed from Config.state_list.
 */
public class ConfigExample {
    public static void main(String[] args) {
        System.out.println("TOPIC_GLOBAL = " + Config.TOPIC_GLOBAL);
        System.out.println("REGISTRATION_COMPLETE = " + Config.REGISTRATION_COMPLETE);
        System.out.println("PUSH_NOTIFICATION = " + Config.PUSH_NOTIFICATION);
        System.out.println("NOTIFICATION_ID = " + Config.NOTIFICATION_ID);
        System.out.println("NOTIFICATION_ID_BIG_IMAGE = " + Config.NOTIFICATION_ID_BIG_IMAGE);
        System.out.println("SHARED_PREF = " + Config.SHARED_PREF);

        JSONArray states = new JSONObject(Config.state_list).getJSONArray("info");
        for (String wanted : args) {
            JSONObject state = null;
            // The state == null test ends the scan at the first match, so a duplicate name
            // resolves to its earliest entry.
            for (int i = 0; i < states.length() && state == null; i++) {
                // Matching is case-sensitive: an argument of goa finds nothing when the table
                // holds Goa.
                if (states.getJSONObject(i).getString("name").equals(wanted)) {
                    state = states.getJSONObject(i);
                }
            }
            // Unknown names are reported and skipped rather than ending the run.
            if (state == null) {
                System.out.println(wanted + ": not in the state table");
                continue;
            }
            JSONArray cities = state.getJSONArray("city");
            System.out.println(wanted + " (" + cities.length() + " districts):");
            for (int i = 0; i < cities.length(); i++) {
                System.out.println("  " + cities.getJSONObject(i).getString("cityen"));
            }
        }
    }
}
