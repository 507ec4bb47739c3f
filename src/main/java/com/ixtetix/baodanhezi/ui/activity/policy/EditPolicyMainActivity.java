/*
 * Builds an editable list of main coverage rows (name, content, coverage amount, unit), pre-filled
 * from a policy passed in the intent or from rows entered earlier, and turns them back into
 * MainPolicyBean objects when the user taps the right title button. Each row's input views are
 * kept in a per-row map in listAddFu, and submitData reads those maps in insertion order. In edit
 * mode the rows go to the presenter as JSON, and policySuccess posts them on EventBus before
 * closing. In add mode they are posted and the page closes at once. One bottom sheet is shared by
 * all rows for picking the unit.
 */
package com.ixtetix.baodanhezi.ui.activity.policy;

import android.os.Bundle;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputFilter;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.ixtetix.baodanhezi.R;
import com.ixtetix.baodanhezi.api.BaseContent;
import com.ixtetix.baodanhezi.constant.TDStats;
import com.ixtetix.baodanhezi.contract.NewPolicyEditContract;
import com.ixtetix.baodanhezi.model.bean.DropBean;
import com.ixtetix.baodanhezi.model.bean.DropSellectBean;
import com.ixtetix.baodanhezi.model.bean.MainPolicyBean;
import com.ixtetix.baodanhezi.model.bean.PolicyDetailNewBean;
import com.ixtetix.baodanhezi.model.eventBus.EventBean;
import com.ixtetix.baodanhezi.presenter.NewPolicyEditPresenter;
import com.ixtetix.baodanhezi.ui.adapter.BottomDialogAdapter;
import com.ixtetix.baodanhezi.ui.widgets.EditInputAllFilter;
import com.ixtetix.baodanhezi.utils.EditTextJudgeNumberWatcher;
import com.ixtetix.sdk.base.BasePresenter;
import com.ixtetix.sdk.base.activity.BaseMVPCompatActivity;
import com.ixtetix.sdk.utils.GsonQuick;
import com.ixtetix.sdk.utils.LogUtils;
import com.ixtetix.sdk.utils.ToastUtils;
import com.ixtetix.sdk.widgets.Dialog.PolicyUpdateDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import butterknife.BindView;
import butterknife.OnClick;

import org.greenrobot.eventbus.EventBus;

public class EditPolicyMainActivity
        extends BaseMVPCompatActivity<NewPolicyEditContract.INewPolicyEditPresenter, NewPolicyEditContract.INewPolicyEditModel>
        implements NewPolicyEditContract.INewPolicyEditView {
    @BindView(R.id.leftImg) ImageView leftImg;
    @BindView(R.id.leftTv) TextView leftTv;
    @BindView(R.id.leftLayout) LinearLayout leftLayout;
    @BindView(R.id.centerTv) TextView centerTv;
    @BindView(R.id.rightTv) TextView rightTv;
    @BindView(R.id.rightRed) TextView rightRed;
    @BindView(R.id.txt_add_item) TextView txtAddItem;
    @BindView(R.id.add_submit_item) Button addSubmitItem;
    @BindView(R.id.ll_add_item) LinearLayout llAddItem;
    /**
     * Set only when the intent carries a "bean" extra; its non-null value switches the page into
     * edit mode and supplies the policy id sent on submit.
     */
    PolicyDetailNewBean policyDetailBean;
    List<DropBean> setOption = new ArrayList<>();
    List<String> genre = new ArrayList<>();
    /**
     * Unit labels in the order the bottom sheet lists them; setCoverageType maps this same order
     * to codes 1 to 4, and index 3 ("份") is the whole-number unit.
     */
    protected List<String> totalCoverageTypeList = new ArrayList<>();
    protected InputFilter[] filtersAll = new InputFilter[]{new EditInputAllFilter()};
    PolicyUpdateDialog alertDialog;//返回
    String yearType = "";
    String coverType = "";
    protected static final int REQUEST_CODE_FIRST = 1;
    /**
     * One map per visible row, in insertion order, holding the row's "id" string and its name,
     * content, coverage and coverage_type views; submitData reads rows only from here.
     */
    protected List<Map<String, Object>> listAddFu = new ArrayList<>();//记录添加附加险
    /**
     * Refilled from listAddFu on each submit, so it always reflects the current rows rather than
     * the initial data.
     */
    protected List<MainPolicyBean> listBaoZhangItemSubmit = new ArrayList<>();//记录修改提交主险的数据
    /**
     * True only when a policy bean was received; selects the network path in submitData instead of
     * posting directly.
     */
    private boolean isAddPolicy;
    /**
     * Shared across rows and overwritten by each setBaoZhangItem call, so it only reflects the
     * most recently built row.
     */
    private boolean isFen;//是否是分为单位
    protected String product_type;
    protected BottomDialogAdapter bottomDialogAdapter;
    protected BottomSheetDialog bsd2;
    /**
     * Always set to 3 before the sheet opens, so the item click always writes the picked label
     * into the row's unit view.
     */
    int baType = 3;//1为保险种类  2单位   3总保额

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_policy_item;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        centerTv.setText("保障项目");
        txtAddItem.setText("添加保障项目");
        // Leaving through the left button always goes through this confirmation; only the positive
        // button calls back(), so nothing is saved or posted on that path.
        alertDialog = new PolicyUpdateDialog(EditPolicyMainActivity.this, "此页内容返回后不会保存！", "", "", 1,
                new PolicyUpdateDialog.OnDialogButtonClickListener() {
                    @Override
                    public void onDialogButtonClick(int position, boolean isClickPositive) {
                        if (isClickPositive) {//返回上层页面
                            back();
                        }
                    }
                });
        // A single RecyclerView, adapter and BottomSheetDialog are built once and reused by every
        // row; each unit click swaps in the data and a new item listener bound to that row's
        // views.
        RecyclerView rv_category_parent = (RecyclerView) LayoutInflater.from(this).inflate(R.layout.item_recycler, null);
        rv_category_parent.setItemAnimator(new DefaultItemAnimator());
        rv_category_parent.setLayoutManager(new LinearLayoutManager(this));
        bottomDialogAdapter = new BottomDialogAdapter(this, null);
        rv_category_parent.setAdapter(bottomDialogAdapter);
        bsd2 = new BottomSheetDialog(this);
        bsd2.setContentView(rv_category_parent);
    }

    @Override
    protected int setStatusBarColor() {
        return 0;
    }

    @Override
    protected void initData() {
        super.initData();
        DropSellectBean dropBean = new DropSellectBean();
        // Reads the cached search conditions saved as JSON in SPUtils and removes the first
        // type_large entry before building the genre name list.
        dropBean = GsonQuick.toObject(SPUtils.getInstance().getString(BaseContent.SEARCH_CONDITION), DropSellectBean.class);
        List<DropBean> type_Large = dropBean.getType_large();
        type_Large.remove(0);
        setOption = dropBean.getType_large();
        for (int i = 0; i < setOption.size(); i++) {
            genre.add(setOption.get(i).getName());
        }
        // Without extras, listBaoZhangItemSubmit stays the empty list from the field and one blank
        // row is shown.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            policyDetailBean = (PolicyDetailNewBean) bundle.getSerializable("bean");
            if (policyDetailBean != null) {
                listBaoZhangItemSubmit = policyDetailBean.getMain(); //获取主险 更新界面时用
                isAddPolicy = true;//这个是修改页面
            } else {//如果是添加主险
                //获取之前填写的主险数据
                listBaoZhangItemSubmit = (List<MainPolicyBean>) bundle.getSerializable("mainPolgura");
                LogUtils.d(listBaoZhangItemSubmit.size() + "添加复现的主险数据");
            }
        }
        totalCoverageTypeList.add("万元");
        totalCoverageTypeList.add("元");
        totalCoverageTypeList.add("美元");
        totalCoverageTypeList.add("份");
        //添加保障项目
        if (listBaoZhangItemSubmit.size() > 0) {
            for (int i = 0; i < listBaoZhangItemSubmit.size(); i++) {
                setBaoZhangItem(llAddItem, i, listBaoZhangItemSubmit.get(i));

            }
        } else {
            setBaoZhangItem(llAddItem, 0, null);//默认现实第一条
        }
    }


    @OnClick({R.id.leftLayout, R.id.ll_add_view, R.id.rightTv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.leftLayout://返回
                alertDialog.show();
                break;
            case R.id.rightTv://完成
                submitData();
                break;
            case R.id.ll_add_view://点击添加保障项目
                TDStats.onEvent(mContext, BaseContent.TJBD_3_08);
                // The cap counts every row in listAddFu, including pre-filled ones; e.g. 30 loaded
                // rows leave no room to add.
                if (listAddFu.size() >= 30) {//只能最多30条
                    ToastUtils.showToast("最多添加30个内容");
                } else {
                    // Passing the current row count as the index places the new row after those
                    // already added.
                    setBaoZhangItem(llAddItem, listAddFu.size(), null);
                }
                break;

        }
    }

    /**
     * Inflates one row, fills it from bean or leaves it blank, wires its unit picker and delete
     * button, then adds it to llAdd at index size and records its map in listAddFu.
     */
    private void setBaoZhangItem(LinearLayout llAdd, int size, MainPolicyBean bean) {
        //添加保障项目

        final LinearLayout inflate = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.add_policy_item3, null);
        LayoutInflater mInflater = LayoutInflater.from(this);
        final Map<String, Object> map = new HashMap<>();
        ImageView del_add_baozhang_baozhang = inflate.findViewById(R.id.del_add_baozhang_baozhang);
        EditText ed_add_baozhang_name = inflate.findViewById(R.id.ed_add_baozhang_name);
        EditText ed_add_baozhang_cost = inflate.findViewById(R.id.ed_add_baozhang_cost);
        final EditText ed_add_baozhang_limt = inflate.findViewById(R.id.ed_add_baozhang_limt);
        final TextView totalCoverageType = inflate.findViewById(R.id.add_total_coverage_type);
        totalCoverageType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is replaced on every open, so a pick always updates the row whose
                // unit view was tapped.
                bottomDialogAdapter.setData(totalCoverageTypeList);
                baType = 3;
                bsd2.show();
                bottomDialogAdapter.setOnItemClickListener(new BottomDialogAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View v, int position, String item) {
                        if (baType == 3) {
                            totalCoverageType.setText(item);
                        }

                        bsd2.dismiss();
                        // Position 3 is "份" in totalCoverageTypeList, which takes whole numbers
                        // only; the other units allow a decimal point checked by
                        // EditTextJudgeNumberWatcher.
                        if (position == 3) {
                            ed_add_baozhang_limt.setInputType(EditorInfo.TYPE_CLASS_NUMBER);//数字限制无小数点
                            ed_add_baozhang_limt.setFilters(filtersAll);
                        } else {
                            ed_add_baozhang_limt.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);//有小数点
                            ed_add_baozhang_limt.addTextChangedListener(new EditTextJudgeNumberWatcher(ed_add_baozhang_limt));
                        }

                    }
                });
            }
        });
        // Only a stored row whose unit text is exactly "份" starts with whole-number input; new
        // rows start in decimal mode.
        totalCoverageType.setText(coverType);
        isFen = bean != null && "份".equals(bean.getCoverage_type_detail());
        if (isFen) {//如果是以分为单位
            ed_add_baozhang_limt.setInputType(EditorInfo.TYPE_CLASS_NUMBER);//数字限制无小数点
            ed_add_baozhang_limt.setFilters(filtersAll);
        } else {
            ed_add_baozhang_limt.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);//有小数点
            ed_add_baozhang_limt.addTextChangedListener(new EditTextJudgeNumberWatcher(ed_add_baozhang_limt));

        }
        if (bean == null) {//如果是新增加的

            // New rows carry an empty id, which submitData copies into the bean unchanged.
            map.put("id", "");//如果是一开始的条目 结构里加个id
            // New rows default to the first unit, "万元".
            totalCoverageType.setText(totalCoverageTypeList.get(0));


        } else {//获取网络的数据
            ed_add_baozhang_name.setText(bean.getName());
            ed_add_baozhang_cost.setText(bean.getContent());
            ed_add_baozhang_limt.setText(bean.getCoverage());
            totalCoverageType.setText(bean.getCoverage_type_detail());
            // Keeping the server id lets the submitted bean refer back to the existing row.
            map.put("id", bean.getId());//如果是一开始的条目 结构里加个id
        }

        map.put("name", ed_add_baozhang_name);
        map.put("content", ed_add_baozhang_cost);
        map.put("coverage", ed_add_baozhang_limt);
        map.put("coverage_type", totalCoverageType);

        del_add_baozhang_baozhang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The row's view and its map leave together, so listAddFu and the layout keep the
                // same rows.
                if (llAdd.getChildCount() > 0 && listAddFu.size() > 0) {
                    llAdd.removeView(inflate);
                    llAdd.requestLayout();
                    llAdd.invalidate();
                    listAddFu.remove(map);
                }

            }
        });
        // The view is added before its map is recorded; both happen for every row, keeping list
        // positions and child positions aligned.
        llAdd.addView(inflate, size);
        listAddFu.add(map);

    }

    /**
     * Reads the current text from each row's stored views; unit labels become codes through
     * setCoverageType, so an unknown label is sent as 1.
     */
    private void submitData() {
        listBaoZhangItemSubmit.clear();
        for (int i = 0; i < listAddFu.size(); i++) {
            MainPolicyBean bean = new MainPolicyBean();

            String fuName = ((EditText) listAddFu.get(i).get("name")).getText().toString();
            String limte = ((EditText) listAddFu.get(i).get("coverage")).getText().toString();
            String cost = ((EditText) listAddFu.get(i).get("content")).getText().toString();
            String chooseType = ((TextView) listAddFu.get(i).get("coverage_type")).getText().toString();

            bean.setId((String) listAddFu.get(i).get("id"));
            bean.setName(fuName);
            bean.setCoverage(limte);
            bean.setContent(cost);
            bean.setCoverage_type(setCoverageType(chooseType));
            listBaoZhangItemSubmit.add(bean);
        }

        LogUtils.e("listBaoZhangItemSubmit.size" + listBaoZhangItemSubmit.size());
        // Edit mode: shows a wait dialog and hands off to the presenter; the page stays open until
        // policySuccess or showNetworkError hides the dialog.
        if (isAddPolicy) {
            showWaitDialog("加载中。。。");
            // TreeMap keeps the parameters sorted by key: access_token, id, main_policy.
            Map<String, String> olicyMap = new TreeMap<>();
            String access_token = SPUtils.getInstance().getString("access_token");
            olicyMap.put("access_token", access_token);
            olicyMap.put("id", policyDetailBean.getId() + "");//id 必传
            olicyMap.put("main_policy", GsonQuick.toJsonFromList(listBaoZhangItemSubmit));
            mPresenter.EditPolicyMain(olicyMap);
        } else {
            // Add mode posts the same "add_policy_gu_main" event the edit path posts after
            // success, so the receiver handles both the same way.
            EventBus.getDefault().post(new EventBean("add_policy_gu_main", listBaoZhangItemSubmit));
            back();
        }

    }

    /**
     * Called after the presenter's edit request succeeds; the response string is not used, and the
     * locally built list is what gets posted.
     */
    @Override
    public void policySuccess(String data) {
        hideWaitDialog();
        EventBus.getDefault().post(new EventBean("add_policy_gu_main", listBaoZhangItemSubmit));
        back();
    }

    /**
     * Only hides the wait dialog; the rows stay on screen so the user can submit again.
     */
    @Override
    public void showNetworkError() {
        hideWaitDialog();
    }

    /**
     * Maps a unit label to its code: "万元" 1, "元" 2, "美元" 3, "份" 4; any other text, including
     * empty, keeps the default 1.
     */
    private int setCoverageType(String chooseType) {
        int type = 1;//1万元  2 元 3美元 4份
        if ("万元".equals(chooseType)) {
            type = 1;
        } else if ("元".equals(chooseType)) {
            type = 2;
        } else if ("美元".equals(chooseType)) {
            type = 3;
        } else if ("份".equals(chooseType)) {
            type = 4;
        }
        return type;
    }

    @Override
    public BasePresenter initPresenter() {
        // Supplies the presenter instance behind mPresenter, which submitData uses for
        // EditPolicyMain.
        return NewPolicyEditPresenter.newInstance();
    }
}
