/*
 * Logs in as a senior service account, opens the personal-info page from the me tab, and checks
 * each info row's right-hand value against what the test server holds for that account. The row id
 * doubles as the assertion message, so a failure names the row.
 */
package com.vellarex.bcrm.bcrm_android.myinfo;

import android.view.View;
import android.widget.TextView;

import com.vellarex.bcrm.bcrm_android.AppTestBase;
import com.vellarex.bcrm.bcrm_android.R;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class PersonInfoTest extends AppTestBase {

    @Test
    public void personalInfoShowsTheLoggedInUsersFields() {
        login("service_senior", "Pass0001").click("rb_me").click("item_personal");
        String[][] rows = {{"item_name", "王建国"}, {"item_sex", "男"}, {"item_status", "启用"},
                {"item_phone", "13800000001"}, {"item_email", "wangjianguo@service.example"},
                {"item_operator", "华东示例服务商"}, {"item_create_time", "2017-03-01 09:00:00"}};
        for (String[] row : rows) {
            assertEquals(row[0], row[1], rightText(host.view(row[0])));
        }
    }

    /** The value a row shows on its right (its tv_right). */
    private String rightText(View row) {
        return ((TextView) row.findViewById(R.id.tv_right)).getText().toString();
    }
}
