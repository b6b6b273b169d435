/*
 * Holds one bottom-tab entry as values fixed in the constructor, with getters that only read them
 * back, so one TabItem can sit in the tab list and be handed to the pager without being copied.
 */
package model;

/** One item of the bottom tab bar: title, tag, icons (drawable ids, -1 = unset) and text colours (colour ids). */
public class TabItem {
    private final String title;
    /**
     * TabConfig keys each tab's page by this tag, so when two items share a tag the later page is
     * used for both.
     */
    private final String tag;
    private final int selectedIcon;
    private final int normalIcon;
    private final int selectedColor;
    private final int normalColor;

    public TabItem(String title, String tag, int selectedIcon, int normalIcon, int selectedColor, int normalColor) {
        this.title = title;
        this.tag = tag;
        this.selectedIcon = selectedIcon;
        this.normalIcon = normalIcon;
        this.selectedColor = selectedColor;
        this.normalColor = normalColor;
    }

    public String getTitle() {
        return title;
    }

    public String getTag() {
        return tag;
    }

    public int getSelectedIcon() {
        return selectedIcon;
    }

    public int getNormalIcon() {
        return normalIcon;
    }

    public int getSelectedColor() {
        return selectedColor;
    }

    public int getNormalColor() {
        return normalColor;
    }
}
