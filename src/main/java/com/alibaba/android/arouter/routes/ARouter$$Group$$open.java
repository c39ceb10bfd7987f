/*
 * Fills ARouter's route map with the "open" group: each put maps a path to a RouteMeta that gives
 * the route kind, the target class, the same path, the group name, the typed extras the route
 * accepts, and the priority and extra flags. ARouter finds this class under "open" in
 * ARouter$$Root$$app. It calls loadInto once, on the first lookup of any /open path, and from then
 * on serves the entries from its route cache.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.ixronix.pm.mine.tradeaccount.ui.ChangeBankCardSigningContractActivity;
import com.ixronix.pm.opentd.ui.AddRiskTestActivity;
import com.ixronix.pm.opentd.ui.OpenAccountActivity;
import com.ixronix.pm.opentd.ui.OpenGuideActivity;
import com.ixronix.pm.opentd.ui.OpenTdStepActivity;
import com.ixronix.pm.opentd.ui.StepBankInfoFragment;
import com.ixronix.pm.opentd.ui.StepFaceRecognitionFragment;
import com.ixronix.pm.opentd.ui.StepOpenTdEssentialFragment;
import com.ixronix.pm.opentd.ui.StepRiskExplainFragment;
import com.ixronix.pm.opentd.ui.StepRiskTestFragment;
import com.ixronix.pm.opentd.ui.StepSetTradeLoginPasswordFragment;
import com.ixronix.pm.opentd.ui.StepSetTransferPasswordFragment;
import com.ixronix.pm.opentd.ui.StepSigningContractFragment;
import com.ixronix.pm.opentd.ui.StepSuccessFragment;
import com.ixronix.pm.opentd.ui.StepUploadIdCardFragment;

import java.util.HashMap;
import java.util.Map;

/**
 * Registers the open routes: the Open-TD steps and their host screens. "/open/signing_contract"
 * opens ChangeBankCardSigningContractActivity of mine.tradeaccount.
 */
public class ARouter$$Group$$open implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The -1 and Integer.MIN_VALUE that close every entry are the @Route defaults for priority and
    // the extra flag word. The group string must match the key this class is listed under in the
    // root index. Each path may appear only once: a repeated put replaces the earlier entry.
    atlas.put("/open/account", RouteMeta.build(RouteType.ACTIVITY, OpenAccountActivity.class, "/open/account", "open", null, -1, Integer.MIN_VALUE));
    atlas.put("/open/add_risk_test", RouteMeta.build(RouteType.ACTIVITY, AddRiskTestActivity.class, "/open/add_risk_test", "open", null, -1, Integer.MIN_VALUE));
    // FRAGMENT routes start nothing: ARouter's navigation() creates the class through its
    // no-argument constructor, sets the postcard's extras as its arguments and returns it for the
    // caller to place.
    atlas.put("/open/essential", RouteMeta.build(RouteType.FRAGMENT, StepOpenTdEssentialFragment.class, "/open/essential", "open", null, -1, Integer.MIN_VALUE));
    atlas.put("/open/face_recognition", RouteMeta.build(RouteType.FRAGMENT, StepFaceRecognitionFragment.class, "/open/face_recognition", "open", null, -1, Integer.MIN_VALUE));
    // The params map names each extra with its ARouter TypeKind ordinal. 3 is int, so a URI query
    // such as ?from=2 reaches the fragment as the int 2 rather than the text "2". A null map means
    // no query value is converted.
    atlas.put("/open/four_element", RouteMeta.build(RouteType.FRAGMENT, StepBankInfoFragment.class, "/open/four_element", "open", new HashMap<String, Integer>() {{put("from", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/open/guide", RouteMeta.build(RouteType.ACTIVITY, OpenGuideActivity.class, "/open/guide", "open", null, -1, Integer.MIN_VALUE));
    atlas.put("/open/risk_explain", RouteMeta.build(RouteType.FRAGMENT, StepRiskExplainFragment.class, "/open/risk_explain", "open", new HashMap<String, Integer>() {{put("from", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/open/risk_test", RouteMeta.build(RouteType.FRAGMENT, StepRiskTestFragment.class, "/open/risk_test", "open", null, -1, Integer.MIN_VALUE));
    atlas.put("/open/set_trade_login_password", RouteMeta.build(RouteType.FRAGMENT, StepSetTradeLoginPasswordFragment.class, "/open/set_trade_login_password", "open", null, -1, Integer.MIN_VALUE));
    atlas.put("/open/set_transfer_password", RouteMeta.build(RouteType.FRAGMENT, StepSetTransferPasswordFragment.class, "/open/set_transfer_password", "open", null, -1, Integer.MIN_VALUE));
    // The path is registered as sign_greement, and callers and URIs must use exactly that spelling
    // to reach this fragment.
    atlas.put("/open/sign_greement", RouteMeta.build(RouteType.FRAGMENT, StepSigningContractFragment.class, "/open/sign_greement", "open", new HashMap<String, Integer>() {{put("from", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/open/signing_contract", RouteMeta.build(RouteType.ACTIVITY, ChangeBankCardSigningContractActivity.class, "/open/signing_contract", "open", null, -1, Integer.MIN_VALUE));
    atlas.put("/open/step", RouteMeta.build(RouteType.ACTIVITY, OpenTdStepActivity.class, "/open/step", "open", null, -1, Integer.MIN_VALUE));
    atlas.put("/open/success", RouteMeta.build(RouteType.FRAGMENT, StepSuccessFragment.class, "/open/success", "open", null, -1, Integer.MIN_VALUE));
    atlas.put("/open/upload_id_card", RouteMeta.build(RouteType.FRAGMENT, StepUploadIdCardFragment.class, "/open/upload_id_card", "open", new HashMap<String, Integer>() {{put("from", 3); }}, -1, Integer.MIN_VALUE));
  }
}
