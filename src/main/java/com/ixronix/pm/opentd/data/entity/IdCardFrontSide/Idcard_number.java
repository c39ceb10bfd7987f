package com.ixronix.pm.opentd.data.entity.IdCardFrontSide;

import androidx.annotation.Keep;

/** OCR item: 身份证号码. */
@Keep
public class Idcard_number extends IdCardItem {
}
