/*
 * Backs a RecyclerView grid of picked media thumbnails that ends with an add tile while fewer than
 * selectMax items are held. getItemCount and getItemViewType both rely on the add tile sitting at
 * the index equal to the list size. onBindViewHolder either wires that tile to
 * onAddPicClickListener or loads a picture by its cut, compressed or original path. Deleting
 * removes the item from the held list itself and notifies the view, and taps on pictures are
 * forwarded with the holder's current adapter position. setList and setSelectMax only store
 * values, so the caller must notify the adapter after changing them.
 */
package com.vellarex.bcrm.bcrm_android.application.view.signing.adaapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.vellarex.bcrm.bcrm_android.R;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.DebugUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {
    /**
     * View-type codes: TYPE_CAMERA marks the trailing add tile, TYPE_PICTURE every media item.
     */
    public final static int TYPE_CAMERA = 1;
    public final static int TYPE_PICTURE = 2;
    private LayoutInflater mInflater;
    private List<LocalMedia> list = new ArrayList<>();
    /**
     * Upper bound on items; once the list reaches it the add tile is dropped.
     */
    private int selectMax = 9;
    /**
     * When false, pictures still show the delete control but no click handler is attached to it,
     * so items cannot be removed from the grid.
     */
    private boolean commit;

    /**
     * 点击添加图片跳转
     */
    private onAddPicClickListener mOnAddPicClickListener;

    public interface onAddPicClickListener {
        void onAddPicClick();
    }

    /**
     * This form enables deletion.
     */
    public GridImageAdapter(Context context, onAddPicClickListener mOnAddPicClickListener) {
        this.mInflater = LayoutInflater.from(context);
        this.mOnAddPicClickListener = mOnAddPicClickListener;
        commit = true;
    }

    public GridImageAdapter(Context context, onAddPicClickListener mOnAddPicClickListener, boolean commit) {
        this.mInflater = LayoutInflater.from(context);
        this.mOnAddPicClickListener = mOnAddPicClickListener;
        this.commit = commit;
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    public void setList(List<LocalMedia> list) {
        // Keeps the caller's list reference rather than a copy, so deletions made here change the
        // caller's list too.
        this.list = list;
    }

    @Override
    public int getItemCount() {
        // One extra slot for the add tile while below the limit: with selectMax 9 and 3 items the
        // count is 4; with 9 items it is 9 and no add tile appears.
        if (list.size() < selectMax) {
            return list.size() + 1;
        } else {
            return list.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (isShowAddItem(position)) {
            return TYPE_CAMERA;
        } else {
            return TYPE_PICTURE;
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(final ViewGroup viewGroup, int i) {
         // Both view types use the same layout; the type argument is ignored and onBindViewHolder
         // tells them apart.
         View view = mInflater.inflate(R.layout.gv_filter_image, viewGroup, false);
        return new ViewHolder(view);
    }

    /**
     * 创建ViewHolder
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mImg;
        LinearLayout ll_del;

        public ViewHolder(View view) {
            super(view);
            mImg = (ImageView) view.findViewById(R.id.fiv);
            ll_del = (LinearLayout) view.findViewById(R.id.ll_del);
        }
    }

    private boolean isShowAddItem(int position) {
        int size = list.size() == 0 ? 0 : list.size();
        // The add tile is the slot just past the last item: with 3 items, positions 0 to 2 are
        // pictures and 3 is the add tile.
        return position == size;
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int position) {
        //少于9张，显示继续添加的图标
        if (getItemViewType(position) == TYPE_CAMERA) {
            viewHolder.mImg.setImageResource(R.mipmap.icon_cammera);
            viewHolder.mImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnAddPicClickListener.onAddPicClick();
                }
            });
            // INVISIBLE rather than GONE keeps the delete control's space in the layout.
            viewHolder.ll_del.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.ll_del.setVisibility(View.VISIBLE);
            if (commit) {
                viewHolder.ll_del.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Reads the live position at click time rather than the position this
                        // holder was bound with.
                        int index = viewHolder.getAdapterPosition();
                        mOnItemDeleteListener.onItemDelete(position);
                        // getAdapterPosition()有时会返回-1，会造成数据下标越界
                        if (index != RecyclerView.NO_POSITION) {
                            list.remove(index);
                            notifyItemRemoved(index);
                            // Rebinds the items from the removed index onward so their click
                            // handlers capture their new positions.
                            notifyItemRangeChanged(index, list.size());
                            DebugUtil.i("delete position:", index + "--->remove after:" + list.size());
                        }
                    }
                });
            }
            // Chooses the image to show: a cut but uncompressed item uses its cut path, any
            // compressed item uses its compressed path whether or not it was cut, and everything
            // else uses the original path.
            LocalMedia media = list.get(position);
            String path;
            if (media.isCut() && !media.isCompressed()) {
                // 裁剪过
                path = media.getCutPath();
            } else if (media.isCompressed() || (media.isCut() && media.isCompressed())) {
                // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                path = media.getCompressPath();
            } else {
                // 原图
                path = media.getPath();
            }
            if (media.isCompressed()) {
                // Logs the compressed file size in KiB by integer division, so 52,000 bytes shows
                // as 50k.
                Log.i("compress image result:", new File(media.getCompressPath()).length() / 1024 + "k");
                Log.i("压缩地址::", media.getCompressPath());
            }

            Log.i("原图地址::", media.getPath());
            if (media.isCut()) {
                Log.i("裁剪地址::", media.getCutPath());
            }
            RequestOptions options = new RequestOptions();
            // The colour placeholder is set last, so it is what shows while the image loads;
            // centerCrop fills the view by cropping.
            options.placeholder(R.mipmap.icon_cammera)
                    .centerCrop()
                    .placeholder(R.color.color_f6);
            Glide.with(viewHolder.itemView.getContext())
                    .load(path)
                    .apply(options)
                    .into(viewHolder.mImg);
            //图片的点击事件
            if (mItemClickListener != null) {
                // Installed only when a listener is already set at bind time; items bound earlier
                // get no handler until they are rebound.
                viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int index = viewHolder.getAdapterPosition();
                        if (index != RecyclerView.NO_POSITION) {
                            mItemClickListener.onItemClick(index, v);
                        }
                    }
                });
            }
        }
    }

    protected OnItemClickListener mItemClickListener;
    /**
     * Called from the delete handler before the item is removed and without a null check, so it
     * must be set whenever commit is true.
     */
    public OnItemDeleteListener mOnItemDeleteListener;

    public interface OnItemClickListener {
        void onItemClick(int position, View v);
    }

    public void setOnItemClickListener(OnItemClickListener l) {
        this.mItemClickListener = l;
    }

    public void setOnItemDeleteListener(OnItemDeleteListener mOnItemDeleteListener) {
        this.mOnItemDeleteListener = mOnItemDeleteListener;
    }

    /**
     * 删除图片
     */
    public interface OnItemDeleteListener {
        void onItemDelete(int position);
    }
}
