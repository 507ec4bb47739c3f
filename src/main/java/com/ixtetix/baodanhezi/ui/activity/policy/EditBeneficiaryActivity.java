/*
 * Edits the beneficiary rows of a policy. Each row is an inflated view in llAddItem with a name
 * field and a percentage field, and a map in listBeneficiary tracks the same row. initView builds
 * the leave-confirmation dialog and the history bottom sheet, then initData fills rows from the
 * intent extras, or adds one empty row. Submitting reads the rows into BeneFiciaryBean objects.
 * With a "bean" extra they go to the presenter and are posted on policySuccess; otherwise they are
 * posted at once with the "add_policy_syr" event. The history sheet writes a chosen name into the
 * row whose index is held in shouYiPos.
 */
package com.ixtetix.baodanhezi.ui.activity.policy;

import android.os.Bundle;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixtetix.baodanhezi.R;
import com.ixtetix.baodanhezi.api.BaseContent;
import com.ixtetix.baodanhezi.constant.TDStats;
import com.ixtetix.baodanhezi.contract.NewPolicyEditContract;
import com.ixtetix.baodanhezi.model.bean.BeneFiciaryBean;
import com.ixtetix.baodanhezi.model.bean.DropBean;
import com.ixtetix.baodanhezi.model.bean.PolicyDetailNewBean;
import com.ixtetix.baodanhezi.model.eventBus.EventBean;
import com.ixtetix.baodanhezi.presenter.NewPolicyEditPresenter;
import com.ixtetix.baodanhezi.ui.adapter.BottomDialogAdapter;
import com.ixtetix.baodanhezi.ui.adapter.HisDialogAdapter;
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

public class EditBeneficiaryActivity extends BaseMVPCompatActivity<NewPolicyEditContract.INewPolicyEditPresenter, NewPolicyEditContract.INewPolicyEditModel>
        implements NewPolicyEditContract.INewPolicyEditView {

    protected static final int REQUEST_CODE_FIRST = 1;

    @BindView(R.id.leftImg)
    ImageView leftImg;
    @BindView(R.id.leftTv)
    TextView leftTv;
    @BindView(R.id.leftLayout)
    LinearLayout leftLayout;
    @BindView(R.id.centerTv)
    TextView centerTv;
    @BindView(R.id.rightTv)
    TextView rightTv;
    @BindView(R.id.rightRed)
    TextView rightRed;
    @BindView(R.id.txt_add_item)
    TextView txtAddItem;
    @BindView(R.id.add_submit_item)
    Button addSubmitItem;
    @BindView(R.id.ll_add_item)
    LinearLayout llAddItem;

    protected BottomDialogAdapter bottomDialogAdapter;
    protected BottomSheetDialog bsd1;
    protected BottomSheetDialog bsd2;
    PolicyDetailNewBean policyDetailBean;
    /**
     * Set only in initData when the "bean" extra holds a policy; submitData checks it to choose
     * between the server call and posting the event directly.
     */
    private boolean isShouYi;//isShouYi为true代表修改 ，false代表从文本条过来

    /**
     * Reassigned by every setShouYi call and by every history pick, so it points at the last row
     * touched, not at a fixed row.
     */
    private EditText edShouYiName;
    List<DropBean> listDatas = new ArrayList<>();
    HisDialogAdapter hisDialogAdapter;
    PolicyUpdateDialog alertDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_policy_item;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        centerTv.setText("受益人");
        txtAddItem.setText("添加受益人");

        // Shown when the left header area is tapped; only the confirming button leaves the screen,
        // and the unsubmitted rows are dropped.
        alertDialog = new PolicyUpdateDialog(this, "此页内容返回后不会保存！", "", "", 1,
                new PolicyUpdateDialog.OnDialogButtonClickListener() {
                    @Override
                    public void onDialogButtonClick(int position, boolean isConfirm) {
                        if (isConfirm) {
                            back();
                        }
                    }
                });

        // The history picker is this RecyclerView inside bsd1. It is filled from the JSON list
        // stored under ADDINS_LIST in SPUtils; when nothing is cached, an event asks for it and the
        // picker starts empty.
        RecyclerView recyclerView = (RecyclerView) LayoutInflater.from(this).inflate(R.layout.item_recycler, null);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        listDatas    = new Gson().fromJson(SPUtils.getInstance().getString(BaseContent.ADDINS_LIST), new TypeToken<List<DropBean>>() {
        }.getType());
        if (listDatas == null) {
            EventBus.getDefault().post(new EventBean("get_listDatas", "get_listDatas"));
            listDatas = new ArrayList<>();
        }
        LogUtils.e(listDatas.size() + "历史数据");
        // The adapter is built on this list, and each tap on a row's history link refreshes it
        // with setData before the sheet opens.
        hisDialogAdapter = new HisDialogAdapter(this, listDatas);
        recyclerView.setAdapter(hisDialogAdapter);
        hisDialogAdapter.setOnItemClickListener(new HisDialogAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, DropBean clickBean) {
                // shouYiPos was set by the row's history link just before the sheet opened, so the
                // chosen name lands in that row.
                View viewContent = llAddItem.getChildAt(shouYiPos);
                edShouYiName = (EditText) viewContent.findViewById(R.id.ed_shouYiRen_name);
                edShouYiName.setText(clickBean.getName());
                bsd1.dismiss();
            }
        });
        // bsd1 is only used inside click handlers, so creating it after the listener is wired is
        // enough.
        bsd1 = new BottomSheetDialog(this);
        bsd1.setContentView(recyclerView);
    }

    @Override
    protected void initData() {
        super.initData();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // A non-null "bean" extra means an existing policy is being edited: its beneficiary
            // list seeds the rows and isShouYi routes submitData to the server.
            policyDetailBean = (PolicyDetailNewBean) bundle.getSerializable("bean");
            if (policyDetailBean != null) {
                listBenFicSubmit = policyDetailBean.getBeneficiary_arr();
                isShouYi = true;
            } else {
                // Without a policy, the rows come from the list passed under "syrPolgura".
                listBenFicSubmit = (List<BeneFiciaryBean>) bundle.getSerializable("syrPolgura");
                LogUtils.d(listBenFicSubmit.size() + "添加复现的受益人数据");
            }
        }

        // Each given beneficiary gets a row at index j, in order; with none, a single blank row is
        // shown.
        int size = listBenFicSubmit.size();
        if (size > 0) {
            for (int j = 0; j < listBenFicSubmit.size(); j++) {
                setShouYi(llAddItem, j, listBenFicSubmit.get(j));
            }

        } else {
            setShouYi(llAddItem, 0, null);
        }
    }

    @Override
    public BasePresenter initPresenter() {
        return NewPolicyEditPresenter.newInstance();
    }

    /**
     * The binding class wires all three ids to this method.
     */
    @OnClick({R.id.leftLayout, R.id.rightTv, R.id.ll_add_view})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.leftLayout:
                alertDialog.show();
                break;
            case R.id.rightTv:
                submitData();
                break;

            case R.id.ll_add_view:
                //添加受益人
                TDStats.onEvent(mContext, BaseContent.TJBD_3_08);
                // The limit counts tracked rows in listBeneficiary, and the new row goes at index
                // size, which is the end of llAddItem while the two stay in step. Rows seeded from
                // the intent are not capped, so seeding six rows leaves adding blocked.
                if (listBeneficiary.size() < 5) {
                    setShouYi(llAddItem, listBeneficiary.size(), null);
                } else {
                    ToastUtils.showToast("最多可添加5个受益人");
                }
                break;
        }
    }


    /**
     * 受益人
     */
    protected List<Map<String, Object>> listBeneficiary = new ArrayList<>();
    /**
     * Seeded from the intent, then rebuilt by submitData before it is sent or posted.
     */
    private List<BeneFiciaryBean> listBenFicSubmit = new ArrayList<>();
    /**
     * Index within llAddItem of the row whose history link was tapped last.
     */
    int shouYiPos = 0;

    /**
     * Inflates one beneficiary row and fills it from shouYiBean when one is given. It then inserts
     * the row into linearLayout at position i and appends its map to listBeneficiary. The map
     * object, not an index, ties the row to its data, so deleting a row needs no index shifting.
     */
    private void setShouYi(final LinearLayout linearLayout, final int i, BeneFiciaryBean shouYiBean) {

        final LinearLayout layout = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.add_benefucy_item, null);
        LayoutInflater.from(this);

        final Map<String, Object> map = new HashMap<>();

        ImageView delete = (ImageView) layout.findViewById(R.id.del_baoXianRen);
        edShouYiName = (EditText) layout.findViewById(R.id.ed_shouYiRen_name);
        EditText edShouYiPercent = (EditText) layout.findViewById(R.id.ed_shouYiRen_per);
        TextView textView = (TextView) layout.findViewById(R.id.his_shouYiRen);

        if (shouYiBean == null) {
            map.put("id", "");
        } else {
            edShouYiName.setText(shouYiBean.getName());
            edShouYiPercent.setText(shouYiBean.getProportion());
            map.put("id", shouYiBean.getId());
        }

        map.put("name", edShouYiName);
        map.put("proportion", edShouYiPercent);
        //点击历史受益人
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hiddenKeyboard();
                if (listDatas.size() == 0) {
                    showToast("暂无历史记录");
                } else {
                    hisDialogAdapter.setData(listDatas);
                    // The index is looked up at tap time because earlier deletions may have moved
                    // this row.
                    shouYiPos = linearLayout.indexOfChild(layout);
                    bsd1.show();
                }

            }
        });

        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removes both the view and its map so that submitData no longer sees the row. The
                // map is removed by equality, and each map holds its own EditText objects.
                if (linearLayout.getChildCount() > 0) {
                    if (listBeneficiary.size() > 0) {
                        linearLayout.removeView(layout);
                        linearLayout.requestLayout();
                        linearLayout.invalidate();
                        listBeneficiary.remove(map);
                    }
                }
            }
        });
        linearLayout.addView(layout, i);
        listBeneficiary.add(map);
    }

    /**
     * 提交保存
     * beneficiary 	受益人列表，以 JSON 字符串提交
     */
    private void submitData() {
        // Rebuilt on every submit, in row order. Example: rows with "60" and "40" yield two beans.
        // If a row holds "120", the toast shows and the method returns before anything is sent,
        // and the list keeps only the beans built before that row.
        listBenFicSubmit.clear();
        for (int i = 0; i < listBeneficiary.size(); i++) {
            BeneFiciaryBean beneFiciaryBean = new BeneFiciaryBean();
            EditText textName = (EditText) listBeneficiary.get(i).get("name");
            EditText textshouyi = (EditText) listBeneficiary.get(i).get("proportion");
            String nameStr = textName.getText().toString();
            String shouyiStr = textshouyi.getText().toString();
            // An empty percentage skips the range check and is submitted as an empty string. Only
            // values above 100 are refused; no total across rows is checked.
            if (!"".equals(shouyiStr)) {
                int shouyi = Integer.parseInt(shouyiStr);
                if (shouyi > 100) {
                    ToastUtils.showToast("受益人百分比不能大于100");
                    return;
                }
            }
            beneFiciaryBean.setId((String) listBeneficiary.get(i).get("id"));
            beneFiciaryBean.setName(nameStr);
            beneFiciaryBean.setProportion(shouyiStr);
            listBenFicSubmit.add(beneFiciaryBean);
        }
        LogUtils.e("listBenFicSubmit.size" + listBenFicSubmit.size());
        if (isShouYi) {
            showWaitDialog("加载中。。。");
            // TreeMap keeps the request parameters sorted by key.
            Map<String, String> map = new TreeMap<>();
            map.put("access_token", SPUtils.getInstance().getString("access_token"));
            // policyDetailBean is set whenever isShouYi is true, since initData sets both
            // together.
            map.put("id", policyDetailBean.getId() + "");
            map.put("beneficiary", GsonQuick.toJsonFromList(listBenFicSubmit));
            mPresenter.EditPolicyBeneficy(map);
        } else {
            EventBus.getDefault().post(new EventBean("add_policy_syr", listBenFicSubmit));
            back();
        }
    }


    @Override
    public void policySuccess(String bean) {
        // The server path posts the same event as the local path, but only after the presenter
        // reports success.
        EventBus.getDefault().post(new EventBean("add_policy_syr", listBenFicSubmit));
        hideWaitDialog();
        back();
    }

    @Override
    public void showNetworkError() {
        // On a network failure only the wait dialog closes; the rows stay so the user can submit
        // again.
        hideWaitDialog();
    }

    @Override
    protected int setStatusBarColor() {
        return 0;
    }
}
