/*
 * Bundles the mapper and the marker type for a cross; the tests read both from the Optional that
 * CodingMapper.create returns.
 */
package org.raldalor.vcfconverter;

public class CodingMapperSpec {

    private final CodingMapper mapper;
    private final MarkerType markerType;

    public CodingMapperSpec(CodingMapper mapper, MarkerType markerType) {
        this.mapper = mapper;
        this.markerType = markerType;
    }

    public CodingMapper getMapper() {
        return mapper;
    }

    public MarkerType getMarkerType() {
        return markerType;
    }

}
