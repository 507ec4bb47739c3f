/*
 * Binds the home list of policy entries, picking one of two row layouts from each item's type: a
 * full policy card for type 1 and a photo-upload card for type 0. The constructor registers the
 * type delegate and both layouts. convert then fills the views of the matching layout and wires
 * clicks that go to the listener given through setOnItemClickListener. Clicks pass either the row
 * position, read when the tap happens, or the item's id for deletes. The photo card loads one to
 * three thumbnails and shows a parse-failed or a parse-in-progress state, chosen by the item's
 * refusal text.
 */
package com.ixtetix.baodanhezi.ui.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.util.MultiTypeDelegate;
import com.ixtetix.baodanhezi.R;
import com.ixtetix.baodanhezi.api.BaseContent;
import com.ixtetix.baodanhezi.constant.TDStats;
import com.ixtetix.baodanhezi.model.bean.HomeBean;
import com.ixtetix.baodanhezi.ui.widgets.RemoveRecyclerView.OnItemClickHomeBtomListener;
import com.ixtetix.baodanhezi.utils.ScreenUtil;
import com.ixtetix.sdk.utils.LogUtils;
import com.ixtetix.sdk.widgets.shadowlayoutlib.ShadowDrawable;

import java.util.List;

public class HomeBottomAdapter extends BaseCompatAdapter<HomeBean.ListBean, BaseViewHolder> {

    /**
     * Receives every card callback: status button, card body, delete and thumbnail taps. It must
     * be set before a policy card or delete button is tapped, because those handlers call it
     * directly; only the thumbnail handlers check it for null first.
     */
    OnItemClickHomeBtomListener onItemClickListener;
    List<HomeBean.ListBean> data;

    public void setOnItemClickListener(OnItemClickHomeBtomListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public HomeBottomAdapter(List<HomeBean.ListBean> data) {
        super(data);

        // The delegate uses item.getType() as the view type. Only 1 and 0 have layouts registered
        // below, and convert switches on these same two numbers.
        setMultiTypeDelegate(new MultiTypeDelegate<HomeBean.ListBean>() {

            @Override
            protected int getItemType(HomeBean.ListBean item) {
                //根据你的实体类来判断布局类型
                return item.getType();
            }
        });
        getMultiTypeDelegate()
                .registerItemType(1, R.layout.home_bottom_item)
                .registerItemType(0, R.layout.policy_item_image_1);
    }

    @Override
    protected void convert(BaseViewHolder helper, final HomeBean.ListBean item) {

        // The view type here is the number the delegate returned for this item, so each case binds
        // the views of its own layout.
        switch (helper.getItemViewType()) {
            case 1:

                final TextView txtStatusPolicy = helper.getView(R.id.txt_status_policy);
                // Visibility is set in both branches because row views are recycled. A button
                // hidden for an earlier item would otherwise stay hidden for one that should show
                // it.
                if (item.isShow_button()) {
                    txtStatusPolicy.setVisibility(View.VISIBLE);
                } else {
                    txtStatusPolicy.setVisibility(View.GONE);
                }

                helper.addOnClickListener(R.id.txt_status_policy);
                // Logs a stats event, then reports the row's adapter position. The position is
                // read at tap time, so it stays right after rows above it are inserted or removed.
                txtStatusPolicy.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        TDStats.onEvent(mContext, BaseContent.SY_05);
                        onItemClickListener.onItemBtnClick(view, helper.getAdapterPosition());

                    }
                });

                // Sets the same white shadowed background that the photo card uses, and sets it
                // again on every bind.
                ShadowDrawable.setShadowDrawable((View) helper.getView(R.id.ll_shadow), Color.parseColor("#FFFFFF"), 5, Color.parseColor("#CCE6E6E6"), ScreenUtil.dpToPx(3), 0, 0);
                helper.setText(R.id.bottom_item_baoxian_type, item.getProduct_type_name());
                // Product names longer than 11 characters are cut to their first 11; a
                // 14-character name loses its last 3. Insured names below are cut the same way at
                // 15. Both getters must return non-null strings, since length() is called on them.
                helper.setText(R.id.bottom_item_baoxian_name,
                        item.getProduct_name().length() > 11
                                ? item.getProduct_name().substring(0, 11)
                                : item.getProduct_name());
                // Premium, coverage, insured person and validity are each shown after a Chinese
                // label, with no unit added by this code.
                helper.setText(R.id.bottom_item_yearBaoFei, "保费:" + item.getYear_premium());
                helper.setText(R.id.bottom_item_yearBaoEr, "保额:" + item.getTotal_coverage());
                helper.setText(R.id.bottom_item_BeiBaoRen, "被保险人:" + (item.getInsured().length() > 15 ? item.getInsured().substring(0, 15) : item.getInsured()));
                helper.setText(R.id.bottom_item_Time, "有效期:" + item.getDuration_time());
                // The three "next" texts fill separate views as given, with no formatting here.
                helper.setText(R.id.txt_next_one, item.getNext_text1());
                helper.setText(R.id.txt_item_next_data, item.getNext_text2());
                helper.setText(R.id.txt_next_unit, item.getNext_text3());
                helper.addOnClickListener(R.id.item_policy_ll_length);
                helper.addOnClickListener(R.id.ll_shadow);
                TextView delete = helper.getView(R.id.delete);
                LinearLayout llShadow = helper.getView(R.id.ll_shadow);
                // A tap on the card body sends onItemClick the adapter position at the moment of
                // the tap.
                llShadow.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        onItemClickListener.onItemClick(v, helper.getAdapterPosition());
                    }
                });
                // Delete passes the id of the item bound at this moment, not a position, so the
                // receiver picks the record by id.
                delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        onItemClickListener.onDeleteClick(item.getId());
                    }
                });
                // status_day shows protect_text2 and protect_text3 joined with no separator.
                helper.setText(R.id.txt_status_text, item.getProtect_text1());
                helper.setText(R.id.status_day, item.getProtect_text2() + item.getProtect_text3());
                // Loads the product-type icon from the item's image value into the card's left
                // image view.
                Glide.with(mContext)
                        .load(item.getProduct_type_img())
                        .into((ImageView) helper.getView(R.id.bottom_item_img));

                break;
            case 0:
                // Shows the upload time followed by a note saying policy photos were uploaded.
                helper.setText(R.id.textView_time, item.getUp_time() + " 上传保单照片");
                ShadowDrawable.setShadowDrawable((View) helper.getView(R.id.ll_shadow), Color.parseColor("#FFFFFF"), 5, Color.parseColor("#CCE6E6E6"), ScreenUtil.dpToPx(3), 0, 0);
                ImageView img_1 = helper.getView(R.id.policy_item_img1);
                ImageView img_2 = helper.getView(R.id.policy_item_img2);
                ImageView img_3 = helper.getView(R.id.policy_item_img3);
                ImageView img = helper.getView(R.id.img_policy_item);
                TextView delete0 = helper.getView(R.id.delete);
                TextView home_detail_del = helper.getView(R.id.home_detail_del);
                // Both delete buttons on the photo card send the same item id to onDeleteClick.
                delete0.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        onItemClickListener.onDeleteClick(item.getId());
                    }
                });
                home_detail_del.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        onItemClickListener.onDeleteClick(item.getId());
                    }
                });
                final TextView textView = helper.getView(R.id.textView_yuanYin);
                TextView textViewJi = helper.getView(R.id.textView_ji);

                // The thumbnail count decides which image views show: 1 hides img_2 and img_3, 2
                // hides only img_3, and 3 shows all three. Each branch sets this itself because
                // recycled rows keep the last item's visibility. Thumbnails come from
                // getImg_small, but a tap passes the full image at the same index from getImg, so
                // getImg needs at least as many entries.
                if (item.getImg_small().size() == 1) {
                    img_2.setVisibility(View.GONE);
                    img_3.setVisibility(View.GONE);
                    final String img_s = item.getImg_small().get(0);
                    final String img_ = item.getImg().get(0);
                    LogUtils.e("item.getImg_small().size()======" + item.getImg_small().get(0));
                    Glide.with(mContext)
                            .load(img_s)
                            .into(img_1);

                    // A tap sends the full-size image matching this thumbnail to onItemClickImg,
                    // which is skipped when no listener is set.
                    img_1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (onItemClickListener != null) {
                                onItemClickListener.onItemClickImg(img_);
                                LogUtils.e(img_);
                            }
                        }
                    });

                } else if (item.getImg_small().size() == 2) {
                    // With two thumbnails, img_1 shows small image 0 and img_2 shows small image
                    // 1. Tapping them opens full images 0 and 1.
                    img_2.setVisibility(View.VISIBLE);
                    img_3.setVisibility(View.GONE);
                    LogUtils.e("item.getImg_small().size()======" + item.getImg_small());
                    final String img_s_1 = item.getImg_small().get(0);
                    final String img_s_2 = item.getImg_small().get(1);
                    final String img_1_1 = item.getImg().get(0);
                    final String img_1_2 = item.getImg().get(1);
                    Glide.with(mContext)
                            .load(img_s_1)
                            .into(img_1);
                    Glide.with(mContext)
                            .load(img_s_2)
                            .into(img_2);
                    img_1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (onItemClickListener != null) {
                                onItemClickListener.onItemClickImg(img_1_1);
                                LogUtils.e(img_1_1);
                            }
                        }
                    });
                    img_2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (onItemClickListener != null) {
                                onItemClickListener.onItemClickImg(img_1_2);
                                LogUtils.e(img_1_2);
                            }
                        }
                    });


                } else if (item.getImg_small().size() == 3) {
                    // With three thumbnails, each view shows the small image at its own index and
                    // opens the full image at that same index.
                    img_2.setVisibility(View.VISIBLE);
                    img_3.setVisibility(View.VISIBLE);
                    LogUtils.e("item.getImg_small().size()======" + item.getImg_small());
                    final String img_s_1 = item.getImg_small().get(0);

                    final String img_s_2 = item.getImg_small().get(1);
                    final String img_s_3 = item.getImg_small().get(2);
                    final String img_2_1 = item.getImg().get(0);
                    final String img_2_2 = item.getImg().get(1);
                    final String img_2_3 = item.getImg().get(2);
                    Glide.with(mContext)
                            .load(img_s_1)
                            .into(img_1);
                    Glide.with(mContext)
                            .load(img_s_2)
                            .into(img_2);
                    Glide.with(mContext)
                            .load(img_s_3)
                            .into(img_3);
                    img_1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (onItemClickListener != null) {
                                onItemClickListener.onItemClickImg(img_2_1);
                                LogUtils.e(img_2_1);
                            }
                        }
                    });
                    img_2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (onItemClickListener != null) {
                                onItemClickListener.onItemClickImg(img_2_2);
                                LogUtils.e(img_2_2);
                            }
                        }
                    });
                    img_3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (onItemClickListener != null) {
                                onItemClickListener.onItemClickImg(img_2_3);
                                LogUtils.e(img_2_3);
                            }
                        }
                    });

                }
                // A non-empty refusal text means parsing failed. The row shows a failure image, a
                // message asking for a new upload, the refusal reason and the extra delete button.
                // A null refusal text also takes this branch, because "".equals(null) is false.
                if (!"".equals(item.getImg_refuse())) {
                    Glide.with(mContext)
                            .load(R.mipmap.fail_img)
                            .into(img);
                    textViewJi.setText("照片解析失败\n" + "请重新上传");
                    textView.setVisibility(View.VISIBLE);
                    textView.setText(item.getImg_refuse());
                    home_detail_del.setVisibility(View.VISIBLE);
                } else {
                    // With no refusal text, the progress resource plays as an animated GIF and the
                    // message says parsing is under way, expected within 48 hours. The reason and
                    // the extra delete button are hidden so a recycled failed row does not show
                    // them.
                    Glide.with(mContext)
                            .load(R.mipmap.policy_pro)
                            .asGif().into(img);
                    textViewJi.setText("照片解析中\n" + "预计48小时内完成");
                    textView.setVisibility(View.GONE);
                    home_detail_del.setVisibility(View.GONE);
                }

                break;
            // Any other view type binds nothing.
            default:
                break;

        }

    }
}
