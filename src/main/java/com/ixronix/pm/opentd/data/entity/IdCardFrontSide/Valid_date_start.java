package com.ixronix.pm.opentd.data.entity.IdCardFrontSide;

import androidx.annotation.Keep;

/** OCR item: 有效期开始日. */
@Keep
public class Valid_date_start extends IdCardItem {
}
