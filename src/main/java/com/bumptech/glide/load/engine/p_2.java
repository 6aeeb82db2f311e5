/*
 * Turns an API region state into a dropdown entry. The id is carried as its decimal text next to
 * the name, so id 12 gives "12".
 */
package com.bumptech.glide.load.engine;

import io.re21.vo.RegionState;

import region.RegionState2;

/**
 * Maps a region state from the API to the one the MFI filter's dropdown shows; a missing name
 * shows as empty.
 */
public final class p_2 {
    public final RegionState2 map(RegionState regionState) {
        String name = regionState.getName();
        return new RegionState2(String.valueOf(regionState.getId()), name != null ? name : "");
    }
}
