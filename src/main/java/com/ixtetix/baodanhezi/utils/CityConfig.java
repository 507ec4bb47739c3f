/*
 * Builds City lists from a JSON result object handed in at construction: getCityList merges every
 * array stored under the "list" object with the "other" array, and getCityHOtList parses
 * "history". A null object yields empty lists.
 */
package com.ixtetix.baodanhezi.utils;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.ixtetix.baodanhezi.model.bean.City;
import com.ixtetix.sdk.utils.GsonQuick;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class CityConfig {
    private JSONObject joDetail;

    public CityConfig(Context context, JSONObject createJsonResultObject) {
        joDetail = createJsonResultObject;
    }

    public List<City> getCityList() {
        List<City> bosList = new ArrayList<City>();
        try {
            if (joDetail != null) {
                // Each value of the "list" map is reserialized with fastjson and parsed as a City
                // array, then appended, so all groups end up in one flat list ahead of the "other"
                // entries.
                Map<String, Object> map = GsonQuick.toObject(joDetail.getString("list"), Map.class);
                Iterator<String> it = map.keySet().iterator();
                while (it.hasNext()) {
                    String key = it.next();
                    Object value = map.get(key);
                    bosList.addAll(JSON.parseArray(JSON.toJSONString(value), City.class));
                }
                List<City> cityOthers = GsonQuick.toList(joDetail.getString("other"), City.class);
                for (int i = 0; i < cityOthers.size(); i++) {
                    bosList.add(cityOthers.get(i));
                }
            }
        } catch (JSONException e) {
            // A fastjson JSONException is only logged, so the cities parsed before the failure are
            // still returned.
            e.printStackTrace();
        }
        return bosList;
    }

    public List<City> getCityHOtList() {
        List<City> bosList = new ArrayList<City>();
        try {
            if (joDetail != null) {
                // Replaces the empty default with the parsed history list.
                bosList = GsonQuick.toList(joDetail.getString("history"), City.class);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return bosList;
    }
}
