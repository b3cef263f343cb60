/* Stand-in for the jigsaw library's straight collage layouts, which no registry here serves. */
package com.stark.jigsaw.puzzle.template.straight;

import com.stark.jigsaw.puzzle.PuzzleLayout;

/**
 * Rectangular pieces in bands. Theme t below the band limit lays the pieces out in t + 1 rows;
 * the themes after it use 2, 3 ... columns. Each band holds an even share of the pieces, the first
 * bands taking one more when they don't divide evenly.
 */
public class NumberStraightLayout extends PuzzleLayout {
    private final int theme;

    public NumberStraightLayout(int count, int theme) {
        this.theme = theme;
        int rowThemes = Math.min(count, 3);
        boolean turned = theme >= rowThemes;
        int bands = turned ? theme - rowThemes + 2 : theme + 1;
        int placed = 0;
        for (int band = 0; band < bands; band++) {
            int inBand = count / bands + (band < count % bands ? 1 : 0);
            float top = (float) band / bands;
            float bottom = (float) (band + 1) / bands;
            for (int i = 0; i < inBand && placed < count; i++, placed++) {
                float left = (float) i / inBand;
                float right = (float) (i + 1) / inBand;
                addArea(turned, left, top, right, top, right, bottom, left, bottom);
            }
        }
    }

    /** How many themes a count of pictures has: rows up to 3, then columns from 2 while fewer than the count. */
    public static int getThemeCount(int count) {
        int rowThemes = Math.min(count, 3);
        return rowThemes + Math.max(0, Math.min(count - 1, 3) - 1);
    }

    public int getTheme() {
        return theme;
    }
}
