/*
 * Serializable holder of eleven string fields with plain getters and setters: numbered pairs of
 * click colors, click texts, colors, dis texts and texts, plus one label. With no JSONField names,
 * keys bind by property name, so a key "clickcolor1" fills clickcolor1.
 */
package com.ixronix.pm.home.data;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class NonfarmStyleEntity implements Serializable {
    /**
     * Fields come in numbered pairs, 1 and 2, across the click, plain and dis groups. A setter for
     * one index leaves its partner untouched, so updating both sides of a pair takes two calls.
     */
    private String clickcolor1;
    private String clickcolor2;
    private String clicktext1;
    private String clicktext2;
    private String color1;
    private String color2;
    private String distext1;
    private String distext2;
    /**
     * label is the only field without a numbered partner.
     */
    private String label;
    private String text1;
    /**
     * Every field starts as null, since no constructor or initializer fills defaults.
     */
    private String text2;

    public String getClickcolor1() {
        return clickcolor1;
    }

    public String getClickcolor2() {
        return clickcolor2;
    }

    public String getClicktext1() {
        return clicktext1;
    }

    public String getClicktext2() {
        return clicktext2;
    }

    public String getColor1() {
        return color1;
    }

    public String getColor2() {
        return color2;
    }

    public String getDistext1() {
        return distext1;
    }

    public String getDistext2() {
        return distext2;
    }

    public String getLabel() {
        return label;
    }

    public String getText1() {
        return text1;
    }

    public String getText2() {
        return text2;
    }

    public void setClickcolor1(String clickcolor1) {
        this.clickcolor1 = clickcolor1;
    }

    public void setClickcolor2(String clickcolor2) {
        this.clickcolor2 = clickcolor2;
    }

    public void setClicktext1(String clicktext1) {
        this.clicktext1 = clicktext1;
    }

    public void setClicktext2(String clicktext2) {
        this.clicktext2 = clicktext2;
    }

    public void setColor1(String color1) {
        this.color1 = color1;
    }

    public void setColor2(String color2) {
        this.color2 = color2;
    }

    public void setDistext1(String distext1) {
        this.distext1 = distext1;
    }

    public void setDistext2(String distext2) {
        this.distext2 = distext2;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setText1(String text1) {
        this.text1 = text1;
    }

    public void setText2(String text2) {
        this.text2 = text2;
    }
}
