// Stand-in for the imgedit library's colour tune ranges: the lowest value of each adjustment and the span above it.
package com.stark.imgedit.model;

public enum ColorTuneRange {
    /** A factor on each channel: 0 black, 1 unchanged, 2 twice as bright. */
    BRIGHTNESS(0f, 2f),
    /** 0 grey, 1 unchanged, 2 twice as saturated. */
    SATURATION(0f, 2f),
    /** -1 flat grey, 0 unchanged, 1 twice the contrast. */
    CONTRAST(-1f, 2f);

    private final float min;
    private final float range;

    ColorTuneRange(float min, float range) {
        this.min = min;
        this.range = range;
    }

    public float getMin() {
        return min;
    }

    public float getRange() {
        return range;
    }
}
