/*
 * Assigns letters to the integer values of two pairs so that their combined letter codes match a
 * MarkerType, then renders further pairs with those letters. create tries every ordering of the
 * distinct values, letters them from 'a' in that order, and returns the first mapper whose
 * uncollapsed code for both pairs equals a type's matching string, together with that type.
 */
package org.raldalor.vcfconverter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

public class CodingMapper {

    /**
     * Value-to-letter table, with letters consecutive from 'a' in the order the chosen ordering
     * lists the values.
     */
    private final Map<Integer, Character> mapping;
    /**
     * When set, map(Pair) reports the code "ab" as "ba"; create sets it only for MarkerType.A2.
     */
    private final boolean mixThingsUp;

    private CodingMapper(Map<Integer, Character> mapping, boolean mixThingsUp) {
        this.mapping = mapping;
        this.mixThingsUp = mixThingsUp;
    }

    public static Optional<CodingMapperSpec> create(Pair bg1, Pair bg2) {
        // Attempt to construct a valid mapping.
        Set<Integer> used = new HashSet<>();
        // Grows by inserting each new value into every slot, so n distinct values yield n!
        // orderings, at most 24 here.
        List<List<Integer>> possibilities = new ArrayList<>();
        for (int i: new int[] { bg1.getLhSide(), bg1.getRhSide(), bg2.getLhSide(), bg2.getRhSide() }) {
            // If not encountered this allele...
            if (!used.contains(i)) {
                used.add(i);
                // Create new set of possibilities.
                if (possibilities.isEmpty()) {
                    List<Integer> bits = new ArrayList<>();
                    bits.add(i);
                    possibilities.add(bits);
                } else {
                    // Insert this i value at every position to obtain a new set of possibilities.
                    List<List<Integer>> newPossibilities = new ArrayList<>();
                    for (List<Integer> sequence : possibilities) {
                        // Uses <= so the value can also be appended at the end.
                        for (int insertPos = 0; insertPos <= sequence.size(); insertPos++) {
                            List<Integer> newList = new ArrayList<>(sequence);
                            newList.add(insertPos, i);
                            newPossibilities.add(newList);
                        }
                    }
                    possibilities = newPossibilities;
                }
            }
        }
        // Of all assignments, pick the first one which matches one of the patterns.
        for (List<Integer> ordering: possibilities) {
            Map<Integer, Character> buildMap = new HashMap<>();
            for (int i: ordering) {
                buildMap.put(i, (char)('a' + buildMap.size()));
            }
            CodingMapper mapper = new CodingMapper(buildMap, false);
            String uniqueMarker = mapper.mapNoCollapse(bg1) + mapper.mapNoCollapse(bg2);
            // Declaration order of MarkerType decides which type wins when several share a
            // matching string.
            for (MarkerType markerType: MarkerType.values()) {
                if (markerType.getMatchingString().equals(uniqueMarker)) {
                    // Special mapping status - A2 always mixes up ab/ba pairings.
                    if (markerType == MarkerType.A2) {
                        // The probe mapper stays plain so that matching is unaffected; only the
                        // returned one mixes.
                        return Optional.of(new CodingMapperSpec(new CodingMapper(buildMap, true), markerType));
                    } else {
                        return Optional.of(new CodingMapperSpec(mapper, markerType));
                    }
                }
            }
        }
        // Empty when no ordering produces any type's string.
        return Optional.empty();
    }

    public char map(int val) {
        if (!mapping.containsKey(val)) {
            // Every unmapped value gets the letter just past the assigned ones, for example 'c'
            // when two values are mapped.
            return (char)('a' + mapping.size());
        }
        return mapping.get(val);
    }

    private String mapNoCollapse(Pair base) {
        char mapLhs = map(base.getLhSide());
        char mapRhs = map(base.getRhSide());
        // Always two letters with the smaller first, so a repeated value gives "bb" and the probe
        // string is always four letters long.
        return mapLhs > mapRhs ? "" + mapRhs + mapLhs : "" + mapLhs + mapRhs;
    }

    public String map(Pair base) {
        char mapLhs = map(base.getLhSide());
        char mapRhs = map(base.getRhSide());
        String mapResult;
        if (mapLhs > mapRhs) {
            mapResult = "" + mapRhs + mapLhs;
        } else if (mapLhs == mapRhs) {
            mapResult =  "" + mapLhs;
        } else {
            mapResult = "" + mapLhs + mapRhs;
        }
        // Applied after sorting, so (a,b) and (b,a) both come out as "ba".
        if (mixThingsUp) {
            if (mapResult.equals("ab")) {
                return "ba";
            }
        }
        return mapResult;
    }

}
