/*
 * Holds the single result string of one recognised ID-card field; every field subclass adds
 * nothing, so all values are read through getResult.
 */
package com.ixronix.pm.opentd.data.entity.IdCardFrontSide;

import androidx.annotation.Keep;

/**
 * One recognised item of the ID-card OCR reply ({"result": "..."}); the item classes of
 * IdCardFrontSideEntity extend it.
 */
@Keep
public class IdCardItem {
    private String result;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
