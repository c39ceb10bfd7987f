/*
 * Fills NoticeActivity's notice list from its launch intent. inject looks up the router's
 * SerializationService and reads the "noticeEntities" string extra, the same key
 * NoticeActivity.start writes. It then parses that string into an ArrayList<NoticeEntity> on the
 * target's field. The field is filled only when inject is called with the activity as its target.
 */
package com.ixronix.pm.home.ui;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ixronix.pm.home.data.NoticeEntity;

import java.util.ArrayList;

public class NoticeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // The service is looked up again on every inject. When none is found, the null check below
    // skips parsing and noticeEntities keeps its earlier value.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    NoticeActivity substitute = (NoticeActivity)target;
    // "noticeEntities" travels as JSON (withObject), so it is parsed back through the json service.
    if (null != serializationService) {
      // The anonymous TypeWrapper subclass keeps the full generic type ArrayList<NoticeEntity>, so
      // the parser is told the element type and not just a raw list.
      substitute.noticeEntities = serializationService.parseObject(substitute.getIntent().getStringExtra("noticeEntities"), new TypeWrapper<ArrayList<NoticeEntity>>(){}.getType());
    }
  }
}
