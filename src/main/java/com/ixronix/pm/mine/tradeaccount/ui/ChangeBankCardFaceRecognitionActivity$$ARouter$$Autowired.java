/*
 * Copies the "idCardNum" and "name" intent extras into the face recognition screen's fields of the
 * same purpose. When the intent has no extras bundle, or lacks a key, the field keeps whatever
 * value it already held.
 */
package com.ixronix.pm.mine.tradeaccount.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ChangeBankCardFaceRecognitionActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ChangeBankCardFaceRecognitionActivity substitute = (ChangeBankCardFaceRecognitionActivity)target;
    // getString's second argument is the current field value, so an absent key leaves the field
    // unchanged rather than setting it to null.
    substitute.mIdCardNum = substitute.getIntent().getExtras() == null ? substitute.mIdCardNum : substitute.getIntent().getExtras().getString("idCardNum", substitute.mIdCardNum);
    substitute.mName = substitute.getIntent().getExtras() == null ? substitute.mName : substitute.getIntent().getExtras().getString("name", substitute.mName);
  }
}
