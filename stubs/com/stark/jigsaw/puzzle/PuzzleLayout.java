/* Stand-in for the jigsaw library's collage layout, which no registry here serves. */
package com.stark.jigsaw.puzzle;

import android.graphics.Path;

import java.util.ArrayList;
import java.util.List;

/**
 * Divides a frame into pieces. Each piece is a polygon whose corners are given as fractions of the
 * frame's width and height, so the same layout fits a view of any size.
 */
public abstract class PuzzleLayout {
    private final List<float[]> areas = new ArrayList<>();

    /** Adds a piece from x,y corner pairs; turned adds it mirrored on the diagonal (rows become columns). */
    protected void addArea(boolean turned, float... corners) {
        float[] area = corners.clone();
        if (turned) {
            for (int i = 0; i < area.length; i += 2) {
                area[i] = corners[i + 1];
                area[i + 1] = corners[i];
            }
        }
        areas.add(area);
    }

    public int getAreaCount() {
        return areas.size();
    }

    /** The outline of piece index in a frame of the given size. */
    public Path getAreaPath(int index, float width, float height) {
        float[] area = areas.get(index);
        Path path = new Path();
        path.moveTo(area[0] * width, area[1] * height);
        for (int i = 2; i < area.length; i += 2) {
            path.lineTo(area[i] * width, area[i + 1] * height);
        }
        path.close();
        return path;
    }
}
