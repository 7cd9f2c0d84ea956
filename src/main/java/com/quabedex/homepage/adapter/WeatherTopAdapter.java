/*
 * Binds each forecast entry to a day column: relative or weekday label, date, day and night
 * weather text, temperature range, night wind, and day and night icons fetched by weather code.
 * Labels depend on the row's position in the adapter, so the first three entries are labelled
 * yesterday, today and tomorrow whatever their dates.
 */
package com.quabedex.homepage.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quabedex.common.utils.DateUtils;
import com.quabedex.common.utils.Xutils;
import com.quabedex.homepage.R;
import com.quabedex.homepage.bean.Weather7DayBean;

public class WeatherTopAdapter extends BaseQuickAdapter<Weather7DayBean.Data.Forecast24h.WeatherTopBean, BaseViewHolder> {

    private Context mContext;

    public WeatherTopAdapter(Context context) {
        super(R.layout.item_weather_top);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Weather7DayBean.Data.Forecast24h.WeatherTopBean weather) {

        ImageView imgIc1 = baseViewHolder.getView(R.id.item_weather_top_img_1);
        ImageView imgIc2 = baseViewHolder.getView(R.id.item_weather_top_img_2);

        if (baseViewHolder.getAdapterPosition() == 0) {
            baseViewHolder.setText(R.id.item_weather_top_date_1, "昨天");
        } else if (baseViewHolder.getAdapterPosition() == 1) {
            baseViewHolder.setText(R.id.item_weather_top_date_1, "今天");
        } else if (baseViewHolder.getAdapterPosition() == 2) {
            baseViewHolder.setText(R.id.item_weather_top_date_1, "明天");
        } else {
            // From index 3 onward the label is the weekday that DateUtils.dateToWeekNew derives
            // from getTime().
            baseViewHolder.setText(R.id.item_weather_top_date_1, "" + DateUtils.dateToWeekNew(weather.getTime()));
        }
        // Fields are joined to an empty string so nulls show as the text null; the second date
        // cell cuts characters 5–7 and 8–10 from getTime(), turning a yyyy-MM-dd prefix into
        // MM/dd, so time must be non-null and at least ten characters long.
        baseViewHolder.setText(R.id.item_weather_top_day_weather, "" + weather.getDay_weather())
                .setText(R.id.item_weather_top_max_degree, "" + weather.getMax_degree() + "°")
                .setText(R.id.item_weather_top_min_degree, "" + weather.getMin_degree() + "°")
                .setText(R.id.item_weather_top_date_2, "" + weather.getTime().substring(5, 7) + "/" + weather.getTime().substring(8, 10))
                .setText(R.id.item_weather_top_night_weather, "" + weather.getNight_weather())
                .setText(R.id.item_weather_top_night_wind_direction, "" + weather.getNight_wind_direction())
                .setText(R.id.item_weather_top_night_wind_power, "" + weather.getNight_wind_power() + "级");

        // The icon file name is the weather code, taken from the day folder here and from the
        // night folder below.
        String url_1 = "http://mat1.gtimg.com/pingjs/ext2020/weather/pc/icon/weather/day/" + weather.getDay_weather_code() + ".png";
        Xutils.getInstance().showImage(mContext, imgIc1, url_1);
        String url_2 = "http://mat1.gtimg.com/pingjs/ext2020/weather/pc/icon/weather/night/" + weather.getNight_weather_code() + ".png";
        Xutils.getInstance().showImage(mContext, imgIc2, url_2);
    }
}
