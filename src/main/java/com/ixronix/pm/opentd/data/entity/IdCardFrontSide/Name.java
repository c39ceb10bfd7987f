package com.ixronix.pm.opentd.data.entity.IdCardFrontSide;

import androidx.annotation.Keep;

/** OCR item: 姓名. */
@Keep
public class Name extends IdCardItem {
}
