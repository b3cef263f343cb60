package imagezoom;

/**
 * Another name the screens use for DisplayType's values.
 */
public final class ZoomDisplayType {
    public static final DisplayType FIT_TO_SCREEN = DisplayType.FIT_TO_SCREEN;
}
