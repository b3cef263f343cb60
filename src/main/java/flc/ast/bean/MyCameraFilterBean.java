package flc.ast.bean;

import androidx.annotation.Keep;

import com.otaliastudios.cameraview.filter.Filter;

/**
 * Pairs a name and colour with the Filter it stands for; callers toggle selected
 * directly, with no getter or setter.
 */
public class MyCameraFilterBean {
    @Keep
    private String name;
    public String color;
    public Filter filter;
    public boolean selected;

    public MyCameraFilterBean(String name, String color, Filter filter, boolean selected) {
        this.name = name;
        this.color = color;
        this.filter = filter;
        this.selected = selected;
    }

    public String getName() {
        return name;
    }
}
