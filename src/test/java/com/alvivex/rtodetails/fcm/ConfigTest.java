/*
 * Checks the messaging constants and the shape of Config.state_list, reparsing the JSON on each
 * use: states() yields the info array, districtsOf() walks it to one state's cityen names, and the
 * tests assert order, counts, id ranges and decoding against that.
 */
package com.alvivex.rtodetails.fcm;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.jupiter.api.Test;

class ConfigTest {

    private static JSONArray states() {
        return new JSONObject(Config.state_list).getJSONArray("info");
    }

    /**
     * Returns names in table order for the first state named exactly stateName; a missing state
     * throws AssertionError, failing the calling test instead of returning an empty list.
     */
    private static List<String> districtsOf(String stateName) {
        JSONArray states = states();
        for (int i = 0; i < states.length(); i++) {
            JSONObject state = states.getJSONObject(i);
            if (state.getString("name").equals(stateName)) {
                List<String> names = new ArrayList<>();
                JSONArray cities = state.getJSONArray("city");
                for (int j = 0; j < cities.length(); j++) {
                    names.add(cities.getJSONObject(j).getString("cityen"));
                }
                return names;
            }
        }
        throw new AssertionError(stateName + " is not in the table");
    }

    @Test
    void topicNameUsesOnlyCharactersTopicsAllow() {
        // The pattern needs one or more characters, so an empty topic fails, as does one
        // containing spaces or slashes.
        assertTrue(Config.TOPIC_GLOBAL.matches("[A-Za-z0-9_.~%-]+"), Config.TOPIC_GLOBAL);
    }

    @Test
    void messageKeysAndNotificationIdsTellTheirMessagesApart() {
        assertNotEquals(Config.REGISTRATION_COMPLETE, Config.PUSH_NOTIFICATION);
        assertNotEquals(Config.NOTIFICATION_ID, Config.NOTIFICATION_ID_BIG_IMAGE);
    }

    @Test
    void goaDistrictsComeBackWholeAndInOrder() {
        assertEquals(List.of("North Goa", "Panjim", "South Goa"), districtsOf("Goa"));
    }

    @Test
    void thirtyFiveStatesInIdOrderEachWithDistricts() {
        JSONArray states = states();
        assertEquals(35, states.length());
        for (int i = 0; i < states.length(); i++) {
            JSONObject state = states.getJSONObject(i);
            // Ids must equal position plus one, e.g. the third entry must carry id 3.
            assertEquals(i + 1, state.getInt("id"));
            assertFalse(state.getJSONArray("city").isEmpty(), state.getString("name"));
        }
    }

    @Test
    void districtIdsRunOneTo709EachOnce() {
        // Sized 710 so ids 1 to 709 index directly; slot 0 stays unused.
        boolean[] seen = new boolean[710];
        int count = 0;
        JSONArray states = states();
        for (int i = 0; i < states.length(); i++) {
            JSONArray cities = states.getJSONObject(i).getJSONArray("city");
            for (int j = 0; j < cities.length(); j++) {
                int id = cities.getJSONObject(j).getInt("cityid");
                // The range check comes first and && short-circuits, so an out-of-range id fails
                // the assertion instead of throwing ArrayIndexOutOfBoundsException, and a repeated
                // id fails through seen.
                assertTrue(id >= 1 && id <= 709 && !seen[id], "district id " + id);
                seen[id] = true;
                count++;
            }
        }
        // With every id distinct and within 1 to 709, a count of 709 proves each one appears.
        assertEquals(709, count);
    }

    @Test
    void escapedSlashInANameDecodes() {
        assertTrue(districtsOf("Uttar Pradesh").contains("Amethi/csm Nagar"));
    }
}
