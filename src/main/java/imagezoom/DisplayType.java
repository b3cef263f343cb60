package imagezoom;

/**
 * How ImageViewTouch shows its picture: unscaled, or fitted to the view.
 */
public enum DisplayType {
    NONE,
    FIT_TO_SCREEN
}
