/*
 * Builds each pager page in code: a vertical LinearLayout holding the level's image, loaded
 * through Xutils with a placeholder, above its name. The page view is also the key returned by
 * instantiateItem, so isViewFromObject compares by identity and destroyItem removes that same
 * view. setList swaps the list without notifying, and getItemPosition answers POSITION_NONE, so an
 * owner's notifyDataSetChanged call rebuilds every page.
 */
package com.quabedex.minepage.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.quabedex.common.utils.Xutils;
import com.quabedex.minepage.R;
import com.quabedex.minepage.member.MemberDataBean;

import java.util.ArrayList;
import java.util.List;

/**
 * One pager page per member level: the level's card image with its name below.
 */
public class MyViewPagerAdapter extends PagerAdapter {
    private final Context context;
    /**
     * Starts empty, so getCount is 0 until setList is called.
     */
    private List<MemberDataBean> list = new ArrayList<>();

    public MyViewPagerAdapter(Context context) {
        this.context = context;
    }

    public void setList(List<MemberDataBean> list) {
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        MemberDataBean bean = list.get(position);
        LinearLayout page = new LinearLayout(context);
        page.setOrientation(LinearLayout.VERTICAL);
        page.setGravity(Gravity.CENTER);
        ImageView card = new ImageView(context);
        card.setScaleType(ImageView.ScaleType.FIT_CENTER);
        Xutils.getInstance().showImage(context, card, bean.getImgurl(), R.drawable.res_image_placeholder);
        // Height 0 with weight 1 lets the image take all the height the name below does not use.
        page.addView(card, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        TextView name = new TextView(context);
        name.setGravity(Gravity.CENTER);
        name.setText(bean.getName());
        page.addView(name);
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }
}
