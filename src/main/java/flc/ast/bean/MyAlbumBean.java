/*
 * Holds an album image path, fixed at construction, with a selection flag callers flip directly.
 */
package flc.ast.bean;

import androidx.annotation.Keep;

public class MyAlbumBean {
    @Keep
    private String path;
    public boolean selected;

    public MyAlbumBean(String path, boolean selected) {
        this.path = path;
        this.selected = selected;
    }

    public String getPath() {
        return path;
    }
}
