/*
 * Shows the stored list of insured people as a checkable list, lets the user add a new person
 * through a dialog, and saves the selection back to SharedPreferences. initView loads the list,
 * wires the dialog, the footer row that opens it and item toggling, and then mirrors each item's
 * select flag into the list view's checked state. A positive dialog press maps the chosen relation
 * label to a code in setIdentId. addIns then creates the person on the server and appends the
 * result already selected. Submitting writes the flags back, posts a sticky "add_ins" event and
 * leaves.
 */
package com.ixtetix.baodanhezi.ui.activity.policy;

import android.content.Context;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixtetix.baodanhezi.R;
import com.ixtetix.baodanhezi.api.Api;
import com.ixtetix.baodanhezi.api.BaseContent;
import com.ixtetix.baodanhezi.api.BaseUrl;
import com.ixtetix.baodanhezi.api.helper.RetrofitCreateHelper;
import com.ixtetix.baodanhezi.api.helper.base.APIResult;
import com.ixtetix.baodanhezi.model.bean.DropBean;
import com.ixtetix.baodanhezi.model.eventBus.EventBean;
import com.ixtetix.baodanhezi.model.eventBus.GoToHomeEvent;
import com.ixtetix.baodanhezi.ui.widgets.AddInsDialog;
import com.ixtetix.sdk.base.BasePresenter;
import com.ixtetix.sdk.base.activity.BaseMVPCompatActivity;
import com.ixtetix.sdk.widgets.SelectListView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddInsuredActivity extends BaseMVPCompatActivity {

    ImageView leftImg;
    TextView leftTv;
    LinearLayout leftLayout;
    TextView centerTv;
    TextView rightTv;
    TextView txtNoDataBaoXianRen;
    LinearLayout noDataLl;
    LinearLayout lvMain;
    SelectListView listView;
    Button addSubmit;

    Gson gson = new Gson();
    /**
     * The same list object is handed to CustomAdapter, so items appended in addIns appear after
     * notifyDataSetChanged without rebinding.
     */
    protected List<DropBean> options1Items = new ArrayList<>();
    CustomAdapter adapter;
    AddInsDialog addInsDialog;
    /**
     * Identity code sent by addIns. It starts at 2 and keeps the last matched value when
     * setIdentId receives an unknown label.
     */
    private int indentity = 2;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_insured;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        centerTv.setText("选择被保险人");

        options1Items = gson.fromJson(SPUtils.getInstance().getString(BaseContent.ADDINS_LIST),
                new TypeToken<List<DropBean>>() {}.getType());

        addInsDialog = new AddInsDialog(this, 1, new AddInsDialog.OnDialogButtonClickListener() {

            @Override
            public void onDialogButtonClick(int id, boolean isPositiveBtnClick, String name, String identityType) {
                // A positive press does not dismiss the dialog here. addIns closes it only after
                // the server accepts the person, so a failure leaves it open for correction.
                if (isPositiveBtnClick) {
                    setIdentId(name, identityType);
                } else {
                    addInsDialog.dismiss();
                }
            }
        });


        listView = (SelectListView) findViewById(R.id.listView);
        adapter = new CustomAdapter(options1Items);


        LayoutInflater mInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View footView = mInflater.inflate(R.layout.add_ins_bootom, null);

        LinearLayout ll_add_baoXianRen = (LinearLayout) footView.findViewById(R.id.ll_add_baoXianRen);

        ll_add_baoXianRen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addInsDialog.show();
            }
        });

        // The footer row sits after the data rows, at index options1Items.size().
        listView.addFooterView(footView);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Toggles the item's own flag; getView draws the checkbox from it.
                if (!options1Items.get(position).isSelect()) {
                    options1Items.get(position).setSelect(true);
                } else {
                    options1Items.get(position).setSelect(false);
                }
                adapter.notifyDataSetChanged();
            }
        });

        // Copies each stored flag into the list view's checked state, so that
        // getCheckedItemPositions on submit starts from what was saved.
        for (int i = 0; i < options1Items.size(); i++) {
            if (options1Items.get(i).isSelect()) {
                listView.setItemChecked(i, true);
            } else {
                listView.setItemChecked(i, false);
            }
            adapter.notifyDataSetChanged();
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.leftLayout:
                back();
                break;
            case R.id.add_submit:
                SparseBooleanArray array = listView.getCheckedItemPositions();
                for (int i = 0; i < array.size(); i++) {
                    // the sparse array's index is not the list position; keyAt gives the position
                    int key = array.keyAt(i);
                    boolean value = array.valueAt(i);
                    // key < size skips the footer row. Entries are only set to true in this loop,
                    // so a flag that is already true in the stored list stays true.
                    if (value && key < options1Items.size()) {
                        options1Items.get(key).setSelect(true);
                    }
                }
                // Persists the whole list with its flags under the same key initView reads, before
                // posting the sticky event.
                SPUtils.getInstance().put(BaseContent.ADDINS_LIST, gson.toJson(options1Items));
                EventBus.getDefault().postSticky(new EventBean("add_ins"));
                back();
                break;
        }
    }

    @Override
    public BasePresenter initPresenter() {
        return null;
    }


    private class CustomAdapter extends BaseAdapter {
        List<DropBean> data;
        private int selectItem = -1;  //初始为-1

        public CustomAdapter(List<DropBean> data) {
            this.data = data;
        }

        @Override
        public int getCount() {
            return data.size();
        }

        @Override
        public Object getItem(int i) {
            return data.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            ViewHolder holder;
            // Rows are recycled: a view is inflated only when none is passed in, and the holder
            // cached in its tag avoids repeated findViewById calls.
            if (view == null) {
                view = getLayoutInflater().inflate(R.layout.select_ins_item, viewGroup, false);
                holder = new ViewHolder();
                holder.txtContent = (TextView) view.findViewById(R.id.tv_content);
                holder.check = (CheckBox) view.findViewById(R.id.checkbox);
                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }
            holder.txtContent.setText(data.get(i).getName());
            holder.check.setChecked(data.get(i).isSelect());




            return view;
        }


        class ViewHolder {
            TextView txtContent = null;
            ImageView iv = null;
            CheckBox check = null;
        }
    }
    public void setIdentId(String name,String identityType){
        // Maps the relation label to its code; for example, "儿子" gives 4 and "宠物" gives 9.
        if("本人".equals(identityType)){
            indentity=1;
        }else if("妻子".equals(identityType)){
            indentity=2;
        }else if("丈夫".equals(identityType)){
            indentity=6;
        }else if("儿子".equals(identityType)){
            indentity=4;
        }else if("女儿".equals(identityType)){
            indentity=7;
        }else if("父亲".equals(identityType)){
            indentity=3;
        }else if("母亲".equals(identityType)){
            indentity=8;
        }else if("宠物".equals(identityType)){
            indentity=9;
        }else if("其他".equals(identityType)){
            indentity=5;
        }
        // An empty name shows a toast and stops before any request is sent. The code chosen above
        // stays in indentity.
        if(name.isEmpty()&&"".equals(name)){
            ToastUtils.showLong("您还没有填写被保人姓名");
            return;
        }
        addIns(name);
    }
    public void addIns(String name){

        // TreeMap keeps the parameters sorted by key. The optional profile fields are sent as
        // empty strings.
        Map map = new TreeMap();
        map.clear();
        map.put("name", name);
        map.put("identity", indentity+"");
        map.put("image", "");
        map.put("birthday", "");
        map.put("work", "");
        map.put("income", "");
        map.put("loan", "");
        map.put("access_token", SPUtils.getInstance().getString("access_token"));


        RetrofitCreateHelper.createApi(Api.class, BaseUrl.newUrl)
                .addDialogIns(map)
                .enqueue(new Callback<APIResult<DropBean>>() {
                    @Override
                    public void onResponse(Call<APIResult<DropBean>> call, Response<APIResult<DropBean>> response) {
                        // A null body, as Retrofit returns for an HTTP error status, is reported
                        // with the response message and changes nothing.
                        if (response.body() == null) {
                            ToastUtils.showLong(response.message());
                            return;
                        }
                        // Result code 0 means the person was created. The returned bean is marked
                        // selected, appended, and checked at its new last index, which is size
                        // minus one after the add. For example, with three stored people the new
                        // one lands at position 3.
                        if(response.body().getResult_code()==0) {
                            DropBean data = response.body().getData();
                            data.setSelect(true);
                            options1Items.add(data);
                            listView.setItemChecked(options1Items.size() - 1, true);
                            adapter.notifyDataSetChanged();
                            addInsDialog.dismiss();
                            // Posted non-sticky, so only subscribers registered at this moment
                            // receive it.
                            EventBus.getDefault().post(new GoToHomeEvent("5"));
                        }else{
                            ToastUtils.showLong(response.body().getResult_msg());
                        }
                    }

                    @Override
                    public void onFailure(Call<APIResult<DropBean>> call, Throwable t) {
                        // Network or parsing failures only show the throwable's message; the
                        // dialog stays open.
                        ToastUtils.showLong(t.getMessage());
                    }

                });
    }
    @Override
    protected void onPause() {
        super.onPause();

        //options1Items是泛型为DropBean类型的数据源
    }

    @Override
    protected int setStatusBarColor() {
        return 0;
    }


}
