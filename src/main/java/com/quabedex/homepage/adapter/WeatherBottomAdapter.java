/*
 * Binds each WeatherKeyValueBean to a row of three label/value cells. Each slot follows the same
 * steps: a slot with an empty key is hidden together with its value, and a shown value gets its
 * unit appended only when the unit is present. Both branches set visibility because rows are
 * recycled.
 */
package com.quabedex.homepage.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quabedex.common.utils.StringUtils;
import com.quabedex.homepage.R;
import com.quabedex.homepage.bean.WeatherKeyValueBean;

public class WeatherBottomAdapter extends BaseQuickAdapter<WeatherKeyValueBean, BaseViewHolder> {



    private Context mContext;

    public WeatherBottomAdapter(Context context) {
        super(R.layout.item_weather_bottom);
        mContext = context;
    }

    /**
     * Called per visible row; each slot reads its own key, value and unit getters, so a bean that
     * fills only key1 shows a single cell.
     */
    @Override
    protected void convert(BaseViewHolder baseViewHolder, WeatherKeyValueBean weather) {
        TextView itemKey1 = baseViewHolder.getView(R.id.item_key_1);
        TextView itemKey2 = baseViewHolder.getView(R.id.item_key_2);
        TextView itemKey3 = baseViewHolder.getView(R.id.item_key_3);
        TextView itemValue1 = baseViewHolder.getView(R.id.item_value_1);
        TextView itemValue2 = baseViewHolder.getView(R.id.item_value_2);
        TextView itemValue3 = baseViewHolder.getView(R.id.item_value_3);
        // Key and value views are toggled together so a value never shows without its label.
        if (!TextUtils.isEmpty(weather.getKey1())) {
            itemKey1.setVisibility(View.VISIBLE);
            itemValue1.setVisibility(View.VISIBLE);
            itemKey1.setText(weather.getKey1());
            // A unit that is empty or the literal text null is dropped: value 12 with unit km
            // shows 12km, while unit null shows just 12.
            if (!TextUtils.isEmpty(weather.getUnit1()) && !weather.getUnit1().equals("null")) {
                itemValue1.setText(StringUtils.isEmptyReplace(weather.getValue1() + weather.getUnit1()));
            } else {
                itemValue1.setText(StringUtils.isEmptyReplace(weather.getValue1()));
            }
        } else {
            itemKey1.setVisibility(View.GONE);
            itemValue1.setVisibility(View.GONE);
        }
        // Slots two and three also treat a key that is the literal text null as absent and hide
        // the slot.
        if (!TextUtils.isEmpty(weather.getKey2()) && !weather.getKey2().equals("null")) {
            itemKey2.setVisibility(View.VISIBLE);
            itemValue2.setVisibility(View.VISIBLE);
            itemKey2.setText(weather.getKey2());
            if (!TextUtils.isEmpty(weather.getUnit2()) && !weather.getUnit2().equals("null")) {
                itemValue2.setText(StringUtils.isEmptyReplace(weather.getValue2() + weather.getUnit2()));
            } else {
                itemValue2.setText(StringUtils.isEmptyReplace(weather.getValue2()));
            }
        } else {
            itemKey2.setVisibility(View.GONE);
            itemValue2.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(weather.getKey3()) && !weather.getKey3().equals("null")) {
            itemKey3.setVisibility(View.VISIBLE);
            itemValue3.setVisibility(View.VISIBLE);
            itemKey3.setText(weather.getKey3());
            if (!TextUtils.isEmpty(weather.getUnit3()) && !weather.getUnit3().equals("null")) {
                itemValue3.setText(StringUtils.isEmptyReplace(weather.getValue3() + weather.getUnit3()));
            } else {
                itemValue3.setText(StringUtils.isEmptyReplace(weather.getValue3()));
            }
        } else {
            // Without this reset a recycled row could keep a third cell from an earlier bean.
            itemKey3.setVisibility(View.GONE);
            itemValue3.setVisibility(View.GONE);
        }
    }
}
