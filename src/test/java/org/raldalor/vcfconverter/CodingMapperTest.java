/*
 * Tests how CodingMapper.create classifies two parent pairs into a marker type and mapper, and how
 * that mapper codes single alleles and offspring pairs.
 */
package org.raldalor.vcfconverter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.util.Optional;
import org.junit.Test;

public class CodingMapperTest {

    private static Optional<CodingMapperSpec> create(int p1l, int p1r, int p2l, int p2r) {
        return CodingMapper.create(new Pair(p1l, p1r), new Pair(p2l, p2r));
    }

    private static CodingMapper mapper(int p1l, int p1r, int p2l, int p2r) {
        // Calls get() unchecked, so a cross that yields an empty Optional throws
        // NoSuchElementException here.
        return create(p1l, p1r, p2l, p2r).get().getMapper();
    }

    private static void assertType(MarkerType expected, int p1l, int p1r, int p2l, int p2r) {
        assertEquals(expected, create(p1l, p1r, p2l, p2r).get().getMarkerType());
    }

    @Test
    public void classifiesCross() {
        assertType(MarkerType.A2, 0, 1, 0, 2);
    }

    @Test
    public void codesOffspringGenotype() {
        CodingMapper mapper = mapper(0, 1, 0, 2);
        // Homozygous offspring 0,0 is expected as the single letter a, not aa.
        assertEquals("a", mapper.map(new Pair(0, 0)));
        assertEquals("bc", mapper.map(new Pair(1, 2)));
        // Pair 2,0 is expected as ac, so letters come out sorted rather than in pair order.
        assertEquals("ac", mapper.map(new Pair(2, 0)));
    }

    @Test
    public void codesOneAlleleAndGivesUnknownAlleleNextLetter() {
        CodingMapper mapper = mapper(0, 1, 0, 2);
        assertEquals('b', mapper.map(1));
        // Allele 7 is in neither parent; with a, b and c taken, it is expected to get d.
        assertEquals('d', mapper.map(7));
    }

    @Test
    public void findsEachTypeWhateverAlleleNumbersAndOrder() {
        assertType(MarkerType.A1, 0, 1, 2, 3);
        assertType(MarkerType.A2, 1, 2, 0, 1);
        assertType(MarkerType.B3_7, 0, 1, 0, 1);
        assertType(MarkerType.D1_9, 0, 1, 2, 2);
        // Alleles are lettered by first appearance: 2 becomes a and 0 becomes b, giving abaa.
        assertType(MarkerType.D1_10, 2, 0, 0, 0);
        assertType(MarkerType.D2_14, 3, 3, 1, 2);
        assertType(MarkerType.D2_15, 1, 1, 0, 1);
    }

    @Test
    public void uninformativeCrossGivesEmpty() {
        // Both parents homozygous for different alleles is expected to give no spec.
        assertFalse(create(0, 0, 1, 1).isPresent());
    }

    @Test
    public void writesAbAsBaInA2Only() {
        CodingMapper a2 = mapper(1, 2, 0, 1);
        // For this A2 cross, offspring holding letters a and b is expected as ba, while the B3_7
        // cross below still gives ab.
        assertEquals("ba", a2.map(new Pair(2, 1)));
        assertEquals("bc", a2.map(new Pair(2, 0)));
        assertEquals("ab", mapper(0, 1, 0, 1).map(new Pair(1, 0)));
    }

}
