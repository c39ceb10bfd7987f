package com.ixronix.pm.futures.asset;

import static com.ixronix.pm.futures.FuturesTestAccess.*;
import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.ixronix.pm.R;
import com.ixronix.pm.commonlib.util.FormatUtils;
import com.ixronix.pm.backend.BackendServer;
import com.ixronix.pm.home.ui.MainActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The futures trade page's assets tab: funds and positions of the logged-in investor. */
@RunWith(RobolectricTestRunner.class)
public class FuturesAssetTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        BackendServer.start();
    }

    @After
    public void close() {
        closeAll();
    }

    @Test
    public void assetsTabShowsFundsAndPositionMargin() throws Exception {
        MainActivity main = loggedIn();
        long funds = count("http FQryFund");
        tradePage(main);
        // the trade tab's two page buttons are labelled
        assertEquals(main.getString(R.string.imitate_tab_order), ((TextView) main.findViewById(R.id.tv_title_order)).getText().toString());
        assertEquals(main.getString(R.string.imitate_tab_asset), ((TextView) main.findViewById(R.id.tv_title_funds)).getText().toString());
        main.findViewById(R.id.tv_title_funds).performClick();
        waitForRequest("http FQryFund", funds + 1);
        waitForRequest("http FQryPosi", 1);
        // 200000 at the start of the day, 2 lots of au2412 holding 89600 of margin
        assertEquals(FormatUtils.formatFundsPrice(110400.0),
                ((TextView) main.findViewById(R.id.tv_can_use_capital)).getText().toString());
        assertEquals(FormatUtils.formatFundsPrice(89600.0),
                ((TextView) main.findViewById(R.id.tv_position_margin)).getText().toString());
    }
}
