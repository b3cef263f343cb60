/* Stand-in for the jigsaw library's layout catalogue, which no registry here serves. */
package com.stark.jigsaw.puzzle;

import com.stark.jigsaw.puzzle.template.slant.NumberSlantLayout;
import com.stark.jigsaw.puzzle.template.straight.NumberStraightLayout;

import java.util.ArrayList;
import java.util.List;

/** Layout type 0 is slanted, any other type straight. */
public class PuzzleUtils {
    private PuzzleUtils() {
    }

    public static PuzzleLayout getPuzzleLayout(int type, int count, int theme) {
        if (type == 0) {
            return new NumberSlantLayout(count, theme);
        }
        return new NumberStraightLayout(count, theme);
    }

    /** Every layout for that many pictures: the slanted ones (for up to three), then the straight ones. */
    public static List<PuzzleLayout> getPuzzleLayouts(int count) {
        List<PuzzleLayout> layouts = new ArrayList<>();
        if (count <= 3) {
            for (int theme = 0; theme < NumberSlantLayout.THEME_COUNT; theme++) {
                layouts.add(new NumberSlantLayout(count, theme));
            }
        }
        for (int theme = 0; theme < NumberStraightLayout.getThemeCount(count); theme++) {
            layouts.add(new NumberStraightLayout(count, theme));
        }
        return layouts;
    }
}
