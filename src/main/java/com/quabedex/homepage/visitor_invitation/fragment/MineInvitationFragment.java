/*
 * Shows the user's own visitor invitations as a paged, pull-to-refresh list. It opens a detail
 * screen chosen by each item's order state, and it can show an invitation's QR code in a dialog
 * and save that dialog as an image. The first data load, onResume, onHiddenChanged and
 * pull-to-refresh all reset pageNum to 1 and isLoadMore to false before calling getData, while
 * load-more increments pageNum first. On success getData either clears or keeps the shared cache
 * list, appends the items whose order type is 2, and hands that list to the adapter, whose click
 * listener indexes back into the same list.
 */
package com.quabedex.homepage.visitor_invitation.fragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContentValues;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.hjq.toast.Toaster;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.quabedex.common.base.AppFragment;
import com.quabedex.common.utils.ControlsToView;
import com.quabedex.common.utils.PagedLoads;
import com.quabedex.common.utils.SPUtils;
import com.quabedex.common.utils.StringUtils;
import com.quabedex.common.utils.Toasts;
import com.quabedex.common.utils.Xutils;
import com.quabedex.common.widget.ZxingUtils;
import com.quabedex.homepage.R;
import com.quabedex.homepage.visitor_invitation.adapter.MineInvitationAdapter;
import com.quabedex.homepage.visitor_invitation.bean.VisitorInvitationBean;

import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;

/**
 * Lifecycle order: initView binds the views, creates the adapter and registers the listeners, then
 * initData wires the empty-view tap and issues the first page request.
 */
public class MineInvitationFragment extends AppFragment {
    RecyclerView visitor_recyclerview;
    ImageView img_empty;
    MineInvitationAdapter mineInvitationAdapter;
    List<VisitorInvitationBean> visitorInvitationBeanListOld = new ArrayList<>();
    /**
     * This is the list the adapter displays, and the item click listener reads it by adapter
     * position, so the two must stay the same list.
     */
    List<VisitorInvitationBean> visitorInvitationBeanListCache = new ArrayList<>();
    /**
     * Read once in initView and sent as the access-token header on every request; it stays an
     * empty string when nothing is stored.
     */
    String token = "";
    SmartRefreshLayout refreshLayout;
    RelativeLayout empty_rl;

    /**
     * One-based page counter shared by every reload path; the request sends it as the page number.
     */
    int pageNum = 1;
    int pageSize = 10;
    /**
     * Chooses whether a response replaces the displayed items (false) or is appended to them
     * (true).
     */
    boolean isLoadMore = false;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine_invitation_layout;
    }

    @Override
    protected void initView() {
        super.initView();
        token = (String) SPUtils.get(getApplication(), "Token", "");
        empty_rl = findViewById(R.id.empty_rl);
        visitor_recyclerview = findViewById(R.id.visitor_recyclerview);
        img_empty = findViewById(R.id.img_empty);
        refreshLayout = findViewById(R.id.refreshLayout);
        mineInvitationAdapter = new MineInvitationAdapter(getContext());
        LinearLayoutManager tLinerLayouManager = new LinearLayoutManager(getContext());
        visitor_recyclerview.setLayoutManager(tLinerLayouManager);
        visitor_recyclerview.setAdapter(mineInvitationAdapter);
        // Must run after the adapter and refreshLayout are assigned, because listener() registers
        // callbacks on both.
        listener();
    }

    /**
     * 点击二维码显示白色背影弹框
     */
    private void showRefuseDialog(VisitorInvitationBean mBean) {
        String qrCodeUrl = mBean.getQrCode();
        // When the invitation has no QR content yet, only a toast is shown and no dialog opens.
        if (TextUtils.isEmpty(qrCodeUrl)) {
            Toaster.show(R.string.building_qr_code_please_wait);
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        final View layout = LayoutInflater.from(getContext()).inflate(R.layout.dialog_qr_layout, null);
        AppCompatImageView aimg_qrcode = layout.findViewById(R.id.aimg_qrcode);
        TextView tv_visitorName = layout.findViewById(R.id.tv_visitorName);
        TextView tv_visitor_phone = layout.findViewById(R.id.tv_visitor_phone);
        TextView tv_desc_company = layout.findViewById(R.id.tv_desc_company);
        TextView tv_visitor_lasttime = layout.findViewById(R.id.tv_visitor_lasttime);

        tv_visitorName.setText(StringUtils.isEmptyReplace(mBean.getVisitorName()));
        tv_visitor_phone.setText(StringUtils.isEmptyReplace(mBean.getVisitorMobile()));
        tv_desc_company.setText(StringUtils.isEmptyReplace(mBean.getVisitorCompany()));
        tv_visitor_lasttime.setText(StringUtils.isEmptyReplace(mBean.getEndTime()));

        // Width and height are given in dp and converted to pixels, so at a density of 2 the QR
        // image is 496 by 496 pixels.
        Bitmap BitmapQRCode = ZxingUtils.createQRImage(qrCodeUrl, SizeUtils.dp2px(248), SizeUtils.dp2px(248), true);
        aimg_qrcode.setImageBitmap(BitmapQRCode);

        builder.setView(layout);
        LinearLayoutCompat ll_save = layout.findViewById(R.id.ll_save);
        // The dialog is created before the save listener is set so that the listener can dismiss
        // it.
        final Dialog dialog = builder.create();
        dialog.show();
        ll_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The whole dialog layout is rendered, so the saved picture holds the name, phone,
                // company and end time as well as the QR code.
                Bitmap mBitmap = ControlsToView.viewConversionBitmap(layout);
                saveImage(mBitmap);
                dialog.dismiss();
            }
        });
    }


    private void saveImage(Bitmap mBitmap) {
        // Compression and the storage write run on a separate thread instead of the UI thread;
        // results are reported through main-thread toasts.
        new Thread(new Runnable() {
            public void run() {
                try {
                    ContentValues values = new ContentValues();
                    // Inserting empty ContentValues creates an image entry with default metadata
                    // and returns its Uri, or null when the insert is refused.
                    Uri mConetExternalContentUri = getContext().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                    if (mConetExternalContentUri == null || TextUtils.isEmpty(mConetExternalContentUri.toString())) {
                        // This worker thread has no Looper, so the toast is posted to the main
                        // thread.
                        Toasts.showShortOnMainThread(getContext(), "保存失败");
                    } else {
                        OutputStream outStream = getContext().getContentResolver().openOutputStream(mConetExternalContentUri);
                        // Encodes as JPEG at quality 90; compress returns false when the bitmap
                        // could not be written, which selects the failure toast.
                        boolean isCompress = mBitmap.compress(Bitmap.CompressFormat.JPEG, 90, outStream);
                        outStream.close();
                        if (isCompress) {
                            Toasts.showShortOnMainThread(getContext(), "保存成功");
                        } else {
                            Toasts.showShortOnMainThread(getContext(), "保存失败");
                        }
                    }
                } catch (Exception exception) {
                    // Any exception, such as openOutputStream failing, is only printed, and no
                    // toast is shown for it.
                    exception.printStackTrace();
                }
            }
        }).start();
    }

    private void finishLoading(boolean loadMore) {
        // The page counter takes whatever PagedLoads.finishFailed returns for this mode, so a
        // failed load-more can hand back the page it had advanced.
        pageNum = PagedLoads.finishFailed(refreshLayout, loadMore, pageNum);
    }


    /**
     * 查看详情的监听事件
     */
    private void listener() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A pull-to-refresh always starts again at page 1 in replace mode.
                pageNum = 1;
                isLoadMore = false;
                getData(pageNum, pageSize, isLoadMore);
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The counter advances before the request, so the first load-more after a fresh
                // load asks for page 2.
                pageNum++;
                isLoadMore = true;
                getData(pageNum, pageSize, isLoadMore);
            }
        });

        // The custom click opens the QR dialog, separately from the plain item click that opens
        // the detail screen.
        mineInvitationAdapter.setOnItemCustomClickListener(new MineInvitationAdapter.onItemCustomListener() {
            @Override
            public void onCustomClick(VisitorInvitationBean itemBean) {
                showRefuseDialog(itemBean);
            }
        });

        //进入详情页
        mineInvitationAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The position indexes the cache list, which is the same list passed to the
                // adapter in setNewInstance.
                VisitorInvitationBean mBean = visitorInvitationBeanListCache.get(position);
                // Set on the bean before it is put into the navigation extras, so the detail
                // screen receives it.
                mBean.setSelfOrOther("我邀请的");
                // Appending an empty string turns the order state into text for the comparisons
                // below. States 2, 7, 8 and 9 share one route, and 5 and 6 share one route but get
                // different titles. Any other state, such as 1, opens nothing.
                String StrState = mBean.getOrderState() + "";
                if (StrState.equals("2") ||
                        StrState.equals("7") ||
                        StrState.equals("8") ||
                        StrState.equals("9")) {
                    ARouter.getInstance()
                            .build("/Home/visitorNeedExam/approve")
                            .withSerializable("itemBean", mBean)
                            .withString("titleTopName", "邀请成功")
                            .withString("titleLeftName", "我邀请的详情")
                            .withString("showAddress", "show")
                            .navigation();
                } else if (StrState.equals("3")) {
                    ARouter.getInstance()
                            .build("/Home/visitorNeedExam/refuse")
                            .withSerializable("itemBean", mBean)
                            .withString("titleTopName", "未通过")
                            .withString("titleLeftName", "我邀请的详情")
                            .withString("showAddress", "show")
                            .navigation();
                } else if (StrState.equals("4")) {
                    ARouter.getInstance()
                            .build("/Home/visitorNeedExam/Completed")
                            .withSerializable("itemBean", mBean)
                            .withString("titleTopName", "已完成")
                            .withString("titleLeftName", "我邀请的详情")
                            .withString("showAddress", "show")
                            .navigation();
                } else if (StrState.equals("5")) {
                    ARouter.getInstance()
                            .build("/Home/visitorNeedExam/Invalid")
                            .withSerializable("itemBean", mBean)
                            .withString("titleTopName", "已失效")
                            .withString("titleLeftName", "我邀请的详情")
                            .withString("showAddress", "show")
                            .navigation();
                } else if (StrState.equals("6")) {
                    ARouter.getInstance()
                            .build("/Home/visitorNeedExam/Invalid")
                            .withSerializable("itemBean", mBean)
                            .withString("titleTopName", "已取消")
                            .withString("titleLeftName", "我邀请的详情")
                            .withString("showAddress", "show")
                            .navigation();
                }
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        // Tapping the empty image hides the empty layout and shows the list; no request is issued
        // from this tap.
        img_empty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                empty_rl.setVisibility(View.INVISIBLE);
                visitor_recyclerview.setVisibility(View.VISIBLE);
                setData();
            }
        });
        // First request, using the field values at that point: page 1 in replace mode.
        getData(pageNum, pageSize, isLoadMore);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Reloads from the first page through the refresh path, so the response replaces the
        // list instead of adding to it.
        pageNum = 1;
        isLoadMore = false;
        getData(pageNum, pageSize, isLoadMore);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        pageNum = 1;
        isLoadMore = false;
        getData(pageNum, pageSize, isLoadMore);
    }

    /**
     * 请求数据源
     * 下拉刷新和加载更多额两个加载的是同一个数据源
     */
    private void getData(int pageNum, int pageSize, boolean isLoadMore) {
        // The parameters shadow the fields, so the callbacks below use the mode and page passed
        // in, not whatever the fields hold when the response arrives.
        RequestParams requestParams = new RequestParams("https://api.example/sfapi/txUser/api/sdg/api/visitor/pageListVisitorInvite");
        requestParams.addHeader("access-token", token);
        requestParams.addHeader("RequestCode", "DK");

        JSONObject object = new JSONObject();
        try {
            // Page and limit are sent as strings, for example {"page":"2","limit":"10"}.
            object.put("page", pageNum + "");
            object.put("limit", pageSize + "");
            requestParams.setBodyContent(object.toString());
            requestParams.setAsJsonContent(true);
            Xutils.getInstance().post(requestParams, new Xutils.XCallBack() {
                @Override
                public void success(String result) {
                    try {
                        JSONObject object = new JSONObject(result);
                        // Only code "0" counts as success. Otherwise the server message is toasted
                        // and the indicator is finished through finishLoading. A missing code or
                        // msg key throws JSONException, which is caught below and only printed.
                        if (!object.getString("code").equals("0")) {
                            Toaster.show(object.getString("msg"));
                            finishLoading(isLoadMore);
                            return;
                        }
                        JSONArray jsonArray = object.getJSONArray("data");

                        if (!isLoadMore) {
                            refreshLayout.finishRefresh(); //传入false表示刷新失败
                            // A refresh replaces the previous items, even when it returns no rows.
                            visitorInvitationBeanListCache.clear();
                        } else {
                            refreshLayout.finishLoadMore(); //传入false表示加载失败
                            // On load-more, an empty data array tells the layout that there are no
                            // further pages.
                            if (jsonArray.length() <= 0) {
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        }

                        Gson gson = new Gson();
                        // The org.json array is reparsed with Gson's JsonParser so that each
                        // element can be mapped to the bean class.
                        JsonArray asJsonArray = new JsonParser().parse(jsonArray.toString()).getAsJsonArray();
                        for (JsonElement node : asJsonArray) {
                            //解析为实体类
                            VisitorInvitationBean nodeBean = gson.fromJson(node, VisitorInvitationBean.class);

                            // Only order type 2 is kept, so a full page of 10 rows can add fewer
                            // items, and a load-more page with only other types still counts as
                            // non-empty.
                            if (nodeBean.getOrderType() == 2) {
                                visitorInvitationBeanListOld.add(nodeBean);
                                visitorInvitationBeanListCache.add(nodeBean);
                            }

                        }
                        // The same cache list is handed to the adapter every time, and
                        // notifyDataSetChanged then redraws all rows.
                        mineInvitationAdapter.setNewInstance(visitorInvitationBeanListCache);
                        mineInvitationAdapter.notifyDataSetChanged();

                        // With no kept items the empty layout replaces the whole refresh layout;
                        // any kept item restores the list.
                        if (visitorInvitationBeanListCache.size() == 0) {
                            empty_rl.setVisibility(View.VISIBLE);
                            refreshLayout.setVisibility(View.GONE);
                        } else {
                            empty_rl.setVisibility(View.GONE);
                            refreshLayout.setVisibility(View.VISIBLE);
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void failed(String... errMsg) {
                    // A network failure finishes the refresh or load-more indicator for the mode
                    // this request was made in.
                    finishLoading(isLoadMore);
                }
            });

        } catch (JSONException e) {
            // When the request body cannot be built, the error is only printed and no request is
            // sent.
            e.printStackTrace();
        }
    }

    private void setData() {
    }


}
