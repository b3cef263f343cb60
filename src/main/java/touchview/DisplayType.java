package touchview;

/**
 * Another name the screens use for imagezoom.DisplayType's values.
 */
public final class DisplayType {
    public static final imagezoom.DisplayType FIT_TO_SCREEN = imagezoom.DisplayType.FIT_TO_SCREEN;
}
