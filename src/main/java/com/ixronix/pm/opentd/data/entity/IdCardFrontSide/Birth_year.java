package com.ixronix.pm.opentd.data.entity.IdCardFrontSide;

import androidx.annotation.Keep;

/** OCR item: 出生年份. */
@Keep
public class Birth_year extends IdCardItem {
}
