/*
 * Tests moving money between the bank and the trade account. setUp logs in with a tradeBalance of
 * 100000 and no stored transfers. Settlement-centre tests reach FundsTransferActivity through the
 * trade tab's icon; I-account and II-account tests reach their pages through AccountUtil from
 * MainActivity. Each started screen is checked by class and built through transferScreen or
 * opened. A test types into a page, taps submit and answers the funds-password dialog where one
 * appears. It then checks the server's tradeBalance, the account's ii_balance or the records
 * pages. Tests that replace the 600292 handler restore it in finally. @After removes the account
 * keys tests add and clears the settle-card flag.
 */
package com.ixronix.pm.trade;

import static com.ixronix.pm.trade.TradeScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixronix.pm.R;
import com.ixronix.pm.backend.BackendServer;
import com.ixronix.pm.commonlib.account.UserAccountManager;
import com.ixronix.pm.home.ui.MainActivity;
import com.ixronix.pm.opentd.util.AccountUtil;
import com.ixronix.pm.trade.transfer.icbctransfer.ui.IAccountTransferActivity;
import com.ixronix.pm.trade.transfer.icbctransfer.ui.IAccountTransferInFragment;
import com.ixronix.pm.trade.transfer.icbctransfer.ui.IAccountTransferOutFragment;
import com.ixronix.pm.trade.transfer.icbctransfer.ui.IIAccountTransferOutResultActivity;
import com.ixronix.pm.trade.transfer.icbctransfer.ui.IAccountTransferSeriesFragment;
import com.ixronix.pm.trade.transfer.icbctransfer.ui.IIAccountChargeActivity;
import com.ixronix.pm.trade.transfer.icbctransfer.ui.IIAccountChargeResultActivity;
import com.ixronix.pm.trade.transfer.icbctransfer.ui.IIAccountChargeWithdrawRecordActivity;
import com.ixronix.pm.trade.transfer.icbctransfer.ui.IIAccountTransferActivity;
import com.ixronix.pm.trade.transfer.icbctransfer.ui.IIAccountTransferInFragment;
import com.ixronix.pm.trade.transfer.icbctransfer.ui.IIAccountTransferInResultActivity;
import com.ixronix.pm.trade.transfer.icbctransfer.ui.IIAccountTransferOutFragment;
import com.ixronix.pm.trade.transfer.icbctransfer.ui.IIAccountWithdrawActivity;
import com.ixronix.pm.trade.transfer.icbctransfer.ui.IIAccountWithdrawResultActivity;
import com.ixronix.pm.trade.transfer.settlementcentertransfer.ui.FundsTransferActivity;
import com.ixronix.pm.trade.transfer.settlementcentertransfer.ui.FundsTransferInFragment;
import com.ixronix.pm.trade.transfer.settlementcentertransfer.ui.FundsTransferOutFragment;
import com.ixronix.pm.trade.transfer.settlementcentertransfer.ui.FundsTransferSeriesDetailActivity;
import com.ixronix.pm.trade.transfer.settlementcentertransfer.ui.FundsTransferSeriesFragment;
import com.ixronix.pm.web.WebActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.ixronix.pm.opentd.ui.AddOpenInfoActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * Moving money between the bank and the trade account: through the settlement centre from the trade tab (other channels
 * on their web page), and through ICBC where AccountUtil routes it (I-account, or the II-account with its top-up and
 * withdrawal).
 */
@RunWith(RobolectricTestRunner.class)
public class TradeTransferTest {
    /**
     * The funds password these tests submit as the right one; "000000" is the wrong one.
     */
    private static final String FUND_PWD = "135790";
    private BackendServer server;

    @BeforeClass
    public static void start() throws Exception {
        // Starts the backend before any test runs; each setUp starts it again through appUser and
        // keeps that instance.
        BackendServer.start();
    }

    @After
    public void closeScreens() {
        TradeScreens.closeScreens();
        // These are the keys single tests add to the shared account record. Removing them puts the
        // account back as seeded.
        for (String k : new String[]{"area_code", "ii_balance", "ii_cards", "ii_records", "face_finish"}) account().remove(k);
        // Undoes the settle-card flag that iiAccount sets.
        UserAccountManager.setIsSettleCardNo("");
    }

    private JSONObject account() {
        return server.state.<Map<String, JSONObject>>get("tradeAccounts", HashMap::new).get(ACCOUNT);
    }

    @Before
    public void setUp() throws Exception {
        server = appUser();
        // With the key removed, transfers() returns null until the server or storeTransfersIn
        // creates the list.
        server.state.store.remove("tradeTransfers");
        server.state.store.put("tradeBalance", 100000.0);
        // Every test starts logged in. Tests that change the account record log in again after the
        // change.
        login(PASSWORD);
    }

    private JSONArray transfers() {
        // Null while no transfer is stored.
        return (JSONArray) server.state.store.get("tradeTransfers");
    }

    private double balance() {
        // Unboxing throws if the key is gone. setUp always puts it.
        return (Double) server.state.store.get("tradeBalance");
    }

    /** Taps the trade tab's "出入金" icon; returns the screen it starts. */
    private static Intent tapTransferIcon() {
        GoldActivity main = goldPage();
        idle();
        // With the grid as its own root, shown returns it only if it is VISIBLE. A hidden grid
        // gives null, and the loop below then throws.
        ViewGroup icons = (ViewGroup) shown(main.findViewById(R.id.grid_view), R.id.grid_view);
        pause();
        for (int i = 0; i < icons.getChildCount(); i++) {
            // The loop does not stop at the first match: every cell that holds the text is tapped.
            if (withText(icons.getChildAt(i), "出入金") != null) icons.getChildAt(i).performClick();
        }
        idle();
        // The intent the tap started, or null if the tap started nothing.
        return nextStarted();
    }

    /** The settlement centre's transfer screen the icon opens, on this page. */
    private static FundsTransferActivity transferScreen(int page) {
        Intent next = tapTransferIcon();
        // Checks that the icon led to the settlement-centre screen, not to the web page that
        // otherwise opens.
        assertEquals(FundsTransferActivity.class.getName(), next.getComponent().getClassName());
        FundsTransferActivity a = track(Robolectric.buildActivity(FundsTransferActivity.class, next)).setup().get();
        ((ViewPager) a.findViewById(R.id.trade_transfer_vp)).setCurrentItem(page);
        idle();
        return a;
    }

    /** The view of the screen's page (a fragment) of this class. */
    private static View page(androidx.fragment.app.FragmentActivity a, Class<?> type) {
        // Returns the first fragment of the type. A page the ViewPager has not created yet is not
        // there, and that leads to the AssertionError.
        for (androidx.fragment.app.Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return f.getView();
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** Types the amount and funds password on the page and taps submit. */
    private static void submit(View page, int amountId, String amount, String pwd) {
        // The limit tip fills from the page's first reply, so the fields are typed only after the
        // page has loaded.
        waitFor(() -> !shownText(page, R.id.tv_tips_in_out_fund_limit).isEmpty());
        ((EditText) shown(page, amountId)).setText(amount);
        ((EditText) shown(page, R.id.et_transfer_password)).setText(pwd);
        pause();
        // Returns right after the tap. Callers wait for the dialog or message that follows.
        shown(page, R.id.btn_submit).performClick();
    }

    @Test
    public void transferInAddsToTheAccountAndShowsInTheRecords() {
        FundsTransferActivity a = transferScreen(0);
        submit(page(a, FundsTransferInFragment.class), R.id.et_transfer_amount, "2000", FUND_PWD);
        waitFor(() -> inDialog("查看详情") != null);
        // 100000 + 2000 = 102000.
        assertEquals(102000.0, balance(), 0.001);
        inDialog("查看详情").performClick();
        FundsTransferSeriesDetailActivity detail = opened(FundsTransferSeriesDetailActivity.class);
        // setUp cleared the stored transfers, so the first one is the transfer just made.
        String serial = transfers().getJSONObject(0).getString("serial_no");
        waitFor(() -> text(detail, R.id.tv_serial_no).equals(serial));
        assertEquals("2000.00", text(detail, R.id.tv_exch_bal));
        ((ViewPager) a.findViewById(R.id.trade_transfer_vp)).setCurrentItem(2);
        View page = page(a, FundsTransferSeriesFragment.class);
        waitFor(() -> shownText(page, R.id.tv_transfer_in_money).equals("+2000.00")
                && !shownText(page, R.id.item_funds_transfer_series_amount).isEmpty()); // the total and the rows come in two replies
        assertEquals("+2000.00", shownText(page, R.id.item_funds_transfer_series_amount));
    }

    @Test
    public void transferInWaitsForWhatTheOpeningLacks() {
        account().put("face_finish", "0"); // opened without a face check
        login(PASSWORD);
        submit(page(transferScreen(0), FundsTransferInFragment.class), R.id.et_transfer_amount, "2000", FUND_PWD);
        waitFor(() -> inDialog("提交资料") != null);
        assertTrue(told("您有信息资料待完善"));
        // The balance stays at 100000, because the transfer did not go through.
        assertEquals(100000.0, balance(), 0.001);
        inDialog("提交资料").performClick();
        // The dialog's button starts the screen for adding the opening information.
        assertEquals(AddOpenInfoActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void transferInAboveTheCapTellsTheCapInYuan() {
        // 60000 is above the 50000 cap.
        submit(page(transferScreen(0), FundsTransferInFragment.class), R.id.et_transfer_amount, "60000", FUND_PWD);
        idle();
        assertTrue(told("单笔入金不能超过50000.00元")); // the cap the server gives, in yuan
        assertEquals(100000.0, balance(), 0.001);
    }

    /** Stores completed transfers in of today with these amounts, newest first, as the server keeps them. */
    private void storeTransfersIn(double... amounts) {
        // Today's date, so the records fall within today.
        String today = new SimpleDateFormat("yyyyMMdd").format(new Date());
        JSONArray all = server.state.get("tradeTransfers", JSONArray::new);
        for (int i = 0; i < amounts.length; i++) {
            // The serial is today followed by a six-digit index: the first amount gets today's
            // date followed by 000001. JSONObject(true) keeps the fields in insertion order.
            all.add(new JSONObject(true).fluentPut("serial_no", today + String.format("%06d", i + 1))
                    .fluentPut("o_date", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date())).fluentPut("exch_date", today)
                    .fluentPut("exch_bal", String.format("%.2f", amounts[i])).fluentPut("access_way", "1").fluentPut("in_account_flag", "1")
                    .fluentPut("bk_seq_no", "B" + i).fluentPut("bk_rsp_msg", "交易成功").fluentPut("bk_plat_date", today));
        }
    }

    private static <V> V find(View v, Class<V> type) {
        // Depth-first, v included; returns the first view of the type.
        if (type.isInstance(v)) return type.cast(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                V found = find(((ViewGroup) v).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static int rows(View page) {
        // Counts the records the adapter has loaded, not the rows laid out.
        return ((BaseQuickAdapter<?, ?>) find(page, RecyclerView.class).getAdapter()).getData().size();
    }

    /** Scrolls the page's list to its end and pulls it up there, as a user asks for more. */
    private static void pullUp(View page) {
        RecyclerView list = find(page, RecyclerView.class);
        // Scrolls to the last item, so the pull happens at the list's end, where more records are
        // loaded.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        pause();
        idle();
        SmartRefreshLayout layout = find(page, SmartRefreshLayout.class);
        // The touch starts 10 px above the bottom centre. Ten moves 16 ms apart raise it 60 px
        // each, 600 px in all, and it lifts at 176 ms.
        float x = layout.getWidth() / 2f, y = layout.getHeight() - 10;
        layout.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) layout.dispatchTouchEvent(MotionEvent.obtain(0, i * 16, MotionEvent.ACTION_MOVE, x, y - i * 60, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(0, 176, MotionEvent.ACTION_UP, x, y - 600, 0));
        idle();
    }

    @Test
    public void recordsPageThatFailedToLoadComesOnTheNextPull() {
        // The amounts 100 to 120 make 21 records: the first page holds 20, which leaves one for
        // the second page.
        double[] amounts = new double[21]; // a page holds 20
        for (int i = 0; i < amounts.length; i++) amounts[i] = 100 + i;
        storeTransfersIn(amounts);
        View page = page(transferScreen(2), FundsTransferSeriesFragment.class);
        // Only the first page has loaded, so 20 rows.
        waitFor(() -> rows(page) == 20);
        // Keeps the original handler so the replacement can forward to it and finally can restore
        // it.
        BackendServer.Handler records = server.http.get("600292");
        int[] asked = {0};
        server.http.put("600292", (req, st) -> {
            // asked counts calls after the swap. The first call, from the first pull, throws Fail;
            // every later call goes on to the original handler.
            if (asked[0]++ == 0) throw new BackendServer.Fail("HJ9001", "系统繁忙"); // the second page fails once
            return records.handle(req, st);
        });
        try {
            pullUp(page);
            waitFor(() -> told("系统繁忙"));
            // The second pull asks for the same page again. This time the 21st record arrives,
            // giving 21 rows.
            pullUp(page);
            waitFor(() -> rows(page) == 21);
        } finally {
            // Restored even if a wait times out, so later tests get the normal handler.
            server.http.put("600292", records);
        }
    }

    @Test
    public void icbcIAccountRecordsRefreshWithoutAListEmptiesThem() {
        // One record of 1500, shown on the records page as "+1500.00".
        storeTransfersIn(1500);
        IAccountTransferActivity a = icbcScreen(IAccountTransferActivity.class, 0);
        ((ViewPager) a.findViewById(R.id.view_pager)).setCurrentItem(2);
        View records = page(a, IAccountTransferSeriesFragment.class);
        waitFor(() -> shownText(records, R.id.tv_transfer_amount).equals("+1500.00"));
        BackendServer.Handler query = server.http.get("600292");
        // The reply is an empty object.
        server.http.put("600292", (req, st) -> new JSONObject()); // a reply that carries no record list
        try {
            SmartRefreshLayout pull = find(records, SmartRefreshLayout.class);
            // Starts the pull-to-refresh from code instead of with a touch drag.
            pull.autoRefresh();
            waitFor(() -> !pull.isRefreshing() && shown(records, R.id.tv_transfer_amount) == null); // the pull ends on an empty list
        } finally {
            server.http.put("600292", query);
        }
    }

    @Test
    public void transferOutTakesNoMoreThanTheAccountMayTakeOut() {
        View page = page(transferScreen(1), FundsTransferOutFragment.class);
        // The available amount is the seeded 100000.
        waitFor(() -> shownText(page, R.id.tv_trans_available).contains("100000.00"));
        // One cent above the available amount brings the refusal message. The second submit on the
        // same page then goes through.
        submit(page, R.id.et_in_amount, "100000.01", FUND_PWD);
        idle();
        assertTrue(told("转出金额不能超过可转出金额"));
        submit(page, R.id.et_in_amount, "3000", FUND_PWD);
        waitFor(() -> inDialog("查看详情") != null);
        // 100000 − 3000 = 97000.
        assertEquals(97000.0, balance(), 0.001);
        // The page refreshes its available amount after the transfer.
        waitFor(() -> shownText(page, R.id.tv_trans_available).contains("97000.00"));
    }

    @Test
    public void wrongFundsPasswordIsRefused() {
        // Only log entries after this index belong to this submit.
        int start = server.state.log.size();
        submit(page(transferScreen(0), FundsTransferInFragment.class), R.id.et_transfer_amount, "2000", "000000");
        waitFor(() -> told("资金密码错误"));
        // The log shows the 302101 request reached the server, so the refusal came after the
        // server was asked.
        assertTrue(server.state.log.subList(start, server.state.log.size()).contains("http 302101"));
        assertEquals(100000.0, balance(), 0.001);
    }

    @Test
    public void otherChannelsTransferOnTheirWebPage() {
        // A different area code makes the icon open the web page. The login after it comes after
        // the account change.
        account().put("area_code", "spd");
        login(PASSWORD);
        Intent next = tapTransferIcon();
        assertEquals(WebActivity.class.getName(), next.getComponent().getClassName());
        // The page's url starts at the server base plus "h5/fund" and carries the area code as
        // _areacode.
        assertTrue(next.getStringExtra("url").startsWith(server.state.base + "h5/fund"));
        assertTrue(next.getStringExtra("url").contains("_areacode=spd"));
    }

    /** AccountUtil's way to the ICBC transfer pages (I-account, or II-account when it is the settling card), from the main screen. */
    private static <A extends androidx.fragment.app.FragmentActivity> A icbcScreen(Class<A> type, int page) {
        // MainActivity is only the host that AccountUtil starts the transfer screen from.
        MainActivity main = track(Robolectric.buildActivity(MainActivity.class)).setup().get();
        AccountUtil.gotoIcbcFundsTransferPage(main, page);
        idle();
        return opened(type);
    }

    /** Builds the next screen the app starts (waiting for it), which must be of this class. */
    private static <A extends android.app.Activity> A opened(Class<A> type) {
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        // peek does not use up the intent; nextStarted takes it on the next line.
        waitFor(() -> org.robolectric.Shadows.shadowOf(app).peekNextStartedActivity() != null);
        Intent next = nextStarted();
        assertEquals(type.getName(), next.getComponent().getClassName());
        A a = track(Robolectric.buildActivity(type, next)).setup().get();
        idle();
        return a;
    }

    /** Types the funds password into the password dialog and confirms. */
    private static void enterPassword(String pwd) {
        waitFor(() -> inDialog("忘记密码？") != null);
        // In the password dialog, the password field is child 1 of the parent of the
        // forgot-password text.
        ViewGroup root = (ViewGroup) inDialog("忘记密码？").getParent();
        ((EditText) root.getChildAt(1)).setText(pwd);
        pause();
        // The confirm button is found by its text.
        inDialog("确定").performClick();
    }

    @Test
    public void icbcIAccountTransferInShowsInTheRecords() {
        IAccountTransferActivity a = icbcScreen(IAccountTransferActivity.class, 0);
        View in = page(a, IAccountTransferInFragment.class);
        // The bound card's name and tail show once the page has loaded.
        waitFor(() -> shownText(in, R.id.tv_bind_bank_name).endsWith("(尾号0001)"));
        ((EditText) shown(in, R.id.et_in_amount)).setText("1500");
        pause();
        shown(in, R.id.btn_submit).performClick();
        enterPassword(FUND_PWD);
        // The result screen gets a success extra, which must be true.
        assertTrue(opened(IIAccountTransferInResultActivity.class).getIntent().getBooleanExtra("success", false));
        // 100000 + 1500 = 101500.
        assertEquals(101500.0, balance(), 0.001);
        ((ViewPager) a.findViewById(R.id.view_pager)).setCurrentItem(2);
        View records = page(a, IAccountTransferSeriesFragment.class);
        waitFor(() -> shownText(records, R.id.tv_transfer_amount).equals("+1500.00"));
    }

    @Test
    public void icbcIAccountTransferOut() {
        View out = page(icbcScreen(IAccountTransferActivity.class, 1), IAccountTransferOutFragment.class);
        waitFor(() -> shownText(out, R.id.tv_can_transfer_money).equals("100000.00"));
        ((EditText) shown(out, R.id.et_in_amount)).setText("2500");
        pause();
        shown(out, R.id.btn_submit).performClick();
        enterPassword(FUND_PWD);
        assertTrue(opened(IIAccountTransferOutResultActivity.class).getIntent().getBooleanExtra("success", false));
        // 100000 − 2500 = 97500.
        assertEquals(97500.0, balance(), 0.001);
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3)); // the page's delayed refresh
        waitFor(() -> shownText(out, R.id.tv_can_transfer_money).equals("97500.00"));
    }

    /** The account settles through an ICBC electronic II-account holding this much, with a card bound to it. */
    private void iiAccount(double balance) {
        // One bound card. The charge screen shows its bank name with the last four digits of
        // account_no.
        account().fluentPut("ii_balance", balance).fluentPut("ii_cards", JSONArray.parseArray(
                "[{\"bank_no\":\"002\",\"bank_name\":\"工商银行\",\"account_no\":\"6222020000009876\"}]"));
        UserAccountManager.setIsSettleCardNo("1"); // as the user's account information (U061) tells
    }

    @Test
    public void icbcIIAccountTopUpThenTransferIn() {
        iiAccount(500);
        IIAccountTransferActivity a = icbcScreen(IIAccountTransferActivity.class, 0);
        View in = page(a, IIAccountTransferInFragment.class);
        // The page shows the seeded II-account balance.
        waitFor(() -> shownText(in, R.id.tv_balance).equals("500.00"));
        ((EditText) shown(in, R.id.et_in_amount)).setText("1200");
        pause();
        shown(in, R.id.btn_submit).performClick();
        waitFor(() -> inDialog("前往充值") != null); // more than the II-account holds
        inDialog("前往充值").performClick();
        IIAccountChargeActivity charge = opened(IIAccountChargeActivity.class);
        // The bank name plus the tail 9876 of the card's account_no.
        waitFor(() -> text(charge, R.id.tv_bind_bank_name).equals("工商银行(尾号9876)"));
        ((EditText) charge.findViewById(R.id.et_in_amount)).setText("1000");
        pause();
        charge.findViewById(R.id.btn_submit).performClick();
        assertTrue(opened(IIAccountChargeResultActivity.class).getIntent().getBooleanExtra("success", false));
        // 500 + 1000 = 1500.
        assertEquals(1500.0, account().getDoubleValue("ii_balance"), 0.001);
        waitFor(() -> shownText(in, R.id.tv_balance).equals("1500.00"));
        pause();
        // The amount 1200 is still typed in. It now fits within 1500, so the password dialog
        // follows instead of the top-up prompt.
        shown(in, R.id.btn_submit).performClick();
        enterPassword(FUND_PWD);
        assertTrue(opened(IIAccountTransferInResultActivity.class).getIntent().getBooleanExtra("success", false));
        // 100000 + 1200 = 101200, and the II-account keeps 1500 − 1200 = 300.
        assertEquals(101200.0, balance(), 0.001);
        assertEquals(300.0, account().getDoubleValue("ii_balance"), 0.001);
    }

    @Test
    public void icbcIIAccountWithdrawalNeedsTheFundsPassword() {
        iiAccount(800);
        View out = page(icbcScreen(IIAccountTransferActivity.class, 1), IIAccountTransferOutFragment.class);
        waitFor(() -> shownText(out, R.id.tv_balance).equals("800.00"));
        pause();
        shown(out, R.id.tv_withdraw).performClick();
        IIAccountWithdrawActivity w = opened(IIAccountWithdrawActivity.class);
        waitFor(() -> text(w, R.id.tv_balance).equals("800.00"));
        ((EditText) w.findViewById(R.id.et_in_amount)).setText("300");
        pause();
        w.findViewById(R.id.btn_submit).performClick();
        // A wrong password leaves ii_balance at 800.
        enterPassword("000000");
        waitFor(() -> told("资金密码错误"));
        assertEquals(800.0, account().getDoubleValue("ii_balance"), 0.001);
        enterPassword(FUND_PWD); // the dialog stays open for another try
        assertTrue(opened(IIAccountWithdrawResultActivity.class).getIntent().getBooleanExtra("success", false));
        // 800 − 300 = 500.
        assertEquals(500.0, account().getDoubleValue("ii_balance"), 0.001);
        pause();
        w.findViewById(R.id.tv_record).performClick();
        View records = opened(IIAccountChargeWithdrawRecordActivity.class).getWindow().getDecorView();
        // The withdrawal shows in the records as "-300.00", with its type text.
        waitFor(() -> shownText(records, R.id.tv_transfer_amount).equals("-300.00"));
        assertEquals("提现", shownText(records, R.id.tv_transfer_type));
    }
}
