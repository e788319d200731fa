/*
 * Wraps one RecyclerView adapter so that its rows are followed by fixed footer views, without the
 * inner adapter knowing. The builder collects the adapter and the footers, and build passes its
 * own footer list to ComplexAdapter, not a copy. For positions below the inner count,
 * ComplexAdapter forwards view types, holder creation, binding and change notices to the inner
 * adapter. Positions above that count get footers through FooterHolder. Each time a footer is
 * bound, the OnAutoLoadListener is called.
 */
package com.vellarex.bcrm.bcrm_android.view.recyclerview;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * <pre>
 *     desc   : 给RecyclerView.Adapter加尾部视图
 * </pre>
 * Builds a ComplexAdapter: the rows of the inner adapter followed by the footer views.
 */
public class ComplexAdapterBuilder {

    private RecyclerView.Adapter mAdapter;

    /**
     * Handed to ComplexAdapter as is, so the builder and the adapter read the same list.
     */
    private List<View> mFooters = new ArrayList<>();

    public ComplexAdapterBuilder(RecyclerView.Adapter adapter) {
        mAdapter = adapter;
    }

    /**
     * Footers follow the rows in the order they are added.
     */
    public ComplexAdapterBuilder addFooter(View footer) {
        mFooters.add(footer);
        return this;
    }

    public ComplexAdapter build() {
        return new ComplexAdapter(mAdapter, mFooters);
    }

    /**
     * Told when a footer is bound, i.e. scrolled into sight: the list has reached its end.
     */
    public interface OnAutoLoadListener {
        void onAutoLoad();
    }

    public static class ComplexAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        /**
         * View types of the footers are FOOTER_TYPE_BASE - index, far from the small types inner
         * adapters use.
         */
        private static final int FOOTER_TYPE_BASE = Integer.MIN_VALUE / 2;

        private RecyclerView.Adapter mAdapter;

        private List<View> mFooters;

        private OnAutoLoadListener mOnAutoLoadListener;

        ComplexAdapter(RecyclerView.Adapter adapter, List<View> footers) {
            mAdapter = adapter;
            mFooters = footers;
            // Changes the inner adapter announces itself reach the RecyclerView too; its rows come
            // first, so positions are the same.
            mAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                @Override
                public void onChanged() {
                    // A full reset of the inner data also rebinds any visible footer, which can
                    // fire onAutoLoad again.
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeChanged(int positionStart, int itemCount) {
                    notifyItemRangeChanged(positionStart, itemCount);
                }

                @Override
                public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
                    notifyItemRangeChanged(positionStart, itemCount, payload);
                }

                @Override
                public void onItemRangeInserted(int positionStart, int itemCount) {
                    notifyItemRangeInserted(positionStart, itemCount);
                }

                @Override
                public void onItemRangeRemoved(int positionStart, int itemCount) {
                    notifyItemRangeRemoved(positionStart, itemCount);
                }

                @Override
                public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                    // RecyclerView moves one item at a time.
                    notifyItemMoved(fromPosition, toPosition);
                }
            });
        }

        public void setOnAutoLoadListener(OnAutoLoadListener onAutoLoadListener) {
            mOnAutoLoadListener = onAutoLoadListener;
        }

        @Override
        public int getItemViewType(int position) {
            // Inner rows come first, so any position below the inner count is passed on unchanged.
            int count = mAdapter.getItemCount();
            if (position < count) {
                return mAdapter.getItemViewType(position);
            }
            // Example: with an inner count of 5, position 6 is footer index 1 and gets type
            // FOOTER_TYPE_BASE - 1. onCreateViewHolder reverses this as FOOTER_TYPE_BASE -
            // viewType = 1.
            return FOOTER_TYPE_BASE - (position - count);
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Turns a view type back into a footer index. A non-negative inner type gives a
            // negative index here and falls through to the inner adapter.
            int footerIndex = FOOTER_TYPE_BASE - viewType;
            if (footerIndex >= 0 && footerIndex < mFooters.size()) {
                View footer = mFooters.get(footerIndex);
                // A footer is one view instance; it can be in only one holder at a time.
                if (footer.getParent() != null) {
                    ((ViewGroup) footer.getParent()).removeView(footer);
                }
                // Children of a RecyclerView need RecyclerView.LayoutParams: full width, and the
                // footer's own height.
                footer.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
                return new FooterHolder(footer);
            }
            return mAdapter.onCreateViewHolder(parent, viewType);
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
            // A footer has no data to bind. Binding it only signals that the end of the list is in
            // sight.
            if (holder instanceof FooterHolder) {
                if (mOnAutoLoadListener != null) {
                    // Posted: the load changes the footer, which must not happen during layout.
                    holder.itemView.post(new Runnable() {
                        @Override
                        public void run() {
                            // Rows that arrived in between (e.g. the first page, after the footer
                            // of the empty list was bound) may have pushed the footer out of
                            // sight: its position is then unknown until the next layout, which
                            // binds it again if it is still in sight.
                            if (holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                                mOnAutoLoadListener.onAutoLoad();
                            }
                        }
                    });
                }
                return;
            }
            // The inner adapter's holder type is unknown here, hence the raw call and the
            // suppressed unchecked warning.
            mAdapter.onBindViewHolder(holder, position);
        }

        @Override
        public int getItemCount() {
            // Footers count even when the inner adapter has no rows, so an empty list still shows
            // them.
            return mAdapter.getItemCount() + mFooters.size();
        }

        private static class FooterHolder extends RecyclerView.ViewHolder {
            FooterHolder(View itemView) {
                super(itemView);
            }
        }
    }
}
