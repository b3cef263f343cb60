// Stand-in for the stark camera kit's altimeter tip: a title and its icon.
package com.stark.camera.kit.height;

public class AltimeterTipItem {
    public final String title;
    public final int iconRes;

    public AltimeterTipItem(String title, int iconRes) {
        this.title = title;
        this.iconRes = iconRes;
    }
}
