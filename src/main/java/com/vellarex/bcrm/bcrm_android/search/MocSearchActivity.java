/*
 * Collects a free-text keyword for one of several search kinds and returns it to the caller as an
 * activity result, showing that kind's past keywords as tappable tags. MocViewModel, built from
 * the type extra, supplies the hint text and owns the history. Each search is added to the history
 * before the result is returned, and the clear icon deletes it. The keyboard's search action and a
 * tag tap both go through doSearch, while the nav button closes without setting a result.
 */
package com.vellarex.bcrm.bcrm_android.search;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vellarex.bcrm.bcrm_android.R;
import com.vellarex.bcrm.bcrm_android.base.refactor.BaseActivity;
import com.vellarex.bcrm.bcrm_android.base.utils.utils.SoftInputUtils;
import com.vellarex.bcrm.bcrm_android.view.headerbar.HeaderBar;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

/**
 * Merchant
 * Operator
 * Channel
 * Salesman
 * Signing
 * Enter
 */
public class MocSearchActivity extends BaseActivity implements TextView.OnEditorActionListener, View.OnClickListener, TagFlowLayout.OnTagClickListener {
    public static final String ARG_TYPE = "ARG_TYPE";
    public static final String ARG_SEARCH = "ARG_SEARCH"; //返回结果带的参数
    public static final int TYPE_MERCHANT = 0;
    public static final int TYPE_CHANNEL = 1;
    public static final int TYPE_OPERATOR = 2;
    public static final int TYPE_SALESMAN = 3;
    public static final int TYPE_SIGNING = 4;
    public static final int TYPE_ENTER = 5;

    @BindView(R.id.header_bar)
    HeaderBar mHeaderBar;
    @BindView(R.id.iv_clear)
    ImageView mIvClear;
    @BindView(R.id.layout_history)
    LinearLayout mLayoutHistory;
    @BindView(R.id.flowlayout)
    TagFlowLayout mFlowlayout;


    private MocViewModel mMocViewModel;
    private List<String> mHistoryTexts;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_moc_search);
        ButterKnife.bind(this);
        // A missing type extra defaults to 0, which is TYPE_MERCHANT.
        int type = getIntent().getIntExtra(ARG_TYPE, 0);
        mMocViewModel = new MocViewModel(type);

        mHeaderBar.getEtSearch().setHint(mMocViewModel.getSearchHintText());
        // The box is pre-filled from the caller's ARG_SEARCH extra, the same key that carries the
        // result back.
        mHeaderBar.getEtSearch().setText(getIntent().getStringExtra(ARG_SEARCH));
        mHeaderBar.getEtSearch().setOnEditorActionListener(this);
        mHeaderBar.getEtSearch().requestFocus();
        mHeaderBar.setNavClick(this);
        mIvClear.setOnClickListener(this);

        // The history is read only once here. Clearing it later only hides the views and does not
        // rebuild this list.
        mHistoryTexts = mMocViewModel.getHistories();
        if (mHistoryTexts != null && mHistoryTexts.size() > 0) {
            mFlowlayout.setAdapter(new TagAdapter<String>(mHistoryTexts) {
                @Override
                public View getView(FlowLayout parent, int position, String s) {
                    TextView tv = (TextView) LayoutInflater.from(MocSearchActivity.this).inflate(R.layout.list_search, parent, false);
                    tv.setText(s);
                    tv.setTag(s);
                    return tv;
                }
            });
            // The tag area and its heading are shown only when at least one stored keyword exists.
            mFlowlayout.setOnTagClickListener(this);
            mFlowlayout.setVisibility(View.VISIBLE);
            mLayoutHistory.setVisibility(View.VISIBLE);
        } else {
            mFlowlayout.setVisibility(View.GONE);
            mLayoutHistory.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            doSearch(v.getText().toString());
            return true;
        }
        return false;
    }

    public void doSearch(String keyword) {
        SoftInputUtils.hideInput(mHeaderBar.getEtSearch());
        // The keyword goes to the view model's history before the result is set and the screen
        // finishes.
        mMocViewModel.addHistory(keyword);
        Intent intent = new Intent().putExtra(ARG_SEARCH, keyword);
        setResult(RESULT_OK, intent);
        finish();
    }

    public void deleteHistory() {
        mMocViewModel.deleteHistory();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_clear) {
            deleteHistory();
            // The history views are hidden at once. mHistoryTexts still holds the old list, but no
            // tags remain to reach it.
            mFlowlayout.setVisibility(View.GONE);
            mLayoutHistory.setVisibility(View.GONE);
        } else if (v.getId() == R.id.header_nav) {
            // Back navigation hides the keyboard and finishes without calling setResult, so the
            // caller gets the default RESULT_CANCELED.
            SoftInputUtils.hideInput(MocSearchActivity.this);
            MocSearchActivity.this.finish();
        }
    }

    @Override
    public boolean onTagClick(View view, int position, FlowLayout parent) {
        // position indexes the same list the TagAdapter was built from, so it maps straight to the
        // tapped keyword.
        doSearch(mHistoryTexts.get(position));
        return true;
    }

}
