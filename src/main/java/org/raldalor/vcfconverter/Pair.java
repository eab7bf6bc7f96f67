/*
 * Holds two allele numbers, used by the tests both for a parent's genotype and for an offspring
 * genotype.
 */
package org.raldalor.vcfconverter;

public class Pair {

    private final int lhSide;
    private final int rhSide;

    public Pair(int lhSide, int rhSide) {
        this.lhSide = lhSide;
        this.rhSide = rhSide;
    }

    public int getLhSide() {
        return lhSide;
    }

    public int getRhSide() {
        return rhSide;
    }

}
