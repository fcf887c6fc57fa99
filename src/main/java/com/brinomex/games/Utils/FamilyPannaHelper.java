/*
 * Maps a three-digit panna string to the family it belongs to, using a fixed table of 35 families.
 * Each call to getFamilyPannaNumbers fills a new HashMap through defineFamilies and then scans its
 * lists, so the table is rebuilt every time and nothing is shared between calls.
 */
package com.brinomex.games.Utils;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FamilyPannaHelper {

    /**
     * Returns all family panna numbers that belong to the same group
     * as the given sp/dp number.
     *
     * @param context Context (must not be null)
     * @param spDpNo  e.g "100"
     * @return List of family numbers e.g ["100", "150", "155", "556", "560", "600"]
     */
    public static List<String> getFamilyPannaNumbers(Context context, String spDpNo) {
        context.getResources();

        // Build the family lookup table
        Map<String, List<String>> familyMap = new HashMap<>();
        // The map is built for each call and discarded afterwards; only its value lists are
        // searched, and the keys are never looked up.
        defineFamilies(familyMap);

        // Find which family contains this spDpNo
        for (Map.Entry<String, List<String>> entry : familyMap.entrySet()) {
            // Matching is exact string equality, so "100" finds its family but "1" or " 100" do
            // not. HashMap order is unspecified, so each number should appear in only one list, or
            // the returned family could vary.
            if (entry.getValue().contains(spDpNo)) {
                Log.d("filteredList same family: "," "+new Gson().toJson(entry.getValue()));
                // For "100" this returns the list stored under key "155": 100, 150, 155, 556, 560,
                // 600. The list comes from Arrays.asList, so it is fixed-size, and add or remove
                // throws UnsupportedOperationException.
                return entry.getValue();
            }
        }

        // No match found
        Log.d("filteredList same family: ","Not found for "+spDpNo);
        // A miss returns a new empty ArrayList, never null, so callers can iterate the result
        // without a check; unlike a hit, this list can grow.
        return new ArrayList<>();
    }

    /**
     * Defines all families
     */
    private static void defineFamilies(Map<String, List<String>> familyMap) {
        // Each key is itself one member of its list, and each list holds four, six or eight
        // three-digit strings. Because the lookup scans values, a number added only as a key would
        // never be found.
        familyMap.put("111", Arrays.asList("111", "116", "166", "666"));
        familyMap.put("112", Arrays.asList("112", "117", "126", "167", "266", "667"));
        familyMap.put("113", Arrays.asList("113", "118", "136", "168", "366", "668"));
        familyMap.put("114", Arrays.asList("114", "119", "146", "169", "466", "669"));
        familyMap.put("115", Arrays.asList("110", "115", "156", "160", "566", "660"));

        familyMap.put("122", Arrays.asList("122", "127", "177", "226", "267", "677"));
        familyMap.put("123", Arrays.asList("123", "128", "137", "178", "236", "268", "367", "678"));
        familyMap.put("124", Arrays.asList("124", "129", "147", "179", "246", "269", "467", "679"));
        familyMap.put("125", Arrays.asList("120", "125", "157", "170", "256", "260", "567", "670"));

        familyMap.put("133", Arrays.asList("133", "138", "188", "336", "368", "688"));
        familyMap.put("134", Arrays.asList("134", "139", "148", "189", "346", "369", "468", "689"));
        familyMap.put("135", Arrays.asList("130", "135", "158", "180", "356", "360", "568", "680"));

        familyMap.put("144", Arrays.asList("144", "149", "199", "446", "469", "699"));
        familyMap.put("145", Arrays.asList("140", "145", "159", "190", "456", "460", "569", "690"));

        familyMap.put("155", Arrays.asList("100", "150", "155", "556", "560", "600"));

        familyMap.put("222", Arrays.asList("222", "227", "277", "777"));
        familyMap.put("223", Arrays.asList("223", "228", "237", "278", "377", "778"));
        familyMap.put("224", Arrays.asList("224", "229", "247", "279", "477", "779"));
        familyMap.put("225", Arrays.asList("220", "225", "257", "270", "577", "770"));

        familyMap.put("233", Arrays.asList("233", "238", "288", "337", "378", "788"));
        familyMap.put("234", Arrays.asList("234", "239", "248", "289", "347", "379", "478", "789"));
        familyMap.put("235", Arrays.asList("230", "235", "258", "280", "357", "370", "578", "780"));

        familyMap.put("244", Arrays.asList("244", "249", "299", "447", "479", "799"));
        familyMap.put("245", Arrays.asList("240", "245", "259", "290", "457", "470", "579", "790"));

        familyMap.put("255", Arrays.asList("200", "250", "255", "557", "570", "700"));

        familyMap.put("333", Arrays.asList("333", "338", "388", "888"));
        familyMap.put("334", Arrays.asList("334", "339", "348", "389", "488", "889"));
        familyMap.put("335", Arrays.asList("330", "335", "358", "380", "588", "880"));

        familyMap.put("344", Arrays.asList("344", "349", "399", "448", "489", "899"));
        familyMap.put("345", Arrays.asList("340", "345", "359", "390", "458", "480", "589", "890"));

        familyMap.put("355", Arrays.asList("300", "350", "355", "558", "580", "800"));

        familyMap.put("444", Arrays.asList("444", "449", "499", "999"));
        familyMap.put("445", Arrays.asList("440", "445", "459", "490", "599", "990"));

        familyMap.put("455", Arrays.asList("400", "450", "455", "559", "590", "900"));

        familyMap.put("555", Arrays.asList("000", "500", "550", "555"));
    }
}
