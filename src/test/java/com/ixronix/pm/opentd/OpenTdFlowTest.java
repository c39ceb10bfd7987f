package com.ixronix.pm.opentd;

import static com.ixronix.pm.opentd.OpenTdTestAccess.follow;
import static com.ixronix.pm.opentd.OpenTdTestAccess.idle;
import static com.ixronix.pm.opentd.OpenTdTestAccess.loggedIn;
import static com.ixronix.pm.opentd.OpenTdTestAccess.text;
import static com.ixronix.pm.opentd.OpenTdTestAccess.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.ixronix.pm.widget.VerticalViewPager;

import com.alibaba.fastjson.JSONObject;
import com.ixronix.pm.R;
import com.ixronix.pm.backend.BackendServer;
import com.ixronix.pm.home.ui.MainActivity;
import com.ixronix.pm.opentd.ui.OpenAccountActivity;
import com.ixronix.pm.opentd.ui.OpenGuideActivity;
import com.ixronix.pm.opentd.ui.OpenTdStepActivity;
import com.ixronix.pm.opentd.ui.StepOpenTdEssentialFragment;
import com.ixronix.pm.opentd.ui.StepRiskTestFragment;
import com.ixronix.pm.web.ScrollBridgeWebView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Method;
import java.util.List;

/** Opening a TD account: from the home page's trade shortcut to the guide, the channel, and the steps. */
@RunWith(RobolectricTestRunner.class)
public class OpenTdFlowTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        BackendServer.start();
    }

    @Test
    public void tradeShortcutLeadsAnUnopenedUserThroughTheGuideAndChannelToTheEssentials() {
        loggedIn("13800000001");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        GridView[] grid = new GridView[1];
        waitFor(() -> (grid[0] = OpenTdTestAccess.find(main.findViewById(R.id.fl_main_container), GridView.class)) != null
                && grid[0].getChildCount() > 0 && OpenTdTestAccess.findText(grid[0], "交易") != null);
        for (int i = 0; i < grid[0].getChildCount(); i++) {
            if (OpenTdTestAccess.findText(grid[0].getChildAt(i), "交易") != null) grid[0].performItemClick(grid[0].getChildAt(i), i, i);
        }

        OpenGuideActivity guide = follow(OpenGuideActivity.class);
        assertTrue(BackendServer.get().state.log.contains("http U061"));
        guide.findViewById(R.id.btn_confirm).performClick(); // the agreement is not ticked yet: nothing opens
        idle();
        ((android.widget.CheckBox) guide.findViewById(R.id.cb_agree)).setChecked(true);
        guide.findViewById(R.id.btn_confirm).performClick();

        OpenAccountActivity channels = follow(OpenAccountActivity.class);
        RecyclerView list = channels.findViewById(R.id.rv_channel);
        waitFor(() -> list.getAdapter() != null && list.getChildCount() > 0);
        text(list, "深圳金融电子结算中心");
        list.getChildAt(0).performClick();

        OpenTdStepActivity steps = follow(OpenTdStepActivity.class);
        assertTrue(current(steps) instanceof StepOpenTdEssentialFragment);
        List<JSONObject> recorded = record("opentd:steps");
        waitFor(() -> recorded.stream().anyMatch(j -> j.getIntValue("stepid") == 2));
        steps.findViewById(R.id.tv_bank_list).performClick();
        waitFor(() -> BackendServer.get().state.log.contains("http U04900"));
    }

    @Test
    public void aCautiousRiskTestIsNotSentAndCanBeRetaken() throws Exception {
        OpenTdStepActivity steps = riskTestStep("13800000002");
        VerticalViewPager pager = steps.findViewById(R.id.vpQuestion);
        answerAll(pager, new String[]{"60岁以上", "没有经验", "从未投资过", "不能承受亏损", "50%以上"});
        assertTrue(steps.findViewById(R.id.btnRestartTest).isShown());
        assertFalse(BackendServer.get().state.store.containsKey("opentd:risk:uid-13800000002"));

        steps.findViewById(R.id.btnRestartTest).performClick();
        settle(pager);
        assertEquals(0, pager.getCurrentItem());
        assertTrue(steps.findViewById(R.id.llTest).isShown());
    }

    @Test
    public void aBoldRiskTestIsStoredAndLetsTheUserGoOn() throws Exception {
        OpenTdStepActivity steps = riskTestStep("13800000003");
        answerAll(steps.findViewById(R.id.vpQuestion), new String[]{"30-45岁", "1-3年", "投资过少量", "亏损10%-30%", "10%-30%"});
        waitFor(() -> BackendServer.get().state.store.containsKey("opentd:risk:uid-13800000003"));
        JSONObject stored = (JSONObject) BackendServer.get().state.store.get("opentd:risk:uid-13800000003");
        assertEquals(75, stored.getIntValue("risk_score"));
        assertEquals("1-C;2-C;3-C;4-C;5-C;", stored.getString("risk_answer"));
        assertTrue(steps.findViewById(R.id.btnRisk).isShown());
    }

    /** A logged-in user on the opening steps, past the essentials and the risk explanation, at the risk test. */
    private static OpenTdStepActivity riskTestStep(String mobile) throws Exception {
        loggedIn(mobile);
        OpenTdStepActivity steps = Robolectric.buildActivity(OpenTdStepActivity.class).setup().get();
        idle();
        steps.findViewById(R.id.tv_open).performClick();
        waitFor(() -> steps.findViewById(R.id.tv_next) != null && steps.findViewById(R.id.tv_next).isShown());
        ScrollBridgeWebView web = OpenTdTestAccess.find(steps.findViewById(R.id.fl_container), ScrollBridgeWebView.class);
        Method overScrolled = ScrollBridgeWebView.class.getDeclaredMethod("onOverScrolled", int.class, int.class, boolean.class, boolean.class);
        overScrolled.setAccessible(true);
        overScrolled.invoke(web, 0, 800, false, true); // the user scrolled the explanation to its end
        steps.findViewById(R.id.tv_next).performClick();
        idle();
        assertTrue(current(steps) instanceof StepRiskTestFragment);

        waitFor(() -> ((VerticalViewPager) steps.findViewById(R.id.vpQuestion)).getAdapter() != null);
        return steps;
    }

    private static void answerAll(VerticalViewPager pager, String[] answers) {
        for (String a : answers) {
            View[] found = new View[1];
            waitFor(() -> {
                for (int i = 0; i < pager.getChildCount() && found[0] == null; i++) found[0] = findAny(pager.getChildAt(i), a);
                return found[0] != null;
            });
            View v = found[0];
            while (!v.hasOnClickListeners()) v = (View) v.getParent();
            v.performClick();
            settle(pager);
        }
    }

    private static View findAny(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                View found = findAny(((android.view.ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Runs the pager's animation frames (Robolectric draws none) until its page turn has ended. */
    private static void settle(VerticalViewPager pager) {
        for (int i = 0; i < 100 && pager.getScrollState() != ViewPager.SCROLL_STATE_IDLE; i++) {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            pager.computeScroll();
        }
        idle();
    }

    private static Fragment current(OpenTdStepActivity steps) {
        for (Fragment f : steps.getSupportFragmentManager().getFragments()) {
            if (f.isVisible() && f.getId() == R.id.fl_container) return f;
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static List<JSONObject> record(String key) {
        return BackendServer.get().state.<List<JSONObject>>get(key, java.util.ArrayList::new);
    }
}
