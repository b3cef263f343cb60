package flc.ast.bean;

import androidx.annotation.Keep;

import camerafilter.CameraFilter;

/**
 * Pairs a name and image path with the CameraFilter it stands for; callers toggle selected
 * directly, with no getter or setter.
 */
public class MyCameraFilterBean {
    @Keep
    private String name;
    public String imagePath;
    public CameraFilter filter;
    public boolean selected;

    public MyCameraFilterBean(String name, String imagePath, CameraFilter filter, boolean selected) {
        this.name = name;
        this.imagePath = imagePath;
        this.filter = filter;
        this.selected = selected;
    }

    public String getName() {
        return name;
    }
}
