package com.ixronix.pm.mine.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.ixronix.pm.R;
import com.ixronix.pm.backend.BackendServer;
import com.ixronix.pm.common.action.ActionManager;
import com.ixronix.pm.home.ui.MainActivity;
import com.ixronix.pm.mine.MineTestAccess;
import com.ixronix.pm.mine.message.ui.MessageCenterActivity;
import com.ixronix.pm.mine.message.ui.MessageListActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The message centre opened by the "all messages" link (type 70101) and one category's list. */
@RunWith(RobolectricTestRunner.class)
public class MessagesTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        BackendServer.start();
    }

    @After
    public void closeScreens() {
        MineTestAccess.closeScreens();
    }

    @Test
    public void messageCentreShowsCategoriesAndOpensTheList() throws Exception {
        MineTestAccess.loggedInUser("13900000005", "读者");
        // Both messages share type 6 and subtype 601, so they should fall into a single category
        // row.
        List<JSONObject> msgs = new ArrayList<>();
        msgs.add(message("11", "风险提示：保证金比例上调", "2024-05-06 09:00:00"));
        msgs.add(message("12", "风险提示：节前调整交易时间", "2024-05-07 09:00:00"));
        RecyclerView categories = categoriesOf("13900000005", msgs);
        // The category row shows the content of the newer message (05-07 rather than 05-06).
        assertEquals("风险提示：节前调整交易时间", ((TextView) categories.getChildAt(0).findViewById(R.id.tv_content)).getText().toString());

        RecyclerView items = listOpenedFrom(categories, 2);
        assertEquals("风险提示：节前调整交易时间", ((TextView) items.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
        // The JSONObjects in msgs are the same objects that were put into the store, so any read
        // flag the server sets on them while serving the list can be seen here.
        assertTrue(msgs.stream().allMatch(m -> "1".equals(m.getString("isread"))));
    }

    @Test
    public void aListWithNoMessagesSaysSo() throws Exception {
        MineTestAccess.loggedInUser("13900000009", "空信箱");
        MainActivity main = MineTestAccess.mainOnMineTab();
        // Type 70201 opens the message list directly, without going through the centre, and this
        // user has no messages stored.
        ActionManager.action(main, "app://?type=70201");
        MessageListActivity list = MineTestAccess.open(MessageListActivity.class);
        MineTestAccess.waitForRequest("ws 103202", 1);
        // The error view is looked up again on each poll because it may not exist until the empty
        // state is drawn.
        MineTestAccess.waitFor(() -> list.findViewById(R.id.tvError) != null);
        TextView tip = list.findViewById(R.id.tvError);
        assertTrue(tip.isShown());
        assertEquals("暂无消息", tip.getText().toString());
    }

    @Test
    public void aCommunityMessageOfAnUnknownSubtypeIsListed() throws Exception {
        MineTestAccess.loggedInUser("13900000011", "社区读者");
        List<JSONObject> msgs = new ArrayList<>();
        // A later fluentPut with the same key replaces the default, so this message becomes type
        // 7, subtype 799.
        msgs.add(message("21", "社区：新的互动", "2024-05-08 09:00:00").fluentPut("type", "7").fluentPut("subtype", "799"));
        RecyclerView items = listOpenedFrom(categoriesOf("13900000011", msgs), 1);
        // Lets pending layout run, so the child count reflects the rows that are actually bound
        // and not only the adapter's count.
        MineTestAccess.idle();
        assertEquals(1, items.getChildCount());
    }

    /** The user's messages stored on the server, then the message centre opened: its one category row. */
    private static RecyclerView categoriesOf(String phone, List<JSONObject> msgs) throws Exception {
        // Replaces the whole "messages" entry, so only this phone has messages on the server,
        // whatever earlier tests stored.
        Map<String, Object> all = new HashMap<>();
        all.put(phone, msgs);
        BackendServer.get().state.store.put("messages", all);

        MainActivity main = MineTestAccess.mainOnMineTab();
        ActionManager.action(main, "app://?type=70101");
        MessageCenterActivity centre = MineTestAccess.open(MessageCenterActivity.class);
        MineTestAccess.waitForRequest("ws 103201", 1);
        RecyclerView categories = centre.findViewById(R.id.rv_message);
        // Waits for exactly one category, so the given messages must all belong to one category or
        // the wait never succeeds.
        MineTestAccess.waitFor(() -> categories.getAdapter().getItemCount() == 1);
        return categories;
    }

    /** The first category tapped: the message list, once it holds the given number of rows. */
    private static RecyclerView listOpenedFrom(RecyclerView categories, int count) throws Exception {
        // Taps the first category row, then idles so the start of the list activity is processed
        // before it is looked up.
        categories.getChildAt(0).performClick();
        MineTestAccess.idle();
        MessageListActivity list = MineTestAccess.open(MessageListActivity.class);
        MineTestAccess.waitForRequest("ws 103202", 1);
        RecyclerView items = list.findViewById(R.id.rv_message);
        // The expected count is checked on the adapter, because rows may be bound after the
        // request returns.
        MineTestAccess.waitFor(() -> items.getAdapter().getItemCount() == count);
        return items;
    }

    private static JSONObject message(String seqno, String title, String time) {
        // The constructor flag asks fastjson for an ordered map. Defaults are type 6, subtype 601,
        // content equal to the title, and unread ("0"), and callers may override any of them.
        return new JSONObject(true).fluentPut("type", "6").fluentPut("subtype", "601").fluentPut("seqno", seqno)
                .fluentPut("title", title).fluentPut("content", title).fluentPut("addtime", time).fluentPut("isread", "0");
    }
}
