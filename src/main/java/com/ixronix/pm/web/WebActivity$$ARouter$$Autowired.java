/*
 * Copies the title, url and titleBarAction intent extras into a WebActivity's fields, and keeps
 * each field's current value as the default when an extra is missing. The target is cast to
 * WebActivity, so passing any other object throws ClassCastException.
 */
package com.ixronix.pm.web;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Written in the form ARouter's annotation processor generates (no processor runs in this build):
 * fills WebActivity's @Autowired fields from the intent extras. */
public class WebActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    WebActivity substitute = (WebActivity)target;
    // With no extras at all the field is left untouched; getString(key, default) also keeps the
    // old value when the key is absent or maps to null.
    substitute.title = substitute.getIntent().getExtras() == null ? substitute.title : substitute.getIntent().getExtras().getString("title", substitute.title);
    substitute.url = substitute.getIntent().getExtras() == null ? substitute.url : substitute.getIntent().getExtras().getString("url", substitute.url);
    // getIntExtra reads the intent directly and falls back to the current value, which is 0 (no
    // buttons) unless it was set earlier.
    substitute.titleBarAction = substitute.getIntent().getIntExtra("titleBarAction", substitute.titleBarAction);
  }
}
