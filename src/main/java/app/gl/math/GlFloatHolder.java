/*
 * Base type whose instances start with values from MathUtil.copyOf of GlConstants.DEFAULT_VALUES.
 */
package app.gl.math;

import glutil.GlConstants;
import mathutil.MathUtil;

public abstract class GlFloatHolder {
    public final float[] values = MathUtil.copyOf(GlConstants.DEFAULT_VALUES);
}
