/*
 * Serializable category record holding an id, a display name and a background string. All three
 * are null after the no-argument constructor.
 */
package com.selvenex.introlab.model;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class TemplateModel implements Serializable {

    public String background;
    public String catId;
    public String catName;

    public TemplateModel() {
    }

    /**
     * The arguments go in the order id, name, background, which does not match the field order.
     */
    public TemplateModel(String catId, String catName, String background) {
        this.catId = catId;
        this.catName = catName;
        this.background = background;
    }

    public String getBackground() {
        return background;
    }

    public String getCatId() {
        return catId;
    }

    public String getCatName() {
        return catName;
    }

    public void setBackground(String background) {
        this.background = background;
    }

    public void setCatId(String catId) {
        this.catId = catId;
    }

    public void setCatName(String catName) {
        this.catName = catName;
    }
}
