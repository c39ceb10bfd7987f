package com.ixronix.pm.opentd.data.entity.IdCardFrontSide;

import androidx.annotation.Keep;

/** OCR item: 出生月份. */
@Keep
public class Birth_month extends IdCardItem {
}
