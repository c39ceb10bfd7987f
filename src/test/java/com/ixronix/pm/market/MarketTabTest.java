package com.ixronix.pm.market;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.ixronix.pm.R;
import com.ixronix.pm.backend.BackendServer;
import com.ixronix.pm.charting.charts.Chart;
import com.ixronix.pm.charting.charts.CombinedChart;
import com.ixronix.pm.charting.data.CandleDataSet;
import com.ixronix.pm.charting.data.CandleEntry;
import com.ixronix.pm.charting.interfaces.datasets.IDataSet;
import com.ixronix.pm.common.CacheManager;
import com.ixronix.pm.commonlib.account.UserAccountManager;
import com.ixronix.pm.home.ui.MainActivity;
import com.ixronix.pm.home.ui.widget.MarketView;
import com.ixronix.pm.market.data.MarketEntity;
import com.ixronix.pm.market.presenter.MarketListPresenter;
import com.ixronix.pm.market.presenter.MarketPresenter;
import com.ixronix.pm.market.utils.ChartUtil;
import com.ixronix.pm.marketsevice.socket.SocketManager;
import com.ixronix.pm.market.ui.MarketDetailActivity;
import com.ixronix.pm.market.ui.IndexSettingActivity;
import com.ixronix.pm.market.ui.MarketRemindActivity;
import com.ixronix.pm.market.ui.widget.chart.MinuteView;
import com.ixronix.pm.mine.login.ui.LoginExchangeActivity;
import com.ixronix.pm.tools.mpchart.CLineChart;
import com.ixronix.pm.widget.NumberEditor;
import com.ixronix.pm.widget.SwitchView;
import com.ixronix.pm.uikit.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

/**
 * The market tab from the main screen and the quote detail it opens. Every screen a test opens is closed at its end,
 * and its socket listeners dropped, which stops its polling: the quote socket's request queue holds five requests and
 * drops the oldest when more wait, so pollers left running by earlier tests could push out a one-off request (e.g.
 * the 9211 category list) or every quote request of a list.
 */
@RunWith(RobolectricTestRunner.class)
public class MarketTabTest {
    private final List<ActivityController<? extends Activity>> resumed = new ArrayList<>(), stopped = new ArrayList<>();
    private ActivityController<MainActivity> main;
    private String tappedName, tappedCode;
    private static int taps;

    @BeforeClass
    public static void startBackend() throws Exception {
        BackendServer.start();
    }

    @After
    public void closeScreens() {
        for (ActivityController<? extends Activity> c : resumed) c.pause().stop().destroy();
        for (ActivityController<? extends Activity> c : stopped) c.destroy();
        // a one-off listener whose reply has not come (the home page's 9213 and 9209 remove theirs only then) would
        // react to the next test's replies and restart its polling
        SocketManager.getInstance().removeAllListener();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets replies (they come on socket threads) reach the main looper until the condition holds; 30 s at most. */
    static void waitFor(BooleanSupplier cond) throws InterruptedException {
        long end = System.currentTimeMillis() + 30_000;
        boolean done;
        while (!(done = cond.getAsBoolean()) && System.currentTimeMillis() < end) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
        }
        assertTrue("timed out", done);
    }

    static long requests(String code) {
        return com.ixronix.pm.futures.FuturesTestAccess.count("market " + code);
    }

    MainActivity openMarketTab() throws InterruptedException {
        main = Robolectric.buildActivity(MainActivity.class).setup();
        resumed.add(main);
        // the home page's quotes (9213) are in, so leaving the page stops their polling
        waitFor(() -> find(main.get().getWindow().getDecorView(), MarketView.class::isInstance) != null);
        main.get().findViewById(R.id.tab_market).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return main.get();
    }

    /** The shown quote list, once the categories (9211) are in and its rows are quoted (9203). */
    ListView quotedList(MainActivity m) throws InterruptedException {
        ListView[] lv = new ListView[1];
        waitFor(() -> (lv[0] = (ListView) find(m.getWindow().getDecorView(), v -> v.getId() == R.id.lv_trade)) != null
                && lv[0].getAdapter() != null && lv[0].getAdapter().getCount() > 0 && rowText(lv[0], 0, R.id.tv_latest_price).matches(".*\\d.*"));
        return lv[0];
    }

    static String rowText(ListView lv, int pos, int id) {
        return ((TextView) lv.getAdapter().getView(pos, null, lv).findViewById(id)).getText().toString();
    }

    /** The first shown view under v that matches. */
    static View find(View v, Predicate<View> p) {
        if (p.test(v) && v.isShown()) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), p);
                if (f != null) return f;
            }
        }
        return null;
    }

    static int entries(View chart) {
        int n = 0;
        Chart<?> c = (Chart<?>) chart;
        if (c != null && c.getData() != null) for (Object set : c.getData().getDataSets()) n = Math.max(n, ((IDataSet) set).getEntryCount());
        return n;
    }

    /** Opens the market tab, taps the first quoted row and returns the quote detail it starts (the main screen goes behind). */
    @SuppressWarnings("unchecked")
    MarketDetailActivity openFirstQuote() throws InterruptedException {
        ListView lv = quotedList(openMarketTab());
        // past the double-tap filter, whose last tap (a static) may be from an earlier test: each test's clock restarts
        ShadowSystemClock.advanceBy(Duration.ofHours(++taps));
        tappedName = ((TextView) lv.getChildAt(0).findViewById(R.id.tv_produce_name)).getText().toString();
        lv.performItemClick(lv.getChildAt(0), 0, 0);
        Intent next = started(main.get());
        assertEquals(MarketDetailActivity.class.getName(), next.getComponent().getClassName());
        tappedCode = ((List<MarketEntity>) next.getSerializableExtra(MarketDetailActivity.QUOTATION_LIST)).get(0).instID;
        main.pause().stop();
        resumed.remove(main);
        stopped.add(main);
        ActivityController<MarketDetailActivity> detail = Robolectric.buildActivity(MarketDetailActivity.class, next).setup();
        resumed.add(detail);
        shadowOf(Looper.getMainLooper()).idle();
        return detail.get();
    }

    /** The next screen started; the router may start it from its own thread. */
    static Intent started(Activity from) throws InterruptedException {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        return next[0];
    }

    /** The socket listeners written in the given class (a lambda's class is named after it) that are still registered. */
    @SuppressWarnings("unchecked")
    static long listenersOf(Class<?> owner) throws Exception {
        Field f = SocketManager.class.getDeclaredField("completedListeners");
        f.setAccessible(true);
        return ((List<Object>) f.get(SocketManager.getInstance())).stream()
                .filter(l -> l.getClass().getName().startsWith(owner.getName() + "$")).count();
    }

    /** Closes the main screen the test opened. */
    void closeMain() {
        main.pause().stop().destroy();
        resumed.remove(main);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void closedMarketTabLeavesNoCategoryListener() throws Exception {
        quotedList(openMarketTab()); // the categories (9211) are in
        closeMain();
        assertEquals(0, listenersOf(MarketPresenter.class));
    }

    @Test
    public void closedFuturesColumnLeavesNoListListener() throws Exception {
        MainActivity m = openMarketTab();
        quotedList(m);
        waitFor(() -> !CacheManager.getInstance().getFuturesMarkets().isEmpty()); // the home page's futures list (9209) is in
        CacheManager.getInstance().setFuturesMarkets(new ArrayList<>()); // so the 主力 column asks for it itself
        find(m.getWindow().getDecorView(), v -> v instanceof TextView && "主力".contentEquals(((TextView) v).getText())).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        waitFor(() -> !CacheManager.getInstance().getFuturesMarkets().isEmpty());
        closeMain();
        assertEquals(0, listenersOf(MarketListPresenter.class));
    }

    @Test
    public void marketTabListsQuotedProductsAndPushesUpdateRows() throws Exception {
        ListView lv = quotedList(openMarketTab());
        String first = rowText(lv, 0, R.id.tv_latest_price);
        waitFor(() -> !rowText(lv, 0, R.id.tv_latest_price).equals(first));
    }

    @Test
    public void rowTapOpensQuoteDetailWithMinuteChart() throws Exception {
        View root = openFirstQuote().getWindow().getDecorView();
        waitFor(() -> entries(find(root, CLineChart.class::isInstance)) > 0);
        assertEquals(tappedCode, ((MinuteView) find(root, MinuteView.class::isInstance)).getProductCode());
        assertTrue(((TextView) root.findViewById(R.id.tv_title)).getText().length() > 0);

        // 两日: the earlier days' minutes (9214) come in and the chart holds the day before today's minutes
        int oneDay = entries(find(root, CLineChart.class::isInstance));
        long asked = requests("9214");
        tab(root, "分时").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ListView days = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.minuteListView);
        days.performItemClick(days.getAdapter().getView(1, null, days), 1, 1); // 两日, the row after 分时
        waitFor(() -> requests("9214") >= asked + 4);
        String today = new SimpleDateFormat("yyyyMMdd").format(new Date());
        waitFor(() -> {
            CLineChart chart = (CLineChart) find(root, CLineChart.class::isInstance);
            String first = chart.getXAxis().getFormattedValue(1); // the x labels are the minutes' dates
            return entries(chart) > oneDay && first != null && first.matches("\\d{8}") && first.compareTo(today) < 0;
        });
    }

    @Test
    public void kLinePeriodSwitchLoadsBars() throws Exception {
        View root = openFirstQuote().getWindow().getDecorView();
        tab(root, "日K").performClick();
        waitFor(() -> entries(find(root, CombinedChart.class::isInstance)) > 0);
        Object dayBars = ((Chart<?>) find(root, CombinedChart.class::isInstance)).getData();
        long asked = requests("9201");
        tab(root, "周K").performClick();
        waitFor(() -> requests("9201") > asked);
        waitFor(() -> {
            View chart = find(root, CombinedChart.class::isInstance);
            return entries(chart) > 0 && ((Chart<?>) chart).getData() != dayBars;
        });
    }

    static View tab(View root, String title) {
        View v = find(root, t -> t instanceof TextView && title.contentEquals(((TextView) t).getText()) && pagerTitle(t) != null);
        return pagerTitle(v);
    }

    /** The tab title holding this view, or null (the quote detail's section title may read as a tab does). */
    private static View pagerTitle(View v) {
        while (v != null && !(v instanceof CommonPagerTitleView)) v = v.getParent() instanceof View ? (View) v.getParent() : null;
        return v;
    }

    @Test
    public void detailListsTheLatestTicks() throws Exception {
        View ticks = openFirstQuote().findViewById(R.id.minuteDetailView);
        waitFor(() -> {
            RecyclerView rv = (RecyclerView) find(ticks, RecyclerView.class::isInstance);
            return rv != null && rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0;
        });
        assertTrue(requests("9205") > 0);
    }

    @Test
    public void optionButtonAddsAndRemovesTheSelfSelectedQuote() throws Exception {
        MarketDetailActivity detail = openFirstQuote();
        TextView option = detail.findViewById(R.id.tv_option);
        boolean was = option.getText().toString().equals(detail.getString(R.string.market_already_option));
        detail.findViewById(R.id.ll_option).performClick();
        assertEquals(detail.getString(was ? R.string.market_option : R.string.market_already_option), option.getText().toString());
        List<String> names = new ArrayList<>();
        for (MarketEntity e : CacheManager.getInstance().getOptionMarket()) names.add(e.name);
        assertEquals(!was, names.contains(tappedName));
    }

    @Test
    public void longPressPinsASelfSelectedQuoteToTheTop() throws Exception {
        ListView lv = quotedList(openMarketTab()); // the first column is the self-selected list
        assertTrue(lv.getAdapter().getCount() > 1);
        String second = rowText(lv, 1, R.id.tv_produce_name);
        lv.getOnItemLongClickListener().onItemLongClick(lv, lv.getChildAt(1), 1, 1);
        shadowOf(Looper.getMainLooper()).idle();
        TextView pin = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_sell);
        assertEquals("置顶", pin.getText().toString());
        pin.performClick();
        assertEquals(second, rowText(lv, 0, R.id.tv_produce_name));
        assertEquals(second, CacheManager.getInstance().getOptionMarket().get(0).name);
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

    /** A user signed in to the app (known to the server with a live session) with market alerts switched off. */
    @SuppressWarnings("unchecked")
    static Map<String, Object> signedIn(String mobile) {
        Map<String, Object> store = BackendServer.get().state.store;
        synchronized (BackendServer.get().state) {
            ((Map<String, Object>) store.computeIfAbsent("sessions", k -> new HashMap<>())).put("sid" + mobile, mobile);
            ((Map<String, Object>) store.computeIfAbsent("pushSettings", k -> new HashMap<>())).put(mobile, new JSONObject(true).fluentPut("item2", "0"));
        }
        UserAccountManager.setSID("sid" + mobile);
        return store;
    }

    @Test
    @SuppressWarnings("unchecked")
    public void priceAlertShowsTheStoredAlertAndSavesAChangedOne() throws Exception {
        Map<String, Object> store = signedIn("13800005501");
        try {
            MarketDetailActivity detail = openFirstQuote();
            detail.findViewById(R.id.ll_remind).performClick();
            Intent next = started(detail);
            String code = ((MarketEntity) next.getSerializableExtra("MarketEntity")).instID;
            Map<String, JSONObject> alerts = new HashMap<>(); // an alert the user saved before
            alerts.put(code, new JSONObject().fluentPut("prod_code", code).fluentPut("up_limit", "9999").fluentPut("switch_up", "1"));
            synchronized (BackendServer.get().state) {
                ((Map<String, Object>) store.computeIfAbsent("market.alerts", k -> new HashMap<>())).put("13800005501", alerts);
            }
            ActivityController<MarketRemindActivity> c = Robolectric.buildActivity(MarketRemindActivity.class, next).setup();
            resumed.add(c);
            EditText up = c.get().findViewById(R.id.et_price_up);
            waitFor(() -> up.getText().toString().equals("9999"));
            assertEquals(4, ((SwitchView) c.get().findViewById(R.id.sv_price_up)).getState()); // on
            up.setText("0.01"); // an up target below the last price is refused with the up target's rule
            c.get().findViewById(R.id.btn_save).performClick();
            assertEquals(c.get().getString(R.string.up_not_exceed_down), ShadowToast.getTextOfLatestToast());
            up.setText("9998");
            EditText down = c.get().findViewById(R.id.et_price_down);
            SwitchView downSwitch = c.get().findViewById(R.id.sv_price_down);
            down.setText("99999"); // a down target above the last price is refused with the down target's rule
            downSwitch.setState(true);
            shadowOf(Looper.getMainLooper()).idle(); // the save button takes one tap per frame
            c.get().findViewById(R.id.btn_save).performClick();
            assertEquals(c.get().getString(R.string.down_not_under_up), ShadowToast.getTextOfLatestToast());
            down.setText("");
            downSwitch.setState(false);
            shadowOf(Looper.getMainLooper()).idle();
            c.get().findViewById(R.id.btn_save).performClick();
            waitFor(() -> "9998".equals(alerts.get(code).getString("up_limit"))
                    && "1".equals(((Map<String, JSONObject>) store.get("pushSettings")).get("13800005501").getString("item2")));
        } finally {
            UserAccountManager.setSID("");
        }
    }

    static double price(View root, int id) {
        String t = ((TextView) root.findViewById(id)).getText().toString();
        return t.matches("[\\d.]+") ? Double.parseDouble(t) : -1;
    }

    @Test
    public void orderBookShowsBidsBelowAsks() throws Exception {
        View book = openFirstQuote().findViewById(R.id.fiveRangeView);
        waitFor(() -> price(book, R.id.tv_buy_1_price) > 0 && price(book, R.id.tv_sell_1_quantity) > 0);
        assertTrue(price(book, R.id.tv_buy_5_price) < price(book, R.id.tv_buy_1_price));
        assertTrue(price(book, R.id.tv_buy_1_price) < price(book, R.id.tv_sell_1_price));
        assertTrue(price(book, R.id.tv_sell_1_price) < price(book, R.id.tv_sell_5_price));
    }

    @Test
    public void indicatorSettingsChangeTheKLineAverages() throws Exception {
        MarketDetailActivity detail = openFirstQuote();
        View root = detail.getWindow().getDecorView();
        root.findViewById(R.id.iv_full_screen_right).performClick(); // the landscape chart, with the settings icon
        shadowOf(Looper.getMainLooper()).idle();
        tab(root, "日K").performClick();
        waitFor(() -> entries(find(root, CombinedChart.class::isInstance)) > 0);
        find(root, v -> v.getId() == R.id.iv_setting).performClick();
        ActivityController<IndexSettingActivity> c = Robolectric.buildActivity(IndexSettingActivity.class, started(detail)).setup();
        resumed.add(c);
        ((NumberEditor) c.get().findViewById(R.id.ne_ma1)).getEditText().setText("7");
        c.get().onBackPressed(); // keeps the edited averages
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(7, ChartUtil.getMA1());
        TextView label = (TextView) find(root, v -> v.getId() == R.id.tv_main_index_label);
        assertTrue(label.getText().toString(), label.getText().toString().startsWith("MA7:")); // was MA5
        // its value is the average of the last 7 closes, not the MA5 it had
        List<Float> closes = new ArrayList<>();
        for (Object set : ((Chart<?>) find(root, v -> v.getId() == R.id.main_chart)).getData().getDataSets()) {
            if (set instanceof CandleDataSet) for (CandleEntry bar : ((CandleDataSet) set).getValues()) closes.add(bar.getClose());
        }
        double sum = 0;
        for (float close : closes.subList(closes.size() - 7, closes.size())) sum += close;
        String ma7 = label.getText().toString().replaceFirst("^MA7: (\\S+).*$", "$1");
        assertEquals(label.getText().toString(), sum / 7, Double.parseDouble(ma7), Math.pow(10, -ma7.replaceFirst("^[^.]*\\.?", "").length()));
    }

    @Test
    public void quoteDetailWithAnEmptyListClosesItself() {
        Intent empty = new Intent(RuntimeEnvironment.getApplication(), MarketDetailActivity.class)
                .putExtra(MarketDetailActivity.QUOTATION_LIST, new ArrayList<MarketEntity>());
        ActivityController<MarketDetailActivity> detail = Robolectric.buildActivity(MarketDetailActivity.class, empty).setup();
        resumed.add(detail);
        assertTrue(detail.get().isFinishing());
    }
}
