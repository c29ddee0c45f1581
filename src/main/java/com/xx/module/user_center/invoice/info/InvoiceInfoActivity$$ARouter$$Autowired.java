/*
 * Copies the "id" and "submit" intent extras into the matching public fields of
 * InvoiceInfoActivity when ARouter injection runs.
 */
package com.xx.module.user_center.invoice.info;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class InvoiceInfoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    InvoiceInfoActivity substitute = (InvoiceInfoActivity)target;
    // Each field's current value is the default, so a missing "id" leaves invoiceId at 0 and a
    // missing "submit" leaves submit false.
    substitute.invoiceId = substitute.getIntent().getIntExtra("id", substitute.invoiceId);
    substitute.submit = substitute.getIntent().getBooleanExtra("submit", substitute.submit);
  }
}
