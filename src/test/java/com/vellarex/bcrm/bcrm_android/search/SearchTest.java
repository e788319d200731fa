/*
 * Drives the search screens through the shared host and stub server. Each test logs in, opens a
 * list and enters its search screen through et_search or a layout row. It then types a keyword,
 * submits it with a key event and checks both the rows shown and the query parameter the stub
 * server recorded. The helpers read straight from the current activity's views: rows() walks
 * swipe_target, history() walks the flowlayout tags, and lastRequest takes the newest recorded
 * request for a path. History checks rely on the order of earlier searches within the same test,
 * so steps can't be reordered freely.
 */
package com.vellarex.bcrm.bcrm_android.search;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.vellarex.bcrm.bcrm_android.AppTestBase;
import com.vellarex.bcrm.bcrm_android.R;
import com.vellarex.bcrm.bcrm_android.application.view.channel.ChannelManageDetailActivity;
import com.vellarex.bcrm.bcrm_android.application.view.search.SearchActivity;
import com.vellarex.bcrm.bcrm_android.application.view.signing.list.SigningListActivity;
import com.vellarex.bcrm.bcrm_android.channel.ChannelListActivity;
import com.vellarex.bcrm.stub.server.RecordedRequest;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The search screens: the keyword search of the new lists with its history per list, the channel
 * picker of the signing list, and the old search screen of the old channel list. (The old search
 * screen's bank picker is driven from the Lakala flow: LakalaSigningTest.)
 */
public class SearchTest extends AppTestBase {

    @Test
    public void aSearchFromTheChannelListFiltersItAndIsKeptInHistoryUntilCleared() {
        login("service_senior", "Pass0001");
        host.clickText("渠道管理");
        // until polls the condition. The instanceof check runs first, so rows() never looks up
        // swipe_target on a screen that lacks it.
        host.until("the channel list", () -> host.current() instanceof ChannelListActivity && !rows().isEmpty());
        host.click("et_search");
        assertTrue(host.current() instanceof MocSearchActivity);
        assertEquals("请输入渠道商名称", searchField().getHint().toString());
        // Before any keyword has been submitted for this list, the layout_history panel is not
        // shown.
        assertFalse(historyShown());
        // type fills the field and key sends the editor action, which returns to the list filtered
        // by the keyword: one row for 萧山.
        host.type("et_search", "萧山").key("et_search");
        assertTrue(host.current() instanceof ChannelListActivity);
        assertEquals(Arrays.asList("萧山百汇商行"), rows());

        host.click("et_search");
        // Reopening the search puts the last submitted keyword back in the field.
        assertEquals("萧山", searchField().getText().toString());
        host.type("et_search", "滨江").key("et_search");
        assertEquals(Arrays.asList("滨江云帆科技有限公司"), rows());
        host.click("et_search");
        // newest first; a tapped entry searches again
        assertEquals(Arrays.asList("滨江", "萧山"), history());
        host.clickText("萧山");
        assertTrue(host.current() instanceof ChannelListActivity);
        assertEquals(Arrays.asList("萧山百汇商行"), rows());
        // The tapped history entry goes out again as the name parameter of the list request.
        assertEquals("萧山", lastRequest("/app/sub-agent/list-all").param("name"));

        // the operator list keeps a history of its own
        host.back();
        host.clickText("运营商管理");
        // Only loaded rows are awaited here; the operator list's activity class is not checked.
        host.until("the operator list", () -> !rows().isEmpty());
        host.click("et_search");
        assertEquals("请输入运营商名称", searchField().getHint().toString());
        assertFalse(historyShown());
        // header_nav leaves the search screen, then back leaves the operator list.
        host.click("header_nav").back();
        host.clickText("渠道管理");
        host.until("the channel list", () -> host.current() instanceof ChannelListActivity && !rows().isEmpty());

        host.click("et_search");
        // Tapping 萧山 earlier searched it again and moved it to the top, so the order is now 萧山,
        // 滨江. Visiting the operator list left this history untouched.
        assertEquals(Arrays.asList("萧山", "滨江"), history());
        // After iv_clear, leaving and reopening the search shows the history is gone, not just
        // hidden.
        host.click("iv_clear");
        assertFalse(historyShown());
        host.click("header_nav");
        host.click("et_search");
        assertFalse(historyShown());
    }

    @Test
    public void theChannelPickerSearchesByNameAndReturnsTheChosenChannel() {
        // The picker is reached from layout_channel on the signing list, and the chosen row comes
        // back to that list as tv_channel.
        login("operator_senior", "Pass0003");
        host.clickText("支付服务");
        host.until("the signing list", () -> host.current() instanceof SigningListActivity);
        host.click("layout_channel");
        assertTrue(host.current() instanceof ChannelSearchActivity);
        assertEquals("请输入渠道商名称", searchField().getHint().toString());
        // 运营商商户 is always the first row, so more than one row means the channels have arrived.
        host.until("the channels", () -> rows().size() > 1);
        assertEquals("运营商商户", rows().get(0));
        assertTrue(rows().contains("西湖示例渠道商"));

        host.type("et_search", "滨江").key("et_search");
        // A search keeps 运营商商户 first and adds the matches: 滨江 matches one channel, giving two
        // rows.
        host.until("the found channels", () -> rows().size() == 2);
        assertEquals(Arrays.asList("运营商商户", "滨江云帆科技有限公司"), rows());
        assertEquals("滨江", lastRequest("/app/sub-agent/name-list-agent-its").param("subAgentName"));
        host.clickText("滨江云帆科技有限公司");
        assertTrue(host.current() instanceof SigningListActivity);
        assertEquals("滨江云帆科技有限公司", host.text("tv_channel"));
        // Choosing the channel reloads the signing list with agentId 3.
        assertEquals("3", lastRequest("/app/merchant/agent-signed-list-agent-its").param("agentId"));

        // the first entry, the operator's own merchants, clears the channel
        host.click("layout_channel");
        host.until("the channels", () -> rows().size() > 1);
        host.clickText("运营商商户");
        assertEquals("运营商商户", host.text("tv_channel"));
        // With the first entry chosen, the newest list request carries no agentId at all.
        assertNull(lastRequest("/app/merchant/agent-signed-list-agent-its").param("agentId"));
    }

    @Test
    public void theOldSearchFindsAChannelAndKeepsTheKeyword() {
        login("operator_senior", "Pass0003");
        // The old channel list is opened by class name.
        host.open("ChannelManageActivity");
        host.until("the rows", () -> host.hasText("西湖示例渠道商"));
        host.click("ll_search");
        assertTrue(host.current() instanceof SearchActivity);
        assertFalse(host.current().findViewById(R.id.ll_history).isShown());
        host.type("searchEditText", "萧山");
        host.key("searchEditText");
        assertTrue(host.hasText("萧山百汇商行"));
        assertEquals("萧山", lastRequest("/app/sub-agent/list-agent-its").param("name"));

        host.clickText("萧山百汇商行");
        assertTrue(host.current() instanceof ChannelManageDetailActivity);
        host.until("the detail", () -> host.hasText("萧山百汇商行"));
        host.back();
        // cancel_text_view leaves the search screen. On reopening, the kept keyword sits in
        // flowLayout, spelled with a capital L unlike the new screens' flowlayout.
        host.click("cancel_text_view");
        host.click("ll_search");
        assertTrue(host.view("flowLayout").isShown());
        host.clickText("萧山");
        assertTrue(host.hasText("萧山百汇商行"));
    }

    private EditText searchField() {
        return (EditText) host.view("et_search");
    }

    private boolean historyShown() {
        // Must be called while a screen with layout_history is current; otherwise findViewById
        // returns null and isShown throws.
        return host.current().findViewById(R.id.layout_history).isShown();
    }

    /** The history entries shown, in order. */
    private List<String> history() {
        android.view.ViewGroup tags = (android.view.ViewGroup) host.view("flowlayout");
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < tags.getChildCount(); i++) {
            // Every child of the tag layout is cast to TextView.
            texts.add(((TextView) tags.getChildAt(i)).getText().toString());
        }
        return texts;
    }

    /** The texts of the list rows (the channel list's names, or the picker's rows), top down. */
    private List<String> rows() {
        // Only the rows the RecyclerView has laid out are children, so rows off screen are not
        // listed.
        RecyclerView list = host.current().findViewById(R.id.swipe_target);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // Picker rows are bare TextViews, while channel list rows hold their name in
            // tv_content0. Rows with neither are skipped.
            TextView name = row instanceof TextView ? (TextView) row : (TextView) row.findViewById(R.id.tv_content0);
            if (name != null) {
                names.add(name.getText().toString());
            }
        }
        return names;
    }

    private RecordedRequest lastRequest(String path) {
        List<RecordedRequest> requests = server.requests(path);
        // Throws if the server recorded no request for the path.
        return requests.get(requests.size() - 1);
    }
}
