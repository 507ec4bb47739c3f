/*
 * Shows a list of policy rows in a RecyclerView using two card layouts, chosen by each row's type
 * field. Type 0 rows get the image card (ImageHolder), and every other type gets the text card
 * (Holder). getItemViewType maps the type to TWO_ITEM or ONE_ITEM, createMyViewHolder inflates the
 * layout for that view type, and bindMyViewHolder fills the holder from the row at its position.
 * The list, the shared item field and the click listener are adapter state that both holders read.
 * Thumbnail, card and delete taps are forwarded to the OnItemClickListener given to
 * setOnItemClickListener.
 */
package com.ixtetix.baodanhezi.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.ixtetix.baodanhezi.R;
import com.ixtetix.baodanhezi.model.bean.MyPolicyBeanNew;
import com.ixtetix.baodanhezi.ui.widgets.RemoveRecyclerView.OnItemClickListener;
import com.ixtetix.baodanhezi.utils.ScreenUtil;
import com.ixtetix.sdk.utils.LogUtils;
import com.ixtetix.sdk.widgets.shadowlayoutlib.ShadowDrawable;

import java.util.ArrayList;
import java.util.List;

/**
 * 保单列表
 */
public class PolicyListAdapter_1 extends EmptyAdapter<MyPolicyBeanNew.ListBean> {

    /**
     * Backing rows, starting empty so getItemCount returns 0 before data arrives; the two-argument
     * constructor and setData replace it by reference rather than copying it.
     */
    private List<MyPolicyBeanNew.ListBean> list = new ArrayList<>();
    /**
     * Read at click time, so it may be set after rows are bound; thumbnail taps do nothing while
     * it is null.
     */
    private OnItemClickListener onItemClickListener;
    private Context context;
    /**
     * Holds the row last looked up in getItemViewType or bindMyViewHolder; bindMyViewHolder sets it
     * for its own position and fills both holder types from this field.
     */
    MyPolicyBeanNew.ListBean item;
    /**
     * Assigned only in the context-only constructor, from the inherited mContext.
     */
    private LayoutInflater inflater;
    /**
     * View type for rows whose type is anything but 0; createMyViewHolder builds a Holder for it.
     */
    public static final int ONE_ITEM = 1;
    /**
     * View type for type 0 rows; createMyViewHolder turns any view type other than ONE_ITEM into
     * an ImageHolder.
     */
    public static final int TWO_ITEM = 2;


    /**
     * Starts with the empty list; rows arrive later through setData.
     */
    public PolicyListAdapter_1(Context context) {
        super(context);
        this.context = context;
        inflater = LayoutInflater.from(mContext);

    }

    /**
     * Keeps the caller's list itself, so later changes the caller makes to it are what
     * getItemCount and binding see.
     */
    public PolicyListAdapter_1(List<MyPolicyBeanNew.ListBean> list, Context context) {
        super(list, context);
        this.list = list;
        this.context = context;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


    /**
     * Swaps in the new list and redraws every row with notifyDataSetChanged, since no per-item
     * diff is computed.
     */
    public void setData(List<MyPolicyBeanNew.ListBean> list) {
        this.list = list;
        notifyDataSetChanged();

    }

    @Override
    public int getItemCount() {
        // Counts the list field held here.
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Example: a row with type 0 yields TWO_ITEM (image card), while type 1 or any other value
        // yields ONE_ITEM (text card).
        item = list.get(position);
        if (item.getType() == 0) {//type   0 图片 1 文字
            return TWO_ITEM;
        } else {
            return ONE_ITEM;
        }
    }

    @Override
    public RecyclerView.ViewHolder createMyViewHolder(ViewGroup parent, int viewType) {
        if (viewType == ONE_ITEM) {
            // The text card is inflated against the parent with attachToRoot false, so its root
            // gets layout params from the parent without being added to it.
            View one = LayoutInflater.from(context).inflate(R.layout.policy_item_1, parent, false);
            return new Holder(one);
        } else {//图片
            // The image card is inflated with a null parent, so the inflater does not apply layout
            // params declared on its root element.
            View two = View.inflate(parent.getContext(), R.layout.policy_item_image_1, null);
            return new ImageHolder(two);
        }
    }

    @Override
    public void bindMyViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // Reloads the row for this position, because getItemViewType may have left item pointing
        // at another row.
        item = list.get(position);
        if (holder instanceof Holder) {
            Holder mHolder = (Holder) holder;
            mHolder.txtName.setText(item.getProduct_type_name());
            mHolder.txtNameOne.setText(item.getProduct_name());
            // A fixed label is prepended to each value; a null value is printed as the text "null"
            // by string concatenation.
            mHolder.txtYearBaoFei.setText("保费:" + item.getYear_premium());
            mHolder.txtYearBaoEr.setText("保额:" + item.getTotal_coverage());
            mHolder.txtBaoRen.setText("被保险人:" + item.getInsured());
            mHolder.txtTime.setText("有效期:" + item.getDuration_time());
            mHolder.txtNext1.setText(item.getNext_text1());
            mHolder.txtNext2.setText(item.getNext_text2());
            mHolder.txtNext3.setText(item.getNext_text3());
            // Glide loads the category icon asynchronously from the row's image address.
            Glide.with(context).load(item.getProduct_type_img()).into(mHolder.ivIcon);
            mHolder.protect_text1.setText(item.getProtect_text1());
            // The second status line joins protect_text2 and protect_text3 with no separator.
            mHolder.protect_text2.setText(item.getProtect_text2() + item.getProtect_text3());
            // Gives the card a white background and a translucent light grey shadow of 3dp; both
            // layouts use the same fixed arguments.
            ShadowDrawable.setShadowDrawable(mHolder.main, Color.parseColor("#FFFFFF"), 5, Color.parseColor("#CCE6E6E6"), ScreenUtil.dpToPx(3), 0, 0);
        } else if (holder instanceof ImageHolder) {
            final ImageHolder mImageHolder = (ImageHolder) holder;
            ShadowDrawable.setShadowDrawable(mImageHolder.llShadow, Color.parseColor("#FFFFFF"), 5, Color.parseColor("#CCE6E6E6"), ScreenUtil.dpToPx(3), 0, 0);
            // Small URLs are loaded into the thumbnails and full-size URLs are handed to the click
            // listener; entry i of getImg pairs with entry i of getImg_small.
            String urlCha1, urlCha2, urlCha3;
            String urlSmall1, urlSmall2, urlSmall3;
            // The thumbnail count decides how many of img1 to img3 are shown; for example, two
            // small images show img1 and img2 and hide img3. A count other than 1, 2 or 3 leaves
            // the thumbnails and their listeners as this recycled holder last had them.
            if (item.getImg_small().size() == 1) {
                // Visibility is set in every branch because a recycled holder may still show the
                // extra images of a previous row.
                mImageHolder.img2.setVisibility(View.GONE);
                mImageHolder.img3.setVisibility(View.GONE);
                urlSmall1 = item.getImg_small().get(0);
                // Expects getImg to have at least as many entries as getImg_small; get(0) throws
                // otherwise.
                urlCha1 = item.getImg().get(0);
                LogUtils.e("item.getImg_small().size()======" + item.getImg_small().get(0));
                Glide.with(context).load(urlSmall1).into(mImageHolder.img1);
                // The listener is replaced on every bind so that it captures this row's full-size
                // URL rather than one from a previously bound row.
                mImageHolder.img1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (onItemClickListener != null) {
                            onItemClickListener.onItemClickImg(urlCha1);//跳转查看大图
                            LogUtils.e(urlCha1);
                        }
                    }
                });
            } else if (item.getImg_small().size() == 2) {
                // img2 is made visible again here because a one-image row may have hidden it
                // earlier in this holder's life.
                mImageHolder.img2.setVisibility(View.VISIBLE);
                mImageHolder.img3.setVisibility(View.GONE);
                LogUtils.e("item.getImg_small().size()======" + item.getImg_small());
                urlSmall1 = item.getImg_small().get(0);
                urlSmall2 = item.getImg_small().get(1);
                urlCha1 = item.getImg().get(0);
                urlCha2 = item.getImg().get(1);
                Glide.with(context).load(urlSmall1).into(mImageHolder.img1);
                Glide.with(context).load(urlSmall2).into(mImageHolder.img2);

                mImageHolder.img1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (onItemClickListener != null) {

                            onItemClickListener.onItemClickImg(urlCha1);
                            LogUtils.e(urlCha1);
                        }
                    }
                });
                mImageHolder.img2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (onItemClickListener != null) {
                            onItemClickListener.onItemClickImg(urlCha2);
                            LogUtils.e(urlCha2);


                        }
                    }
                });
            } else if (item.getImg_small().size() == 3) {
                // All three thumbnails are visible; each listener below sends the full-size URL at
                // the same index.
                mImageHolder.img2.setVisibility(View.VISIBLE);
                mImageHolder.img3.setVisibility(View.VISIBLE);
                LogUtils.e("item.getImg_small().size()======" + item.getImg_small());
                urlSmall1 = item.getImg_small().get(0);
                urlSmall2 = item.getImg_small().get(1);
                urlSmall3 = item.getImg_small().get(2);
                urlCha1 = item.getImg().get(0);
                urlCha2 = item.getImg().get(1);
                urlCha3 = item.getImg().get(2);
                Glide.with(context).load(urlSmall1).into(mImageHolder.img1);
                Glide.with(context).load(urlSmall2).into(mImageHolder.img2);
                Glide.with(context).load(urlSmall3).into(mImageHolder.img3);

                mImageHolder.img1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (onItemClickListener != null) {
                            onItemClickListener.onItemClickImg(urlCha1);
                            LogUtils.e(urlCha1);

                        }
                    }
                });
                mImageHolder.img2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (onItemClickListener != null) {
                            onItemClickListener.onItemClickImg(urlCha2);
                            LogUtils.e(urlCha2);

                        }
                    }
                });
                mImageHolder.img3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (onItemClickListener != null) {
                            onItemClickListener.onItemClickImg(urlCha3);
                            LogUtils.e(urlCha3);

                        }
                    }
                });
            }
            // A non-empty refusal reason marks the photos as failed and shows the failure icon and
            // the reason text. Only the exact empty string counts as no reason, so a null reason
            // also takes this branch.
            if (!"".equals(item.getImg_refuse())) {
                Glide.with(context).load(R.mipmap.fail_img).into(mImageHolder.imageView);
                mImageHolder.textViewJixi.setText("照片解析失败\n请重新上传");
                mImageHolder.textViewYuanYin.setVisibility(View.VISIBLE);
                mImageHolder.textViewYuanYin.setText(item.getImg_refuse());
            } else {
                // asGif makes Glide decode the resource as an animated GIF for the in-progress
                // state; the reason text is hidden because a recycled holder may have shown one.
                Glide.with(context).load(R.mipmap.policy_pro).asGif().into(mImageHolder.imageView);
                mImageHolder.textViewJixi.setText("照片解析中\n预计48小时内完成");
                mImageHolder.textViewYuanYin.setVisibility(View.GONE);
            }
            // The upload time is shown in both the failed and the in-progress case.
            mImageHolder.textViewTime.setText(item.getUp_time());
        }
    }

    /**
     * Holds the image card's views and reports its delete button through onDeleteClick with the
     * holder's current adapter position.
     */
    class ImageHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private TextView textViewTime;
        private TextView textViewJixi;
        private TextView textViewYuanYin;
        private LinearLayout llShadow;
        private ImageView imageView;
        private ImageView img1, img2, img3;

        public ImageHolder(View view) {
            super(view);
            textViewTime = (TextView) view.findViewById(R.id.textView_time);
            llShadow = (LinearLayout) view.findViewById(R.id.ll_shadow);
            textViewJixi = (TextView) view.findViewById(R.id.textView_ji);
            textViewYuanYin = (TextView) view.findViewById(R.id.textView_yuanYin);
            imageView = (ImageView) view.findViewById(R.id.img_policy_item);
            img1 = (ImageView) view.findViewById(R.id.policy_item_img1);
            img2 = (ImageView) view.findViewById(R.id.policy_item_img2);
            img3 = (ImageView) view.findViewById(R.id.policy_item_img3);

            // Only the delete button is wired once here; thumbnail listeners are set on each bind
            // in bindMyViewHolder.
            view.findViewById(R.id.delete).setOnClickListener(this);

        }

        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.delete:
                    // getAdapterPosition reflects pending adapter changes and can be
                    // RecyclerView.NO_POSITION (-1) during a layout pass; the value is passed on
                    // as is.
                    int p = getAdapterPosition();
                    onItemClickListener.onDeleteClick(p);
                    break;
            }
        }
    }

    /**
     * Holds the text card's views; a tap on the card root reports onItemClick and a tap on delete
     * reports onDeleteClick, both with the adapter position.
     */
    class Holder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ImageView ivIcon;
        private TextView txtName, txtNameOne, txtYearBaoFei;

        private TextView txtYearBaoEr;
        private TextView txtBaoRen;
        private TextView txtTime;
        private TextView txtNext1;
        private TextView txtNext2, txtNext3;
        /**
         * The card root, which both receives the row click and gets the shadow background in
         * bindMyViewHolder.
         */
        View main;
        private TextView protect_text1, protect_text2;


        /**
         * Looks up every text view once and routes card-root and delete taps to this holder's
         * onClick.
         */
        Holder(View view) {
            super(view);
            this.ivIcon = (ImageView) view.findViewById(R.id.policy_item_img);
            this.txtName = (TextView) view.findViewById(R.id.bottom_item_baoxian_type);
            this.txtNameOne = (TextView) view.findViewById(R.id.bottom_item_baoxian_name);
            this.txtYearBaoFei = (TextView) view.findViewById(R.id.bottom_item_yearBaoFei);
            this.txtYearBaoEr = (TextView) view.findViewById(R.id.bottom_item_yearBaoEr);
            this.txtBaoRen = (TextView) view.findViewById(R.id.bottom_item_BeiBaoRen);
            this.txtTime = (TextView) view.findViewById(R.id.bottom_item_Time);
            this.txtNext1 = (TextView) view.findViewById(R.id.txt_next_one);
            this.txtNext2 = (TextView) view.findViewById(R.id.txt_item_next_data);
            this.txtNext3 = (TextView) view.findViewById(R.id.txt_next_unit);
            this.protect_text1 = (TextView) view.findViewById(R.id.txt_status);
            this.protect_text2 = (TextView) view.findViewById(R.id.txt_status_time);
            main = view.findViewById(R.id.rl_main);
            main.setOnClickListener(this);
            view.findViewById(R.id.delete).setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            switch (view.getId()) {

                case R.id.rl_main:
                    // Passes the tapped view, which is the card root, together with the current
                    // adapter position.
                    onItemClickListener.onItemClick(view, getAdapterPosition());
                    break;
                case R.id.delete:
                    int p = getAdapterPosition();
                    onItemClickListener.onDeleteClick(p);
                    break;
            }

        }

    }


}
