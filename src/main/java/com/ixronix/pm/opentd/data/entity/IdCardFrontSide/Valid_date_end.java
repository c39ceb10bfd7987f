package com.ixronix.pm.opentd.data.entity.IdCardFrontSide;

import androidx.annotation.Keep;

/** OCR item: 有效期结束日. */
@Keep
public class Valid_date_end extends IdCardItem {
}
