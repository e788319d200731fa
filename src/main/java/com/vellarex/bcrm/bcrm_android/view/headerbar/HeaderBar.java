/*
 * A title bar for activity screens. The constructor inflates layout_header_bar into a horizontal
 * row and reads the HeaderBar attributes. It then shows either the title or the search box, shows
 * the action text only when one was given, and shows the back view unless headerShowNav is false.
 * After construction the screen can change the title, get the search box and action views, and
 * replace the click handlers; each setter simply overwrites what the constructor set. The default
 * back click walks the view's context chain up to the hosting Activity and finishes it.
 */
package com.vellarex.bcrm.bcrm_android.view.headerbar;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vellarex.bcrm.bcrm_android.R;
import com.vellarex.bcrm.bcrm_android.base.utils.utils.MeasureUtils;

/**
 * <pre>
 *     desc   : 自定义标题栏
 * </pre>
 * A back view (header_nav, finishes the activity unless setNavClick replaces that), a title or a
 * search box (et_search), and an action text (header_action). Set up from the HeaderBar XML
 * attributes: headerTitle, headerShowSearch, headerSearchHint, headerActionText, headerShowNav.
 */
public class HeaderBar extends LinearLayout {

    private static final int MIN_HEIGHT_DP = 48;

    private TextView mTvNav;

    private TextView mTvTitle;

    private EditText mEtSearch;

    private TextView mTvAction;

    public HeaderBar(Context context) {
        this(context, null);
    }

    public HeaderBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HeaderBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // Minimum height MIN_HEIGHT_DP, converted by MeasureUtils.dp2px, so the bar keeps its
        // height even when its children are small.
        setMinimumHeight(MeasureUtils.dp2px(context, MIN_HEIGHT_DP));
        // A background given in XML is kept; white is used only when the bar has none.
        if (getBackground() == null) {
            setBackgroundColor(Color.WHITE);
        }
        // The layout's children are added to this bar itself, which is why the ids below are found
        // on it.
        inflate(context, R.layout.layout_header_bar, this);
        mTvNav = findViewById(R.id.header_nav);
        mTvTitle = findViewById(R.id.header_bar_title);
        mEtSearch = findViewById(R.id.et_search);
        mTvAction = findViewById(R.id.header_action);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.HeaderBar);
        String title = typedArray.getString(R.styleable.HeaderBar_headerTitle);
        boolean isShowSearch = typedArray.getBoolean(R.styleable.HeaderBar_headerShowSearch, false);
        String searchHint = typedArray.getString(R.styleable.HeaderBar_headerSearchHint);
        String actionText = typedArray.getString(R.styleable.HeaderBar_headerActionText);
        // The back view defaults to shown and the search box to hidden, so a bare HeaderBar is a
        // back view plus a title.
        boolean isShowNav = typedArray.getBoolean(R.styleable.HeaderBar_headerShowNav, true);
        // Recycled only after every value has been read out; nothing may be read from the
        // TypedArray after this.
        typedArray.recycle();

        mTvTitle.setText(title);
        // Title and search box share the middle slot, and exactly one of them is visible.
        mTvTitle.setVisibility(isShowSearch ? GONE : VISIBLE);
        mEtSearch.setVisibility(isShowSearch ? VISIBLE : GONE);
        // Without a headerSearchHint attribute, the search box keeps the hint from the layout.
        if (searchHint != null) {
            mEtSearch.setHint(searchHint);
        }
        mTvAction.setText(actionText);
        // With no headerActionText, the action view is hidden entirely rather than shown empty.
        mTvAction.setVisibility(actionText == null ? GONE : VISIBLE);
        mTvNav.setVisibility(isShowNav ? VISIBLE : GONE);
        mTvNav.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
    }

    /**
     * The activity the bar is shown in (views may get it wrapped, e.g. with a theme).
     */
    private Activity getActivity() {
        Context context = getContext();
        // Unwraps ContextWrapper layers one at a time until an Activity turns up. The Activity
        // test comes first because an Activity is itself a ContextWrapper. Returns null when the
        // chain ends without one.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /**
     * Title set in code (e.g. a name known only at run time).
     */
    public void setTitle(String title) {
        mTvTitle.setText(title);
    }

    public EditText getEtSearch() {
        return mEtSearch;
    }

    public TextView getTvAction() {
        return mTvAction;
    }

    /**
     * Id of the view a search click comes from (the search box).
     */
    public int getSearchClickId() {
        return R.id.et_search;
    }

    /**
     * Turns the search box into a button: it takes no text, a tap goes to the listener (with the
     * view id et_search), e.g. to open a search screen.
     */
    public void setSearchClick(OnClickListener listener) {
        // With focus off in both touch and non-touch modes, the box cannot take typing or bring up
        // a keyboard, so a tap only reaches the click listener.
        mEtSearch.setFocusable(false);
        mEtSearch.setFocusableInTouchMode(false);
        mEtSearch.setCursorVisible(false);
        mEtSearch.setOnClickListener(listener);
    }

    /**
     * Clicks on the action text (view id header_action).
     */
    public void setActionClick(OnClickListener listener) {
        mTvAction.setOnClickListener(listener);
    }

    /**
     * Replaces the back view's default (finish the activity); the view id is header_nav.
     */
    public void setNavClick(OnClickListener listener) {
        mTvNav.setOnClickListener(listener);
    }
}
