/*
 * Lets the user add either an insurance company or an insurance product by name, depending on the
 * "type" extra. The new record is then handed back to earlier screens. initData reads the extras
 * and the cached search conditions, then sets the form up for one of the two modes. onViewClicked
 * drives the type picker, submit and cancel, and getNetData sends the request through the
 * presenter. The success callback builds a City from the submitted name, the returned id and the
 * chosen type, posts it as a sticky event and closes this screen together with CompanyActivity.
 */
package com.ixtetix.baodanhezi.ui.activity.policy;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.OptionsPickerView;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.ixtetix.baodanhezi.R;
import com.ixtetix.baodanhezi.api.BaseContent;
import com.ixtetix.baodanhezi.contract.AddCompanyProductContract;
import com.ixtetix.baodanhezi.model.bean.City;
import com.ixtetix.baodanhezi.model.bean.DropBean;
import com.ixtetix.baodanhezi.model.bean.DropSellectBean;
import com.ixtetix.baodanhezi.model.eventBus.EventBean;
import com.ixtetix.baodanhezi.presenter.AddCompanyProductPresenter;
import com.ixtetix.sdk.base.BasePresenter;
import com.ixtetix.sdk.base.activity.BaseMVPCompatActivity;
import com.ixtetix.sdk.utils.GsonQuick;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;

public class AddCompanyProductActivity extends BaseMVPCompatActivity<AddCompanyProductContract.IAddCompanyProductPresenter, AddCompanyProductContract.IAddCompanyProductModel> implements AddCompanyProductContract.IAddCompanyProductView {

    ImageView leftImg;
    TextView leftTv;
    LinearLayout leftLayout;
    TextView centerTv;
    TextView rightTv;
    TextView addTypeName;
    EditText addComProName;
    TextView addComProType;
    LinearLayout llAddProduct;
    Button btnSubmit;
    LinearLayout llAddComType;
    Button btnCancel;

    private String name = "";
    private String addName ="";
    private String key = "";
    /**
     * Type id sent with a product request. It starts as "1" and changes only when the user picks
     * an entry in setTypeName.
     */
    private String productType = "1";
    private DropSellectBean dropSellectBean;
    /**
     * setOption and genre are parallel lists: genre holds setOption's names in the same order, so
     * picker index i refers to setOption.get(i).
     */
    List<DropBean> setOption=new ArrayList<>();
    List<String> genre = new ArrayList<>();

    @Override
    protected void initData() {
        super.initData();
        Bundle bundle = getIntent().getExtras();
        rightTv.setVisibility(View.GONE);
        if (null != bundle) {
            name = bundle.getString("name");
            // key fixes the mode for the whole screen. "company" gives the company form and
            // request. Any other value gives the product form, including the initial empty string
            // when there are no extras.
            key = bundle.getString("type");
        }

        dropSellectBean = new DropSellectBean();
        dropSellectBean = GsonQuick.toObject(SPUtils.getInstance().getString(BaseContent.SEARCH_CONDITION), DropSellectBean.class);
        // The first entry of the cached type list is dropped before the options are built. For
        // example, with cached types [A, B, C], the picker offers B and C, and index 1 means C.
        dropSellectBean.getType_large().remove(0);
        setOption=dropSellectBean.getType_large();
        for (int i = 0; i < setOption.size(); i++) {
            genre.add(setOption.get(i).getName());
        }
        if ("company".equals(key)) {
            centerTv.setText("添加保险公司");
            addTypeName.setText("保险公司名称");
            llAddProduct.setVisibility(View.GONE);
        } else {
            centerTv.setText("添加保险产品");
            addTypeName.setText("保险产品名称");
            // Product mode starts by showing the name of the first remaining type.
            addComProType.setText(setOption.get(0).getName());
            llAddProduct.setVisibility(View.VISIBLE);
        }
        addComProName.setText(name);
    }

    @Override
    protected int setStatusBarColor() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_company_product;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    @Override
    public BasePresenter initPresenter() {
        return AddCompanyProductPresenter.newInstance();
    }


    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.leftLayout:
                back();
                break;
            case R.id.ll_add_com_pro_type:
                hiddenKeyboard();
                setTypeName();
                break;
            case R.id.btn_submit:
                getNetData(key);
                break;
            case R.id.btn_cancel:
                back();
                break;
        }
    }

    private void getNetData(String key) {
        showWaitDialog("添加中");
        // The submitted name is kept so that success labels the returned record with what was
        // actually sent, even if the field is edited while the request runs.
        addName=addComProName.getText().toString();

        Map<String, String> map = new TreeMap<>();
        map.put("access_token", SPUtils.getInstance().getString("access_token"));
        map.put("name", addComProName.getText().toString());
        if ("company".equals(key)) {
            mPresenter.addCompanyNew(map);
        } else {
            // Products are tied to the company id stored under BaseContent.COMPANY_URL and carry
            // productType as their type.
            map.put("company_id", SPUtils.getInstance().getString(BaseContent.COMPANY_URL));
            map.put("type", productType);
            mPresenter.addProductNew(map);
        }


    }

    @Override
    public void showNetworkError() {
        // Only closes the wait dialog; the form stays filled in, so the user can submit again.
        hideWaitDialog();
    }

    @Override
    public void success(int id, int position) {
        hideWaitDialog();
        City city =new City();
        city.setName(addName);
        city.setId(id);
        city.setType(productType);
        back(key, city);
    }

    private void back(String type, City city) {
        // Posted sticky, so a subscriber that registers after this screen closes still receives
        // the new record. CompanyActivity is finished as well.
        EventBus.getDefault().postSticky(new EventBean(type, city));
        ActivityUtils.finishActivity(CompanyActivity.class);
        finish();
    }


    protected void setTypeName() {

        // A new picker is built on every tap. The selected first-column index is looked up in
        // setOption to set both the label and productType.
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                addComProType.setText(setOption.get(options1).getName());
                productType= String.valueOf(setOption.get(options1).getId());
            }
        }).setSubmitColor(getResources().getColor(R.color.blue_global)).
                setCancelColor(getResources().getColor(R.color.blue_global)).
                setTextColorCenter(Color.BLACK)
                .build();
        pvOptions.setPicker(genre);
        pvOptions.show();
    }
}
