/*
 * Serializable record of three strings for one item. The premium and visibility flags are held as
 * text rather than booleans.
 */
package com.selvenex.introlab.model;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class RawModel implements Serializable {

    public String foreground;
    public String isPremium;
    public String isVisible;

    /**
     * Leaves all three fields null until they are set.
     */
    public RawModel() {
    }

    /**
     * The argument order is isPremium, isVisible, foreground, which is the reverse of the field
     * order.
     */
    public RawModel(String isPremium, String isVisible, String foreground) {
        this.isPremium = isPremium;
        this.isVisible = isVisible;
        this.foreground = foreground;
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

    public void setForeground(String foreground) {
        this.foreground = foreground;
    }

    public void setIsPremium(String isPremium) {
        this.isPremium = isPremium;
    }

    public void setIsVisible(String isVisible) {
        this.isVisible = isVisible;
    }

}
