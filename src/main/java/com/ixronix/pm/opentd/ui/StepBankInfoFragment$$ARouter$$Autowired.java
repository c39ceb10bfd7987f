/*
 * Copies the "from" value for StepBankInfoFragment out of the fragment's arguments bundle into its
 * field, keeping the field's current value as the default when the key is absent. getArguments()
 * is dereferenced directly, so the target needs an arguments bundle.
 */
package com.ixronix.pm.opentd.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class StepBankInfoFragment$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        StepBankInfoFragment substitute = (StepBankInfoFragment)target;
        substitute.from = substitute.getArguments().getInt("from", substitute.from);
    }
}
