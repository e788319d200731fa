/*
 * Rows are built once through generateView and filled on every getView call through fillValues.
 * One SwipeListener is shared by all rows, and it keeps mOpenItems in step with which rows are
 * fully open. When a row starts to open, that shared set is used to close every other row. getView
 * is final, so each new row always gets the listener, and each reused row is always closed before
 * it is filled.
 */
package com.vellarex.bcrm.bcrm_android.base.ui.widget.swipelist.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.vellarex.bcrm.bcrm_android.base.ui.widget.swipelist.ZSwipeItem;
import com.vellarex.bcrm.bcrm_android.base.ui.widget.swipelist.listener.SwipeListener;

import java.util.HashSet;
import java.util.Set;

/**
 * <pre>
 *     desc   : 侧滑列表适配器基类
 * </pre>
 * Rows are created by generateView and filled by fillValues; getSwipeLayoutResourceId names the
 * row's ZSwipeItem. At most one row is open: opening one closes the others, and a row reused for
 * another item starts closed.
 */
public abstract class BaseSwipeAdapter extends BaseAdapter {

    /**
     * This set holds only rows that reported onOpen and have not yet reported onClose. It is
     * shared by every row of this adapter, and it is read when any row starts to open.
     */
    private final Set<ZSwipeItem> mOpenItems = new HashSet<>();

    /**
     * Id of the ZSwipeItem in the row of this position.
     */
    public abstract int getSwipeLayoutResourceId(int position);

    /**
     * A new row view; filled afterwards by fillValues.
     */
    public abstract View generateView(int position, ViewGroup parent);

    public abstract void fillValues(int position, View convertView);

    /**
     * Subclasses can't override this method, so they can't skip attaching the listener or closing
     * a reused row.
     */
    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            view = generateView(position, parent);
            // The id from getSwipeLayoutResourceId must name a ZSwipeItem inside the generated
            // view, or this call returns null and the next line throws. Only a newly generated
            // view reaches this branch, so each row view gets the listener exactly once.
            ZSwipeItem swipeItem = view.findViewById(getSwipeLayoutResourceId(position));
            swipeItem.addSwipeListener(mOneOpenListener);
        } else {
            ZSwipeItem swipeItem = view.findViewById(getSwipeLayoutResourceId(position));
            // A reused view may still be open from the item it showed before. Closing it here
            // keeps that menu from appearing on the new item.
            swipeItem.close(false);
        }
        fillValues(position, view);
        return view;
    }

    private final SwipeListener mOneOpenListener = new SwipeListener() {
        @Override
        public void onOpen(ZSwipeItem zSwipeItem) {
            mOpenItems.add(zSwipeItem);
        }

        @Override
        public void onClose(ZSwipeItem zSwipeItem) {
            mOpenItems.remove(zSwipeItem);
        }

        @Override
        public void onStartOpen(ZSwipeItem zSwipeItem) {
            // The loop runs over a copy because closing an item can lead to onClose, which removes
            // it from mOpenItems. Iterating the live set would then throw
            // ConcurrentModificationException.
            for (ZSwipeItem item : new HashSet<>(mOpenItems)) {
                // The row that is starting to open is skipped; only the other rows are closed.
                if (item != zSwipeItem) {
                    item.close();
                }
            }
        }

        // These events change nothing here, since the open set is updated only on a full open or a
        // full close.
        @Override
        public void onStartClose(ZSwipeItem zSwipeItem) {

        }

        @Override
        public void onHandRelease(ZSwipeItem zSwipeItem, float xvel, float yvel) {

        }

        @Override
        public void onUpdate(ZSwipeItem zSwipeItem, int left, int top) {

        }
    };
}
