package com.ixronix.pm.opentd.data.entity.IdCardFrontSide;

import androidx.annotation.Keep;

/** OCR item: 民族. */
@Keep
public class Nationality extends IdCardItem {
}
