package com.ixronix.pm.opentd.data.entity.IdCardFrontSide;

import androidx.annotation.Keep;

/** OCR item: 性别. */
@Keep
public class Gender extends IdCardItem {
}
