package com.ixronix.pm.market;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.ixronix.pm.R;
import com.ixronix.pm.backend.BackendServer;
import com.ixronix.pm.home.ui.MainActivity;
import com.ixronix.pm.market.ui.MarketListFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.function.BooleanSupplier;
import java.time.Duration;
import org.robolectric.shadows.ShadowSystemClock;

import android.app.Application;
import android.content.Intent;
import com.ixronix.pm.charting.charts.Chart;
import com.ixronix.pm.charting.interfaces.datasets.IDataSet;
import com.ixronix.pm.charting.charts.CombinedChart;
import com.ixronix.pm.market.ui.MarketDetailActivity;
import com.ixronix.pm.common.CacheManager;
import androidx.recyclerview.widget.RecyclerView;
import com.ixronix.pm.commonlib.account.UserAccountManager;
import com.ixronix.pm.mine.login.ui.LoginExchangeActivity;
import com.ixronix.pm.tools.mpchart.CLineChart;
import com.ixronix.pm.uikit.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;
import org.robolectric.RuntimeEnvironment;
import static org.junit.Assert.assertEquals;

/** The market tab from the main screen: category pages with quoted rows, refreshed by the quote server. */
@RunWith(RobolectricTestRunner.class)
public class MarketTabTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        BackendServer.start();
    }

    static int taps;
    static String tappedName;

    static void waitFor(BooleanSupplier cond) throws InterruptedException {
        boolean done = cond.getAsBoolean();
        for (int i = 0; i < 150 && !done; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            done = cond.getAsBoolean();
        }
        assertTrue(done);
    }

    static MainActivity openMarketTab() throws InterruptedException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.tab_market).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    static ListView list(MainActivity main) {
        return find(main.getWindow().getDecorView(), R.id.lv_trade);
    }

    static ListView find(View v, int id) {
        if (v.getId() == id && v.isShown()) return (ListView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                ListView f = find(((ViewGroup) v).getChildAt(i), id);
                if (f != null) return f;
            }
        }
        return null;
    }

    static String rowText(ListView lv, int pos, int id) {
        View row = lv.getAdapter().getView(pos, null, lv);
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    static <T extends View> T view(View v, Class<T> type) {
        if (type.isInstance(v) && v.isShown()) return type.cast(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T f = view(((ViewGroup) v).getChildAt(i), type);
                if (f != null) return f;
            }
        }
        return null;
    }

    static View withText(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString()) && v.isShown()) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = withText(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    static int entries(Chart<?> chart) {
        int n = 0;
        if (chart != null && chart.getData() != null) for (Object set : chart.getData().getDataSets()) n = Math.max(n, ((IDataSet) set).getEntryCount());
        return n;
    }

    /** Opens the market tab, waits for quoted rows and taps the first; returns the quote detail screen it starts. */
    static MarketDetailActivity openFirstQuote() throws InterruptedException {
        MainActivity main = openMarketTab();
        waitFor(() -> list(main) != null && list(main).getAdapter() != null && list(main).getAdapter().getCount() > 0);
        ListView lv = list(main);
        ShadowSystemClock.advanceBy(Duration.ofHours(++taps)); // the clock restarts each test; taps are filtered by time
        tappedName = ((TextView) lv.getChildAt(0).findViewById(R.id.tv_produce_name)).getText().toString();
        lv.performItemClick(lv.getChildAt(0), 0, 0);
        Intent next = started(main);
        assertEquals(MarketDetailActivity.class.getName(), next.getComponent().getClassName());
        MarketDetailActivity detail = Robolectric.buildActivity(MarketDetailActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return detail;
    }

    @Test
    public void rowTapOpensQuoteDetailWithMinuteChart() throws Exception {
        MarketDetailActivity detail = openFirstQuote();
        View root = detail.getWindow().getDecorView();
        waitFor(() -> entries(view(root, CLineChart.class)) > 0);
        assertEquals("Gold T+D", ((TextView) root.findViewById(R.id.tv_title)).getText().toString()); // first row: Au(T+D)
    }

    @Test
    public void tradeFromQuoteAsksForTheTradeAccountLogin() throws Exception {
        UserAccountManager.setSID("sid-market");
        UserAccountManager.setOpenStatus(1);
        try {
            MarketDetailActivity detail = openFirstQuote();
            detail.findViewById(R.id.ll_trade).performClick();
            assertEquals(LoginExchangeActivity.class.getName(), started(detail).getComponent().getClassName());
        } finally {
            UserAccountManager.setSID("");
        }
    }

    @Test
    public void detailListsTheLatestTicks() throws Exception {
        MarketDetailActivity detail = openFirstQuote();
        View ticks = detail.findViewById(R.id.minuteDetailView);
        waitFor(() -> {
            RecyclerView rv = view(ticks, RecyclerView.class);
            return rv != null && rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0;
        });
        assertTrue(BackendServer.get().state.log.contains("market 9205"));
    }

    @Test
    public void optionButtonAddsAndRemovesTheSelfSelectedQuote() throws Exception {
        MarketDetailActivity detail = openFirstQuote();
        TextView option = detail.findViewById(R.id.tv_option);
        boolean was = option.getText().toString().equals(detail.getString(R.string.market_already_option));
        detail.findViewById(R.id.ll_option).performClick();
        assertEquals(detail.getString(was ? R.string.market_option : R.string.market_already_option), option.getText().toString());
        java.util.List<String> names = new java.util.ArrayList<>();
        for (com.ixronix.pm.market.data.MarketEntity e : CacheManager.getInstance().getOptionMarket()) names.add(e.name);
        assertEquals(!was, names.contains(tappedName));
    }

    @Test
    public void kLinePeriodSwitchLoadsBars() throws Exception {
        MarketDetailActivity detail = openFirstQuote();
        View root = detail.getWindow().getDecorView();
        View day = withText(root, "日K");
        while (!(day instanceof CommonPagerTitleView)) day = (View) day.getParent();
        day.performClick();
        waitFor(() -> entries(view(root, CombinedChart.class)) > 0);
        View week = withText(root, "周K");
        while (!(week instanceof CommonPagerTitleView)) week = (View) week.getParent();
        long asked = kLineRequests();
        week.performClick();
        waitFor(() -> kLineRequests() > asked);
        waitFor(() -> entries(view(root, CombinedChart.class)) > 0);
    }

    /** The next screen started; the router may start it from its own thread. */
    static Intent started(android.app.Activity from) throws InterruptedException {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        return next[0];
    }

    static long kLineRequests() {
        return BackendServer.get().state.log.stream().filter("market 9201"::equals).count();
    }

    @Test
    public void marketTabListsQuotedProductsAndPushesUpdateRows() throws Exception {
        MainActivity main = openMarketTab();
        waitFor(() -> list(main) != null && list(main).getAdapter() != null && list(main).getAdapter().getCount() > 0
                && rowText(list(main), 0, R.id.tv_latest_price).matches(".*\\d.*"));
        ListView lv = list(main);
        assertNotNull(rowText(lv, 0, R.id.tv_produce_name));
        String first = rowText(lv, 0, R.id.tv_latest_price);
        waitFor(() -> !rowText(lv, 0, R.id.tv_latest_price).equals(first));
    }
}
