/*
 * Plain bean for one template entry, all fields strings: category id, background, foreground,
 * thumbnail, type, and the premium and visible flags. Unlike TemplateModel and RawModel, it does
 * not implement Serializable.
 */
package com.selvenex.introlab.model;

import androidx.annotation.Keep;

@Keep
public class TemplateDetailModel {

    public String background;
    public String catId;
    public String foreground;
    public String isPremium;
    public String isVisible;
    public String thumb;
    public String type;

    /**
     * Leaves all seven fields null until they are set.
     */
    public TemplateDetailModel() {
    }

    /**
     * Positional callers must follow this order: catId, background, foreground, isPremium,
     * isVisible, type, thumb. It differs from the alphabetical field order, and swapping two
     * adjacent strings still compiles.
     */
    public TemplateDetailModel(String catId, String background, String foreground, String isPremium, String isVisible, String type, String thumb) {
        this.catId = catId;
        this.background = background;
        this.foreground = foreground;
        this.isPremium = isPremium;
        this.isVisible = isVisible;
        this.type = type;
        this.thumb = thumb;
    }

    public String getBackground() {
        return background;
    }

    public String getCatId() {
        return catId;
    }

    public String getForeground() {
        return foreground;
    }

    public String getIsPremium() {
        return isPremium;
    }

    public String getIsVisible() {
        return isVisible;
    }

    public String getThumb() {
        return thumb;
    }

    public String getType() {
        return type;
    }

    public void setBackground(String background) {
        this.background = background;
    }

    public void setCatId(String catId) {
        this.catId = catId;
    }

    public void setForeground(String foreground) {
        this.foreground = foreground;
    }

    public void setIsPremium(String isPremium) {
        this.isPremium = isPremium;
    }

    public void setIsVisible(String isVisible) {
        this.isVisible = isVisible;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public void setType(String type) {
        this.type = type;
    }

}
