/*
 * Inflates the channel manager layout through data binding, with no activity, and checks that the
 * generated binding holds the same view instances as the tree. It also checks that included
 * layouts get their own bindings and that a ToolBar change reaches the views only once the main
 * looper runs.
 */
package com.vellarex.bcrm.bcrm_android.databinding;

import android.databinding.DataBindingUtil;
import android.os.Looper;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import com.vellarex.bcrm.bcrm_android.R;
import com.vellarex.bcrm.bcrm_android.application.component.modle.toolbar.ToolBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

/**
 * The channel manager's binding finds its views by tag and id, binds its included layouts, and
 * re-binds when its ToolBar reports a change.
 */
@RunWith(RobolectricTestRunner.class)
public class ChannelManagerBindingTest {

    @Test
    public void findsViewsAndIncludesAndRebindsOnNotify() {
        ActivityChannelManagerBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)), R.layout.activity_channel_manager, null, false);
        assertSame(binding.getRoot().findViewById(R.id.lw_qrcodelist), binding.lwQrcodelist);
        // The included toolbar layout is registered as its own binding, so looking it up from its
        // root returns the same object.
        assertSame(binding.toolBar, DataBindingUtil.getBinding(binding.toolBar.getRoot()));
        assertEquals(binding.llLayout, binding.search.getRoot().getParent());

        ToolBar toolbar = new ToolBar("渠道管理", "新增");
        binding.setToolbar(toolbar);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("渠道管理", binding.toolBar.toolbarTitle.getText().toString());
        assertEquals("新增", binding.toolBar.btnFuncotion.getText().toString());

        // The change notification is deferred: the text stays 新增 until the looper is drained, and
        // only then shows 筛选.
        toolbar.setMethod("筛选");
        assertEquals("新增", binding.toolBar.btnFuncotion.getText().toString());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("筛选", binding.toolBar.btnFuncotion.getText().toString());
    }
}
