package com.ixronix.pm.opentd.data.entity.IdCardFrontSide;

import androidx.annotation.Keep;

/** OCR item: 出生日. */
@Keep
public class Birth_day extends IdCardItem {
}
