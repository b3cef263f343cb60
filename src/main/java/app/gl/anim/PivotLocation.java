/*
 * Stores an int pair that is either a shader location looked up by name in a GL program, or an
 * axis with a pivot value that applyPivot writes to a View.
 */
package app.gl.anim;

import android.opengl.GLES20;
import android.view.View;

import enumutil.GlTypeResolver;
import errors.GlTypeException;
import glutil.GlConstants;

/** Holds either a shader variable location or the pivot setting for one axis of a view. */
public final class PivotLocation {
    public final int id;
    public final int value;

    public PivotLocation(int program, int location, String name) {
        int resolved;
        // GlTypeResolver.ordinal picks attribute lookup for 0 and uniform lookup for 1, and any
        // other result throws GlTypeException; the location found is passed to
        // GlConstants.checkLocation and stored in both id and value.
        switch (GlTypeResolver.ordinal(location)) {
            case 0:
                resolved = GLES20.glGetAttribLocation(program, name);
                break;
            case 1:
                resolved = GLES20.glGetUniformLocation(program, name);
                break;
            default:
                throw new GlTypeException();
        }

        this.id = resolved;
        GlConstants.checkLocation(this.id, name);
        this.value = this.id;
    }

    public PivotLocation(int component, int pivotValue) {
        this.id = component;
        this.value = pivotValue;
    }

    /** Axis 0 sets the X pivot, axis 1 the Y pivot; -1 means the centre, -2 the far edge. */
    public void applyPivot(View view) {
        // Any other value is taken as pixels; with a width of 300, -1 gives pivot 150 and -2 gives
        // 300. An id other than 0 or 1 leaves the view unchanged.
        if (this.id == 0) {
            int i = this.value;
            if (i != -2) {
                if (i != -1) {
                    view.setPivotX(i);
                } else {
                    view.setPivotX(view.getWidth() * 0.5f);
                }
            } else {
                view.setPivotX(view.getWidth());
            }
        } else if (this.id == 1) {
            int i2 = this.value;
            if (i2 != -2) {
                if (i2 != -1) {
                    view.setPivotY(i2);
                } else {
                    view.setPivotY(view.getHeight() * 0.5f);
                }
            } else {
                view.setPivotY(view.getHeight());
            }
        }
    }
}
