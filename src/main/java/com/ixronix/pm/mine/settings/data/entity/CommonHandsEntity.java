/*
 * Serializable record that pairs a product code with a list of integers and a changed flag.
 */
package com.ixronix.pm.mine.settings.data.entity;

import androidx.annotation.Keep;

import java.io.Serializable;
import java.util.List;

@Keep
@SuppressWarnings("all")
public class CommonHandsEntity implements Serializable {
    public String prodCode;
    public List<Integer> integers;
    public boolean isChanged;

    /**
     * The two-argument form starts with isChanged false, and the list is stored by reference
     * rather than copied.
     */
    public CommonHandsEntity(String code, List<Integer> listHands) {
        this.prodCode = code;
        this.integers = listHands;
        this.isChanged = false;
    }

    public CommonHandsEntity(String code, List<Integer> listHands, boolean isChange) {
        this.prodCode = code;
        this.integers = listHands;
        this.isChanged = isChange;
    }
}
