/*
 * Mutable holder for starting coordinates and one PivotLocation per axis.
 */
package app.gl.anim;

public final class PivotState implements PivotAnimatable {
    public float startX;
    public float startY;
    public PivotLocation pivotX;
    public PivotLocation pivotY;
}
