package geometry;

/**
 * The nine values of a 3x3 matrix, row by row, as android.graphics.Matrix gives them.
 */
public class MatrixValues {
    private final float[] values;

    public MatrixValues(float[] values) {
        this.values = values;
    }

    public float[] getValues() {
        return values;
    }

    /**
     * The inverse, from the adjugate over the determinant. A singular matrix has none and gives
     * non-finite values.
     */
    public MatrixValues invert() {
        float a = values[0], b = values[1], c = values[2];
        float d = values[3], e = values[4], f = values[5];
        float g = values[6], h = values[7], i = values[8];
        float det = a * (e * i - f * h) - b * (d * i - f * g) + c * (d * h - e * g);
        return new MatrixValues(new float[]{
                (e * i - f * h) / det, (c * h - b * i) / det, (b * f - c * e) / det,
                (f * g - d * i) / det, (a * i - c * g) / det, (c * d - a * f) / det,
                (d * h - e * g) / det, (b * g - a * h) / det, (a * e - b * d) / det});
    }
}
