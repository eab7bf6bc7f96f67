/*
 * Lists the marker types a cross can be classified as, each with a four-letter pattern; the tests
 * expect parents 0,1 and 0,2 to give A2, abac.
 */
package org.raldalor.vcfconverter;

public enum MarkerType {

    A1("abcd"),
    A2("abac"),
    B3_7("abab"),
    D1_9("abcc"),
    D1_10("abaa"),
    D2_14("ccab"),
    D2_15("aaab");

    private final String matchingString;

    MarkerType(String matchingString) {
        this.matchingString = matchingString;
    }

    public String getMatchingString() {
        return matchingString;
    }

}
