/*
 * Lets the user pick an insurance company or, for a given company id, one of its products, and
 * hands the choice back to the caller. initData reads the mode and id from the launching intent,
 * sets the title and asks the presenter for the list. The presenter answers through
 * getCompanyNameSuccess or getProductNameSuccess, which build the indexed list, store it through
 * DBManager and fill the main ListView. Typing in the search box queries DBManager and shows the
 * matches in a second list, or an add prompt when nothing matches. Picking from either list posts
 * a sticky EventBean holding the mode and the chosen City, then closes the activity.
 */
package com.ixtetix.baodanhezi.ui.activity.policy;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.SPUtils;
import com.ixtetix.baodanhezi.R;
import com.ixtetix.baodanhezi.api.BaseContent;
import com.ixtetix.baodanhezi.contract.CompanyProductContract;
import com.ixtetix.baodanhezi.db.DBManager;
import com.ixtetix.baodanhezi.model.bean.City;
import com.ixtetix.baodanhezi.model.eventBus.EventBean;
import com.ixtetix.baodanhezi.presenter.CompanyProductPresenter;
import com.ixtetix.baodanhezi.ui.adapter.City.CityListAdapter;
import com.ixtetix.baodanhezi.ui.adapter.City.ResultListAdapter;
import com.ixtetix.baodanhezi.utils.CityConfig;
import com.ixtetix.baodanhezi.view.SideLetterBar;
import com.ixtetix.sdk.base.BasePresenter;
import com.ixtetix.sdk.base.activity.BaseMVPCompatActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;

/**
 * 描述: 选择保险公司/产品 activity
 */
public class CompanyActivity extends BaseMVPCompatActivity<CompanyProductContract.ICompanyProductPresenter, CompanyProductContract.ICompanyProductModel> implements CompanyProductContract.ICompanyProductView, View.OnClickListener, CityListAdapter.OnCityClickListener {
    /**
     * Mode of the screen: "company" lists companies and any other value lists products; initData
     * overwrites it from the "city" extra whenever extras exist.
     */
    private String key="company";
    /**
     * An empty id makes getListData request companies, and a non-empty id requests that company's
     * products.
     */
    private String companyID="";
    private ImageView clearBtn;
    private ListView mListView;
    private ListView mResultListView;
    private SideLetterBar mLetterBar;
    private DBManager dbManager;
    private CityListAdapter mCityAdapter;
    private ResultListAdapter mResultAdapter;
    private List<City> mAllCities;
    private List<City> mCities;
    private TextView searchResultTxt,searchResultName;
    /**
     * Assigned by CompanyActivity_ViewBinding rather than in initView.
     */
    TextView rightTv,centerTv;
    private List<City> mHotCities;
    private ViewGroup emptyView;
    public static final String KEY_PICKED_CITY = "picked_city";
    public static final int REQUEST_CODE_PICK_CITY = 2333;
    private static final int LOAD_CITY_DATA = 1011;
    private static final int LOAD_HOT_CITY_DATA = 1012;
    private EditText searchBox;
    private LinearLayout backBtn;
    LinearLayout leftLayout;
    /**
     * Latest search text, kept so the add prompt can pass it to AddCompanyProductActivity as the
     * name.
     */
    private String keyword="";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_company;
    }

    @Override
    protected int setStatusBarColor() {
        return 0;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mListView = (ListView) findViewById(R.id.listview_all_city);
        mListView
                .setAdapter(mCityAdapter);
        TextView tvOverlay = (TextView) findViewById(R.id.tv_letter_overlay);
        mLetterBar = (SideLetterBar) findViewById(R.id.side_letter_bar);
        mLetterBar.setOverlay(tvOverlay);
        // Maps the touched letter to its row position in the adapter and scrolls the full list to
        // that row.
        mLetterBar.setOnLetterChangedListener(new SideLetterBar.OnLetterChangedListener() {
            @Override
            public void onLetterChanged(String letter) {
                int position = mCityAdapter.getLetterPosition(letter);
                mListView.setSelection(position);
            }
        });
        searchBox = (EditText) findViewById(R.id.et_search);
        searchBox.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Each edit, including a clear, re-runs the search with the whole text, and an empty
            // string hides the results, the empty view and the clear button.
            @Override
            public void afterTextChanged(Editable s) {
                keyword=s.toString();
            showNotDataView(keyword);
            }
        });
        emptyView=findViewById(R.id.empty_view);
//添加保险公司
        searchResultName=findViewById(R.id.search_result_name);
        searchResultName.setOnClickListener(this);
        searchResultTxt=findViewById(R.id.search_result_txt);

        mResultListView = (ListView) findViewById(R.id.listview_search_result);
        mResultListView.setAdapter(mResultAdapter);
        // A search hit is returned to the caller in the same way as a tap in the full list.
        mResultListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                back(key,mResultAdapter.getItem(position));
            }
        });
        clearBtn = (ImageView) findViewById(R.id.iv_search_clear);
        backBtn=findViewById(R.id.leftLayout);
        clearBtn.setOnClickListener(this);
        backBtn.setOnClickListener(this);

    }
    /**
     * With an empty keyword this hides the search views. Otherwise it shows the result list and
     * fills it from the DBManager company or product search, chosen by key. When that search
     * returns null or nothing, it shows the empty view with the add prompt instead, and the prompt
     * texts follow the same key check.
     */
    private void showNotDataView(String keyword){
        if(TextUtils.isEmpty(keyword)){
            clearBtn.setVisibility(View.GONE);
            emptyView.setVisibility(View.GONE);
            mResultListView.setVisibility(View.GONE);
        }else{
            clearBtn.setVisibility(View.VISIBLE);
            mResultListView.setVisibility(View.VISIBLE);
            List<City> result = new ArrayList<City>();
            if("company".equals(key)) {
                result = dbManager.searchCompanyCity(keyword);
            }else{
                result = dbManager.searchProductCity(keyword);
            }
            if (result == null || result.size() == 0) {
                emptyView.setVisibility(View.VISIBLE);
                if("company".equals(key)) {
                    searchResultName.setText("添加保险公司");
                    searchResultTxt.setText("没有您要找的保险公司");
                }else{
                    searchResultName.setText("添加保险产品");
                    searchResultTxt.setText("没有您要找的保险产品");
                }
            } else {
                emptyView.setVisibility(View.GONE);
                mResultAdapter.changeData(result);

            }
        }
    }
    /**
     * Reads the mode from the "city" extra and the company id from "id". If extras exist but
     * "city" is missing, key becomes null and the product branch is taken. In product mode the id
     * is also stored in SPUtils under BaseContent.COMPANY_URL. The list request then starts, and
     * its result arrives later through one of the success callbacks.
     */
    @Override
    protected void initData() {
        super.initData();
        dbManager=new DBManager(this);
        mAllCities = new ArrayList<City>();
        mHotCities = new ArrayList<City>();
        mAllCities.clear();
        mHotCities.clear();
        //查看是哪种请求,保险公司/保险产品
        if(getIntent()!=null&& getIntent().getExtras()!=null) {
            Bundle bundle = getIntent().getExtras();
            key = bundle.getString("city");
            companyID=bundle.getString("id");
        }
        if ("company".equals(key)) {
            centerTv.setText("保险公司");
        } else {
            centerTv.setText("保险产品");
            SPUtils.getInstance().put(BaseContent.COMPANY_URL,companyID);
        }
        rightTv.setVisibility(View.GONE);
        getListData(key,companyID);
        mResultAdapter = new ResultListAdapter(this, null);

    }

    @Override
    public BasePresenter initPresenter() {
        return CompanyProductPresenter.newInstance();
    }

    @Override
    public void onLocateClick() {

    }

    /**
     * 返回当前的key,跟model类
     */
    private void back(String key,City result) {
        // A sticky post keeps the last event of this type, so subscribers that register later
        // still receive it.
        EventBus.getDefault().postSticky(new EventBean(key, result));
        finish();
    }

    /**
     * Handles the clear icon, the back layout and the add prompt. The add prompt passes the
     * keyword as "name" and the mode as "type".
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_search_clear:
                // Setting the text also fires afterTextChanged with an empty string, which hides
                // the same views as the lines below.
                searchBox.setText("");
                clearBtn.setVisibility(View.GONE);
                emptyView.setVisibility(View.GONE);
                mResultListView.setVisibility(View.GONE);
                break;
            case R.id.leftLayout:
                finish();
                break;
            case R.id.search_result_name:
                Bundle bundle =new Bundle();
                bundle.putString("name",keyword);
                bundle.putString("type",key);
                startNewActivity(AddCompanyProductActivity.class,bundle);
                break;

            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * 获取保险公司/产品列表数据
     */
    private void getListData(String type,String companyID) {
        // The success callbacks and showNetworkError hide this dialog. Parameters go in a TreeMap,
        // so they are ordered by key, and access_token is read from SPUtils.
        showWaitDialog("加载中。。。");
        Map<String, String> params = new TreeMap<>();
        params.put("access_token", SPUtils.getInstance().getString("access_token"));
        // Only the empty string selects the company request; any other value, null included, adds
        // company_id and requests products.
        if("".equals(companyID)) {
            ((CompanyProductContract.ICompanyProductPresenter) mPresenter).getCompany(params);
        }else{
            params.put("company_id",companyID);
            ((CompanyProductContract.ICompanyProductPresenter) mPresenter).getProduct(params);
        }
    }

    /**
     * Converts the response to JSON, lets CityConfig split it into the full list and the hot list,
     * and shows them through a new CityListAdapter. mCities gets the hot entries appended, but the
     * company data saved is mAllCities. An empty full list opens the add prompt at once. A
     * JSONException only hides the dialog and prints the stack trace.
     */
    @Override
    public void getCompanyNameSuccess(Object data) {
        try {
            String json = JSONObject.toJSONString(data);
            CityConfig config = new CityConfig(mContext, JSONObject.parseObject(json));
            mAllCities = config.getCityList();
            mHotCities = config.getCityHOtList();
            mCities = config.getCityList();
            if (mHotCities.size() > 0) {
                for (int i = 0; i < mHotCities.size(); i++) {
                    mCities.add(mHotCities.get(i));
                }
            }
            mCityAdapter = new CityListAdapter(mContext, mAllCities, mHotCities);
            mCityAdapter.setOnCityClickListener(this);
            mListView
                    .setAdapter(mCityAdapter);
            dbManager.saveCompanyData(mAllCities);
            if (mAllCities.size() == 0) {
                clearBtn.setVisibility(View.VISIBLE);
                mResultListView.setVisibility(View.VISIBLE);
                emptyView.setVisibility(View.VISIBLE);
                if("company".equals(key)) {
                    searchResultName.setText("添加保险公司");
                    searchResultTxt.setText("没有您要找的保险公司");
                }else{
                    searchResultName.setText("添加保险产品");
                    searchResultTxt.setText("没有您要找的保险产品");
                }
            }
            hideWaitDialog();
        } catch (JSONException e) {
            hideWaitDialog();
            e.printStackTrace();
        }

    }

    /**
     * Follows the same flow as getCompanyNameSuccess, with three differences. The saved list is
     * mCities, which includes the appended hot entries. The add prompt appears when the full list
     * holds exactly one entry and there are no hot entries. Any Exception is caught, not only
     * JSONException.
     */
    @Override
    public void getProductNameSuccess(Object data) {
        try {
            String json = JSONObject.toJSONString(data);
            CityConfig config = new CityConfig(mContext, JSONObject.parseObject(json));
            mAllCities = config.getCityList();
            mHotCities = config.getCityHOtList();
            mCities = config.getCityList();
            if (mHotCities.size() > 0) {
                for (int i = 0; i < mHotCities.size(); i++) {
                    mCities.add(mHotCities.get(i));
                }
            }
            mCityAdapter = new CityListAdapter(mContext, mAllCities, mHotCities);
            mCityAdapter.setOnCityClickListener(this);
            mListView
                    .setAdapter(mCityAdapter);
            dbManager.saveProductData(mCities);
            if (mAllCities.size() == 1&&mHotCities.size() == 0) {
                clearBtn.setVisibility(View.VISIBLE);
                mResultListView.setVisibility(View.VISIBLE);
                emptyView.setVisibility(View.VISIBLE);
                if("company".equals(key)) {
                    searchResultName.setText("添加保险公司");
                    searchResultTxt.setText("没有您要找的保险公司");
                }else{
                    searchResultName.setText("添加保险产品");
                    searchResultTxt.setText("没有您要找的保险产品");
                }
            }
            hideWaitDialog();
        } catch (Exception e) {
            hideWaitDialog();
            e.printStackTrace();
        }

    }

    /**
     * Only hides the loading dialog; the list keeps whatever it showed before.
     */
    @Override
    public void showNetworkError() {
        hideWaitDialog();
    }

    /**
     * Called by CityListAdapter for a tap in the full or hot list, and returns the entry under the
     * current mode.
     */
    @Override
    public void onCityClick(City city) {
        back(key,city);
    }

    /**
     * Replaces each pair of adjacent 0xa1 bytes with one space byte and shifts the later bytes
     * left, padding the end so the length stays the same. For example, the bytes 41 a1 a1 42
     * become 41 20 42 20. A pair in the last two bytes becomes a space followed by a zero byte, so
     * 41 a1 a1 gives 41 20 00. The bytes come from getBytes and are decoded again with the
     * platform default charset.
     */
    public static final String removeSpace(String str) {
        byte[] bs = str.getBytes();

        // After a replacement the loop moves on to next, which now holds the byte that followed
        // the pair. A run of three 0xa1 bytes therefore becomes a space, a remaining 0xa1 and a
        // padding space.
        for (int start = 0; start < bs.length; start++) {
            //两个连续的 0xa1 字节视为一个空格
            if(bs[start]==(byte) 0xa1 && start + 1 < bs.length){
                int next = start + 1;
                if(bs[next]==(byte) 0xa1){
                    bs[start]=32;//填上空格
                    if (next != bs.length-1) {
                        //后面的字节逐位前移,末尾补空格
                        for (int i = next; i + 1 < bs.length; i++) {
                            bs[i] = bs[i + 1];
                            if (i + 1 == bs.length - 1) {
                                bs[i + 1] = 32;
                            }
                        }
                    } else {
                        //否则填入结束标签
                        bs[next] = 0;
                    }
                }
            }

        }
        return new String(bs);
    }
    /**
     * Called by CompanyActivity_ViewBinding through the debounced click on leftLayout.
     */
    public void onViewClicked() {
        back();
    }
}
