/* Stand-in for the jigsaw library's slanted collage layouts, which no registry here serves. */
package com.stark.jigsaw.puzzle.template.slant;

import com.stark.jigsaw.puzzle.PuzzleLayout;

/**
 * The pieces side by side (theme 0) or stacked (theme 1), parted by slanted lines that lean in
 * turn one way and the other.
 */
public class NumberSlantLayout extends PuzzleLayout {
    public static final int THEME_COUNT = 2;

    private final int theme;

    public NumberSlantLayout(int count, int theme) {
        this.theme = theme;
        float lean = 0.15f / count;
        for (int i = 0; i < count; i++) {
            float leftTop = edge(i, count, lean);
            float rightTop = edge(i + 1, count, lean);
            float leftBottom = edge(i, count, -lean);
            float rightBottom = edge(i + 1, count, -lean);
            addArea(theme == 1, leftTop, 0, rightTop, 0, rightBottom, 1, leftBottom, 1);
        }
    }

    /** Where line j of count meets the top (lean) or bottom (-lean) edge; the frame's sides stay straight. */
    private static float edge(int j, int count, float lean) {
        if (j == 0 || j == count) {
            return (float) j / count;
        }
        return (float) j / count + (j % 2 == 0 ? lean : -lean);
    }

    public int getTheme() {
        return theme;
    }
}
