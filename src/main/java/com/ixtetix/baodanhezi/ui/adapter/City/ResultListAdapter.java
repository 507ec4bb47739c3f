package com.ixtetix.baodanhezi.ui.adapter.City;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixtetix.baodanhezi.R;
import com.ixtetix.baodanhezi.model.bean.City;

import java.util.List;

/**
 * Search results of the insurer / product picker: one row per matching name.
 */
public class ResultListAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * Null until the first changeData; the list then shows no rows.
     */
    private List<City> mCities;

    public ResultListAdapter(Context context, List<City> cities) {
        this.mContext = context;
        this.mCities = cities;
    }

    /**
     * Shows the given results instead of the previous ones.
     */
    public void changeData(List<City> list) {
        mCities = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mCities == null ? 0 : mCities.size();
    }

    @Override
    public City getItem(int position) {
        return mCities.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_result_list, parent, false);
        }
        TextView txtName = convertView.findViewById(R.id.txt_result_name);
        txtName.setText(mCities.get(position).getName());
        return convertView;
    }
}
