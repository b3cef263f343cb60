package flc.ast.bean;

import androidx.annotation.Keep;

/**
 * A crop choice: its name, the icons for its normal and selected state, the width / height ratio
 * it fixes (-1 for none) and a public selection flag that callers set directly.
 */
public class MyCropBean {
    @Keep
    private String name;
    public int normalIcon;
    public int selectedIcon;
    public float ratio;
    public boolean selected;

    public MyCropBean(String name, int normalIcon, int selectedIcon, float ratio, boolean selected) {
        this.name = name;
        this.normalIcon = normalIcon;
        this.selectedIcon = selectedIcon;
        this.ratio = ratio;
        this.selected = selected;
    }

    public String getName() {
        return name;
    }
}
