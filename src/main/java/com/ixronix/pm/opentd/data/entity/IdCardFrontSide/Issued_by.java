package com.ixronix.pm.opentd.data.entity.IdCardFrontSide;

import androidx.annotation.Keep;

/** OCR item: 签发机关. */
@Keep
public class Issued_by extends IdCardItem {
}
