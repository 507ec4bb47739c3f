/*
 * Fills one row per manually entered policy with its name and insured person. The type name and
 * the coverage are each written only when their checks below pass.
 */
package com.ixtetix.baodanhezi.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.ixtetix.baodanhezi.R;
import com.ixtetix.baodanhezi.model.bean.AddPolicyBean;

import java.util.List;

public class ManualFullAdapter  extends BaseCompatAdapter<AddPolicyBean, BaseViewHolder> {

  List<AddPolicyBean>  data;
    public ManualFullAdapter(int layoutResId, List<AddPolicyBean> data) {
        super(layoutResId, data);
        this.data = data;
    }

    public ManualFullAdapter( List<AddPolicyBean> data) {
        super(data);
        this.data = data;
    }

    public ManualFullAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, AddPolicyBean item) {
        helper.setText(R.id.title_name,item.getName());
        TextView textView = helper.getView(R.id.title_insurace);
        textView.setText(item.getInsured());
        // The check is on the premium, but the text written is the type name. When the premium is
        // empty the view is left untouched. A null premium passes the check, because
        // "".equals(null) is false.
        if (!"".equals(item.getPremium())){
            helper.setText(R.id.nian_cost,item.getType_name());
        }
        // Coverage and its detail are joined with no separator. The view is skipped when coverage
        // is empty.
        if (!"".equals(item.getCoverage())){
            helper.setText(R.id.bao_er,item.getCoverage()+item.getCoverage_type_detail());
        }
    }
}
