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
 * Insurer / product picker list. The recently picked entries come first under one header, then
 * all entries, with a letter header wherever the initial of the pinyin changes. A tap hands the
 * entry to the OnCityClickListener.
 */
public class CityListAdapter extends BaseAdapter {

    private Context mContext;
    private List<City> mCities;
    private List<City> mHotCities;
    private OnCityClickListener onCityClickListener;

    public CityListAdapter(Context context, List<City> cities, List<City> hotCities) {
        this.mContext = context;
        this.mCities = cities;
        this.mHotCities = hotCities;
    }

    public void setOnCityClickListener(OnCityClickListener listener) {
        this.onCityClickListener = listener;
    }

    /**
     * Position of the first entry whose initial is letter ("热": the first recently picked entry), or
     * -1 when there is none.
     */
    public int getLetterPosition(String letter) {
        if ("热".equals(letter)) {
            return mHotCities.isEmpty() ? -1 : 0;
        }
        for (int i = 0; i < mCities.size(); i++) {
            if (getLetter(mCities.get(i)).equals(letter)) {
                return mHotCities.size() + i;
            }
        }
        return -1;
    }

    /**
     * Upper-case first letter of the entry's pinyin.
     */
    private String getLetter(City city) {
        return city.getPinyin().substring(0, 1).toUpperCase();
    }

    @Override
    public int getCount() {
        return mHotCities.size() + mCities.size();
    }

    @Override
    public City getItem(int position) {
        if (position < mHotCities.size()) {
            return mHotCities.get(position);
        }
        return mCities.get(position - mHotCities.size());
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_city_list, parent, false);
        }
        TextView txtLetter = convertView.findViewById(R.id.txt_city_letter);
        TextView txtName = convertView.findViewById(R.id.txt_city_name);
        final City city = getItem(position);
        String header = null;
        if (position < mHotCities.size()) {
            if (position == 0) {
                header = "最近选择";
            }
        } else {
            int index = position - mHotCities.size();
            String letter = getLetter(city);
            if (index == 0 || !letter.equals(getLetter(mCities.get(index - 1)))) {
                header = letter;
            }
        }
        if (header == null) {
            txtLetter.setVisibility(View.GONE);
        } else {
            txtLetter.setVisibility(View.VISIBLE);
            txtLetter.setText(header);
        }
        txtName.setText(city.getName());
        txtName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCityClickListener.onCityClick(city);
            }
        });
        return convertView;
    }

    /**
     * Told about a picked entry, and about a tap on the locate row.
     */
    public interface OnCityClickListener {
        void onCityClick(City city);

        void onLocateClick();
    }
}
