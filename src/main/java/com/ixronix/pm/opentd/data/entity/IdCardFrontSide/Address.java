package com.ixronix.pm.opentd.data.entity.IdCardFrontSide;

import androidx.annotation.Keep;

/** OCR item: 地址. */
@Keep
public class Address extends IdCardItem {
}
