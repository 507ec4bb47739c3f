/*
 * Binds a mixed policy list with two row layouts chosen by each item's type: type 1 uses a policy
 * card layout and type 0 an uploaded-photo status layout. The constructor installs a
 * MultiTypeDelegate that maps each item to its getType() value and registers a layout for each
 * type. convert then switches on the holder's view type to fill the views of the matching layout.
 */
package com.ixtetix.baodanhezi.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.util.MultiTypeDelegate;
import com.ixtetix.baodanhezi.R;
import com.ixtetix.baodanhezi.model.bean.MyPolicyBean;

import java.util.List;

public class PolicyListAdapter extends BaseCompatAdapter<MyPolicyBean, BaseViewHolder> {

    com.ixtetix.baodanhezi.ui.widgets.RemoveRecyclerView.OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(com.ixtetix.baodanhezi.ui.widgets.RemoveRecyclerView.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public PolicyListAdapter(Context mContext, List<MyPolicyBean> data) {
        super(data);
        // Only types 0 and 1 get a layout registered here, so getType() should return one of those
        // two values.
        setMultiTypeDelegate(new MultiTypeDelegate<MyPolicyBean>() {
            @Override
            protected int getItemType(MyPolicyBean entity) {
                return entity.getType();
            }
        });
        getMultiTypeDelegate().registerItemType(1, R.layout.policy_item_1)
                .registerItemType(0, R.layout.policy_item_image_1);


    }

    @Override
    protected void convert(BaseViewHolder helper, MyPolicyBean item) {
        // The holder's view type is the item's getType() value through the delegate, so each case
        // matches a registered layout; any other value binds nothing.
        switch (helper.getItemViewType()) {
            case 0:
                helper.setText(R.id.textView_time, item.getUp_time() + " 上传保单照片");
                // Only an exactly empty refuse text counts as still processing; any other value,
                // null included, takes the failure branch and shows the refuse text as the reason.
                if ("".equals(item.getImg_refuse())) {
                    helper.setText(R.id.textView_ji, "图片解析中，预计48小时内完成");
                    // The reason view's visibility is set in both branches because recycled rows
                    // may carry it over from another item.
                    helper.getView(R.id.textView_yuanYin).setVisibility(View.GONE);
                } else {
                    helper.setText(R.id.textView_ji, "图片解析失败");
                    helper.getView(R.id.textView_yuanYin).setVisibility(View.VISIBLE);
                    helper.setText(R.id.textView_yuanYin, item.getImg_refuse());
                }

                break;
            case 1:
                ImageView img = helper.getView(R.id.policy_item_img);

                helper.setText(R.id.policy_item_baoxian_name, item.getCompany_name() + "-" + item.getProduct_name());
                helper.setText(R.id.policy_item_yearBaoFei, "年保费:" + item.getYear_premium_v21000());
                helper.setText(R.id.policy_item_yearBaoEr, "保额:" + item.getTotal_coverage() + "元");
                helper.setText(R.id.policy_item_BeiBaoRen, "被保险人:" + item.getInsured());
                helper.setText(R.id.policy_item_Time, "有效期:" + item.getDuration_time());
                Glide.with(mContext)
                        .load(item.getProduct_img())
                        .into(img);
                // This sets the time view's final text: the status text alone when the day value
                // is empty, otherwise the status, a line break and the day count with the day
                // suffix, so status "S" and day "30" gives "S\n30天"; getDay() must not be null.
                if ((item.getDay()).equals("")) {
                    helper.setText(R.id.policy_item_Time, item.getStatus_text());
                } else {
                    helper.setText(R.id.policy_item_Time, item.getStatus_text() + "\n" + item.getDay() + "天");

                }
                break;
        }
    }
}
