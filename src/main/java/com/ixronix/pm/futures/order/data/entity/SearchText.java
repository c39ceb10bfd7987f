/*
 * Holds a piece of text with an integer score, both set by the constructor.
 */
package com.ixronix.pm.futures.order.data.entity;

public class SearchText {
    public String text;
    public int score;

    public SearchText(String text, int score){
        this.text = text;
        this.score = score;
    }


}
