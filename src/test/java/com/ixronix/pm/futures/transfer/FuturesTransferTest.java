/*
 * Runs bank-futures transfers end to end against BackendServer, reaching the transfer screen from
 * the assets tab of a logged-in futures account. One test deposits 30000 and withdraws 12000.5,
 * checking the server account's deposit and withdraw fields and then the signed amounts on the
 * records tab. The other test uses a wrong funds password and expects an error text while the
 * deposit stays at zero. The submit helper fills whichever pager page is shown, checks the
 * direction in the confirm dialog's title, confirms, and waits on the combined count of in and out
 * requests.
 */
package com.ixronix.pm.futures.transfer;

import static com.ixronix.pm.futures.FuturesTestAccess.*;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.ixronix.pm.R;
import com.ixronix.pm.backend.BackendServer;
import com.ixronix.pm.commonlib.util.ClickFilter;
import com.ixronix.pm.futures.transfer.ui.FundsTransferActivity;
import com.ixronix.pm.home.ui.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Bank-futures transfers from the futures assets tab: money in and out of the futures account and the records; a wrong funds password is refused. */
@RunWith(RobolectricTestRunner.class)
public class FuturesTransferTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        BackendServer.start();
    }

    @Before
    public void resetTapFilter() {
        // Refreshes the click filter's static last click before each test so the first tap of a
        // test is not dropped as a repeat.
        ClickFilter.isDoubleClick();
    }

    @After
    public void close() {
        closeAll();
    }

    @Test
    public void transferInThenOut() throws Exception {
        JSONObject acct = account("81000005");
        View page = transferScreen("81000005");
        // The first transfer goes in with password 888888; the dialog must name the
        // bank-to-futures direction.
        submit(page, "30000", "888888", 1, R.string.bank_to_futures);
        waitFor(() -> textOf(page).contains(string(R.string.futures_acc_balance_transfer_succeed)));
        assertEquals(30000, acct.getDoubleValue("deposit"), 0.001);

        // Switches to the 转出 page and taps the common_hide text before the out page is used.
        clickText(page, "转出");
        clickText(page, string(R.string.common_hide));
        waitFor(() -> textOf(page).contains("可取资金 200000.00")); // as loaded when the screen opened
        // As the second transfer, 12000.5 goes out, and the server's withdraw must match it within
        // 0.001.
        submit(page, "12000.5", "888888", 2, R.string.futures_to_bank);
        waitFor(() -> acct.getDoubleValue("withdraw") > 0);
        assertEquals(12000.5, acct.getDoubleValue("withdraw"), 0.001);

        // the records tab lists both transfers
        waitFor(() -> textOf(page).contains(string(R.string.futures_acc_balance_transfer_succeed)));
        clickText(page, string(R.string.common_hide));
        // Takes the request count before opening the records tab, so exactly one new bank-serial
        // query marks the tab's load; amounts then show signed with two decimals.
        long records = count("http FQryBankSerial");
        clickText(page, string(R.string.title_serias_contract_buy));
        waitForRequest("http FQryBankSerial", records + 1);
        waitFor(() -> textOf(page).contains("+30000.00") && textOf(page).contains("-12000.50"));
    }

    @Test
    public void wrongFundsPasswordIsRefused() throws Exception {
        View page = transferScreen("81000006");
        // 111111 is refused: the screen shows the error with 资金密码错误, and the server's deposit
        // stays 0.
        submit(page, "1000", "111111", 1, R.string.bank_to_futures);
        waitFor(() -> textOf(page).contains(string(R.string.futures_acc_balance_transfer_error)) && textOf(page).contains("资金密码错误"));
        assertEquals(0, account("81000006").getDoubleValue("deposit"), 0.001);
    }

    /** Logs in, opens the assets tab's bank-futures transfer icon; the transfer screen once the signed bank card shows. */
    private static View transferScreen(String investor) throws Exception {
        MainActivity main = loggedIn(investor);
        tradePage(main);
        main.findViewById(R.id.tv_title_funds).performClick();
        idle();
        // Takes the count before opening the screen, so the two queries of the in and out pages
        // can be told apart from earlier ones.
        long banks = count("http FQryAcctReg");
        clickInRow(main.findViewById(R.id.fl_main_container), "银期转账", 0);
        FundsTransferActivity screen = opened(Robolectric.buildActivity(FundsTransferActivity.class, nextStarted(FundsTransferActivity.class))).setup().get();
        waitForRequest("http FQryAcctReg", banks + 2); // the in and out pages
        // Also waits for two FB0010 requests before handing the screen back.
        waitForRequest("http FB0010", 2);
        return screen.getWindow().getDecorView();
    }

    /** Types amount and funds password into the shown page, taps submit and confirms the dialog (titled with the transfer's direction); waits for the n-th transfer request. */
    private static void submit(View root, String amount, String password, int n, int direction) throws InterruptedException {
        // The pager keeps both the in and out pages as children, and each holds btn_submit, so the
        // fields are looked up only in the page that is shown.
        View page = shownWith(root, R.id.btn_submit);
        ((TextView) page.findViewById(R.id.et_transfer_amount)).setText(amount);
        ((TextView) page.findViewById(R.id.et_transfer_password)).setText(password);
        page.findViewById(R.id.btn_submit).performClick();
        idle();
        assertEquals(string(direction), ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tvDialogTitle)).getText().toString());
        ShadowDialog.getLatestDialog().findViewById(R.id.tvDialogRight).performClick();
        // In and out requests are counted together, so n is the running number of transfers
        // whichever way they go.
        waitFor(() -> count("http FFundIn") + count("http FFundOut") >= n);
    }

    private static String string(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    /** The page of the pager (a child holding the id) that is selected. */
    private static View shownWith(View root, int id) {
        // Matches each child's fragment by identity against the adapter's item at the current
        // index; it throws instead of returning null when no child matches.
        androidx.viewpager.widget.ViewPager pager = root.findViewById(R.id.view_pager);
        for (int i = 0; i < pager.getChildCount(); i++) {
            View child = pager.getChildAt(i);
            androidx.fragment.app.Fragment f = androidx.fragment.app.FragmentManager.findFragment(child);
            if (((com.ixronix.pm.base.ComFPAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()) == f) return child;
        }
        throw new AssertionError("no page shown");
    }
}
