/*
 * Shows a paged, filterable list of visitor records for the signed-in user, fetched from a remote
 * endpoint with a cached token. initView sets up the two lists and calls listener() to register
 * the refresh, load-more, tab and item handlers. initData fills seven status tabs and makes the
 * first request, and onResume requests page one again. getData builds the JSON body from the page
 * and the shared orderState filter, then fills visitorInvitationBeanListCache, which backs the
 * list adapter and is indexed directly by the item click handler. Clicking an item opens a detail
 * screen chosen by its order state, and the QR action opens a dialog whose content can be saved to
 * the gallery.
 */
package com.quabedex.homepage.visitor_invitation.fragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContentResolver;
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

import androidx.annotation.NonNull;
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
import com.quabedex.common.utils.SPUtils;
import com.quabedex.common.utils.StringUtils;
import com.quabedex.common.utils.Toasts;
import com.quabedex.common.utils.Xutils;
import com.quabedex.common.widget.ZxingUtils;
import com.quabedex.homepage.R;
import com.quabedex.homepage.visitor_invitation.adapter.VisitorInvitationAdapter;
import com.quabedex.homepage.visitor_invitation.adapter.VisitorMineAdapter;
import com.quabedex.homepage.visitor_invitation.bean.VisitorInvitationBean;
import com.quabedex.homepage.visitor_invitation.bean.VisitorMineBean;

import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;

public class VisitorInvitationFragment extends AppFragment {
    RecyclerView visitor_recyclerview;
    RecyclerView visitor_recyclerview_title;
    RelativeLayout empty_rl;
    VisitorInvitationAdapter visitorInvitationAdapter;
    VisitorMineAdapter visitorMineAdapter;
    /**
     * Backing list for visitorInvitationAdapter; getData clears it before a non-empty first page
     * and appends to it on load more, so it holds every row loaded since the last refresh.
     */
    List<VisitorInvitationBean> visitorInvitationBeanListCache = new ArrayList<>();
    /**
     * Seven status tabs built in initData; the position of a tab in this list is also the state
     * code it sends, so the order must not change.
     */
    List<VisitorMineBean> visitorMineBeanList = new ArrayList<>();
    SmartRefreshLayout refreshLayout;
    ImageView img_empty;
    /**
     * Sent in the access-token header; read once in initView from SPUtils under "Token", so it
     * stays "" if nothing was stored and is not read again on resume.
     */
    String token = "";
    /**
     * Page currently requested, starting at 1; onLoadMore raises it before the request, and
     * finishLoading lowers it again when that request fails.
     */
    int pageNum = 1;
    int pageSize = 10;
    boolean isLoadMore = false;
    /**
     * Empty means all states, and getData then omits the orderState field; otherwise it holds the
     * tab position as text, set by the tab click handler.
     */
    String orderState = "";

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_visitor_invitation_layout;
    }

    @Override
    protected void initView() {
        super.initView();
        //获取缓存的token
        token = (String) SPUtils.get(getApplication(), "Token", "");

        //空白区
        empty_rl = (RelativeLayout) findViewById(R.id.empty_rl);
        //数据区
        visitor_recyclerview = (RecyclerView) findViewById(R.id.visitor_recyclerview);
        //空页面
        img_empty = (ImageView) findViewById(R.id.img_empty);
        //上下拉刷新
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);

        //设置样式
        visitorInvitationAdapter = new VisitorInvitationAdapter(getContext());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        visitor_recyclerview.setLayoutManager(layoutManager);
        visitor_recyclerview.setAdapter(visitorInvitationAdapter);

        //设置标题样式
        visitor_recyclerview_title = (RecyclerView) findViewById(R.id.visitor_recyclerview_title);
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        visitor_recyclerview_title.setLayoutManager(layoutManager1);
        visitorMineAdapter = new VisitorMineAdapter(getContext());
        // listener() registers on both adapters and on refreshLayout, so it must run after they
        // are created here.
        visitor_recyclerview_title.setAdapter(visitorMineAdapter);
        //监听
        listener();
    }

    @Override
    public void onResume() {
        // Each return to the fragment reloads page one with whatever tab filter is current, taking
        // the refresh path in getData.
        super.onResume();
        //获取数据
        pageNum = 1;
        isLoadMore = false;
        getData(pageNum, pageSize, isLoadMore);
    }

    /**
     * 点击二维码弹窗
     */
    private void showRefuseDialog(VisitorInvitationBean mBean) {
        String qrCode = mBean.getQrCode();
        // With no QR code the dialog is not built at all; only a toast is shown.
        if (TextUtils.isEmpty(qrCode)) {
            Toaster.show(R.string.building_qr_code_please_wait);
            return;
        }
        final AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        final View dialogView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_qr_layout, null);
        AppCompatImageView img_qrcode = (AppCompatImageView) dialogView.findViewById(R.id.aimg_qrcode);

        TextView tvVisitorName = (TextView) dialogView.findViewById(R.id.tv_visitorName);
        TextView tvVisitorPhone = (TextView) dialogView.findViewById(R.id.tv_visitor_phone);
        TextView tvDescCompany = (TextView) dialogView.findViewById(R.id.tv_desc_company);
        TextView tvLastTime = (TextView) dialogView.findViewById(R.id.tv_visitor_lasttime);
        tvVisitorName.setText(StringUtils.isEmptyReplace(mBean.getVisitorName()));
        tvVisitorPhone.setText(StringUtils.isEmptyReplace(mBean.getVisitorMobile()));
        tvDescCompany.setText(StringUtils.isEmptyReplace(mBean.getVisitorCompany()));
        tvLastTime.setText(StringUtils.isEmptyReplace(mBean.getEndTime()));
        //显示图片
        img_qrcode.setImageBitmap(ZxingUtils.createQRImage(qrCode, SizeUtils.dp2px(248), SizeUtils.dp2px(248), true));
        // The QR bitmap above is 248dp by 248dp converted to pixels; the whole inflated view
        // becomes the dialog content.
        builder.setView(dialogView);
        LinearLayoutCompat ll_save = (LinearLayoutCompat) dialogView.findViewById(R.id.ll_save);
        final Dialog dialog = builder.create();
        dialog.show();
        // Captures dialogView as shown, including the name, phone, company, end time and QR, so
        // the saved picture holds all of them; saving runs on its own thread, so the dismiss does
        // not wait for it.
        ll_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //截图
                Bitmap viewConversionBitmap = ControlsToView.viewConversionBitmap(dialogView);
                //保存到本地相册
                saveImage(viewConversionBitmap);
                dialog.dismiss();
            }
        });
    }

    /**
     * 保存图片到相册
     */
    private void saveImage(Bitmap bmp) {
        // The media store insert and the JPEG write run off the main thread, and their results are
        // reported through Toasts.showShortOnMainThread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    ContentResolver localContentResolver = getContext().getContentResolver();
                    ContentValues localContentValues = new ContentValues();
                    // Inserts a gallery entry with no metadata set; the returned Uri is where the
                    // bytes are written.
                    Uri localUri = localContentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, localContentValues);
                    if (localUri == null || TextUtils.isEmpty(localUri.toString())) {
                        // The toast is posted to the main thread.
                        Toasts.showShortOnMainThread(getContext(), "保存失败");
                        return;
                    }
                    OutputStream localOutputStream = getContext().getContentResolver().openOutputStream(localUri);
                    boolean saved;
                    try {
                        // Quality 90 out of 100; compress returns false when the bitmap could not
                        // be written, which leads to the failure toast below.
                        saved = bmp.compress(Bitmap.CompressFormat.JPEG, 90, localOutputStream);
                    } finally {
                        // Closing in finally releases the stream even when compress throws.
                        if (localOutputStream != null) {
                            localOutputStream.close();
                        }
                    }
                    if (saved) {
                        Toasts.showShortOnMainThread(getContext(), "保存成功");
                    } else {
                        Toasts.showShortOnMainThread(getContext(), "保存失败");
                    }
                } catch (Exception e) {
                    // Any exception, whether from openOutputStream, compress or close, is only
                    // printed, and no toast is shown.
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * Ends the refresh or load-more indicator as failed. For load more it sets the field pageNum
     * to one below the page requested, undoing the increment in onLoadMore: a failed request for
     * page 3 leaves pageNum at 2, so the next load more asks for page 3 again.
     */
    private void finishLoading(boolean isLoadMore, int pageNum) {
        if (isLoadMore) {
            refreshLayout.finishLoadMore(false);
            this.pageNum = pageNum - 1;
        } else {
            refreshLayout.finishRefresh(false);
        }
    }

    /**
     * 监听
     */
    private void listener() {
        //刷新
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Pull to refresh restarts from page one with the current tab filter.
                pageNum = 1;
                isLoadMore = false;
                getData(pageNum, pageSize, isLoadMore);
            }
        });

        //加载更多
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Raised before the request; finishLoading lowers it again if the request fails.
                pageNum++;
                isLoadMore = true;
                getData(pageNum, pageSize, isLoadMore);
            }
        });

        //点击二维码监听
        visitorInvitationAdapter.setOnItemCustomClickListener(new VisitorInvitationAdapter.onItemCustomListener() {
            // Opens the same route and showAddress value that a pending item uses in the item
            // click handler.
            @Override
            public void onCustomClick(VisitorInvitationBean itemBean) {
                //跳转到点击节点
                ARouter.getInstance()
                        .build("/Home/visitorNeedExam")
                        .withSerializable("itemBean", itemBean)
                        .withString("showAddress", "noshow")
                        .navigation();
            }

            @Override
            public void onShowQrcode(VisitorInvitationBean itemBean) {
                //呈现二维码等信息
                showRefuseDialog(itemBean);
            }
        });

        //数据点击
        visitorInvitationAdapter.setOnItemClickListener(new OnItemClickListener() {
            // Position i indexes visitorInvitationBeanListCache directly, which holds because
            // getData hands that same list to the adapter; the bean is marked with setSelfOrOther
            // before it is passed on.
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                //点击跳转
                VisitorInvitationBean itemBean = visitorInvitationBeanListCache.get(i);
                //标记为访问我的
                itemBean.setSelfOrOther("访问我的");
                // Appending "" turns the state into text whatever its type, so the checks below
                // compare strings. States 2, 7, 8 and 9 share the approved screen, which matches
                // the group getData sends for the approved tab. States 5 and 6 share the Invalid
                // route and differ only in title. Any other value opens nothing.
                String orderState = itemBean.getOrderState() + "";
                if (orderState.equals("2") || orderState.equals("7") || orderState.equals("8") || orderState.equals("9")) {
                    //已通过
                    ARouter.getInstance()
                            .build("/Home/visitorNeedExam/approve")
                            .withSerializable("itemBean", itemBean)
                            .withString("titleTopName", "已通过")
                            .withString("titleLeftName", "访问我的详情")
                            .withString("showAddress", "show")
                            .navigation();
                } else if (orderState.equals("1")) {
                    //待审核
                    ARouter.getInstance()
                            .build("/Home/visitorNeedExam")
                            .withSerializable("itemBean", itemBean)
                            .withString("showAddress", "noshow")
                            .navigation();
                } else if (orderState.equals("3")) {
                    //未通过
                    ARouter.getInstance()
                            .build("/Home/visitorNeedExam/refuse")
                            .withSerializable("itemBean", itemBean)
                            .withString("titleTopName", "未通过")
                            .withString("titleLeftName", "访问我的详情")
                            .withString("showAddress", "show")
                            .navigation();
                } else if (orderState.equals("4")) {
                    //已完成
                    ARouter.getInstance()
                            .build("/Home/visitorNeedExam/Completed")
                            .withSerializable("itemBean", itemBean)
                            .withString("titleTopName", "已完成")
                            .withString("titleLeftName", "访问我的详情")
                            .withString("showAddress", "show")
                            .navigation();
                } else if (orderState.equals("5")) {
                    //已失效
                    ARouter.getInstance()
                            .build("/Home/visitorNeedExam/Invalid")
                            .withSerializable("itemBean", itemBean)
                            .withString("titleTopName", "已失效")
                            .withString("titleLeftName", "访问我的详情")
                            .withString("showAddress", "show")
                            .navigation();
                } else if (orderState.equals("6")) {
                    //已取消
                    ARouter.getInstance()
                            .build("/Home/visitorNeedExam/Invalid")
                            .withSerializable("itemBean", itemBean)
                            .withString("titleTopName", "已取消")
                            .withString("titleLeftName", "访问我的详情")
                            .withString("showAddress", "show")
                            .navigation();
                }
            }
        });
        visitorMineAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                // After this loop only the clicked tab is checked; writing each bean back with set
                // keeps the same object in place.
                for (int j = 0; j < visitorMineBeanList.size(); j++) {
                    VisitorMineBean mBean = visitorMineBeanList.get(j);
                    if (j == i) {
                        mBean.setChecked(true);
                        visitorMineBeanList.set(j, mBean);
                    } else {
                        mBean.setChecked(false);
                        visitorMineBeanList.set(j, mBean);
                    }
                }
                //更新数据
                visitorMineAdapter.setNewInstance(visitorMineBeanList);
                visitorMineAdapter.notifyDataSetChanged();
                //查询条件用的
                //全部 待审核 已通过 未通过 已完成 已失效 已取消
                if (i == 0) {
                    // The tab position doubles as the state code: position 1 sends "1" and
                    // position 2 sends "2", and so on through position 6. Position 0 clears the
                    // filter.
                    orderState = "";
                } else {
                    orderState = i + "";
                }
                //请求数据
                pageNum = 1;
                // A new filter always starts again from page one on the refresh path, so the
                // result replaces the list.
                isLoadMore = false;
                getData(pageNum, pageSize, false);
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        //空页面
        img_empty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the empty image hides the empty area and shows the list before calling
                // setData.
                empty_rl.setVisibility(View.INVISIBLE);
                visitor_recyclerview.setVisibility(View.VISIBLE);
                setData();
            }
        });
        //筛选标签
        visitorMineBeanList.add(new VisitorMineBean("全部", true));
        // The tab order here must match the codes used in the tab click handler, where position i
        // becomes orderState i; the first tab starts checked because orderState starts empty.
        visitorMineBeanList.add(new VisitorMineBean("待审核", false));
        visitorMineBeanList.add(new VisitorMineBean("已通过", false));
        visitorMineBeanList.add(new VisitorMineBean("未通过", false));
        visitorMineBeanList.add(new VisitorMineBean("已完成", false));
        visitorMineBeanList.add(new VisitorMineBean("已失效", false));
        visitorMineBeanList.add(new VisitorMineBean("已取消", false));
        //视图初始化数据
        visitorMineAdapter.setNewInstance(visitorMineBeanList);
        visitorMineAdapter.notifyDataSetChanged();

        //获取数据
        getData(pageNum, pageSize, isLoadMore);

    }

    /**
     * 接口网络请求
     */
    private void getData(int pageNum, int pageSize, boolean isLoadMore) {
        // The parameters shadow the fields of the same names, and the callbacks below use these
        // copies, so later changes to the fields do not affect how this response is handled.
        RequestParams params = new RequestParams("https://api.visitor-portal.example/sfapi/txUser/api/sdg/api/visitor/pageListVisitorRecord");
        //设置参数
        params.addHeader("access-token", token);
        params.addHeader("RequestCode", "DK");
        JSONObject jsonContent = new JSONObject();
        try {
            //分页内容
            jsonContent.put("page", pageNum+"");
            // Page and limit are sent as strings, for example "1" and "10" on a first request.
            jsonContent.put("limit", pageSize+"");
            jsonContent.put("visType", "2");
            //审核状态，选中已通过时一并查询7、8、9
            if (!TextUtils.isEmpty(orderState)) {
                // Sent as an array: the approved tab sends ["2","7","8","9"], while the failed tab
                // sends only ["3"].
                JSONArray jsonArray = new JSONArray();
                jsonArray.put(orderState);
                if (orderState.equals("2")) {
                    jsonArray.put("7");
                    jsonArray.put("8");
                    jsonArray.put("9");
                }
                jsonContent.put("orderState", jsonArray);
            }
            //设置数据
            params.setBodyContent(jsonContent.toString());
            // Marks the body as JSON so it is posted as JSON content rather than as form fields.
            params.setAsJsonContent(true);
            //请求网络
            Xutils.getInstance().post(params, new Xutils.XCallBack() {
                @Override
                public void success(String result) {
                    try {
                        //结果返回
                        JSONObject jsonObject = new JSONObject(result);
                        // Only code "0" counts as success; optString returns "" when code is
                        // missing, so that case goes to the else branch.
                        if (jsonObject.optString("code").equals("0")) {
                            // If data is missing, getJSONArray throws and the catch below only
                            // logs it.
                            JSONArray data = jsonObject.getJSONArray("data");
                            if (!isLoadMore) {
                                refreshLayout.finishRefresh();
                                if (data.length() > 0) {
                                    // Clearing only happens here, before parsing, so a non-empty
                                    // first page replaces the old rows.
                                    visitorInvitationBeanListCache.clear();
                                    empty_rl.setVisibility(View.GONE);
                                    refreshLayout.setVisibility(View.VISIBLE);
                                } else {
                                    empty_rl.setVisibility(View.VISIBLE);
                                    refreshLayout.setVisibility(View.GONE);

                                }
                            } else {
                                // A load-more page is appended to the same list; an empty page
                                // marks the list as having no more data and leaves pageNum
                                // unchanged.
                                refreshLayout.finishLoadMore();
                                if (data.length() <= 0) {
                                    refreshLayout.finishLoadMoreWithNoMoreData();
                                }
                            }
                            //字符串解析
                            Gson gson = new Gson();
                            // The org.json array is turned back into text and parsed with Gson so
                            // each element maps onto VisitorInvitationBean.
                            JsonArray jsonArray = new JsonParser().parse(data.toString()).getAsJsonArray();
                            for (JsonElement jsonElement : jsonArray) {
                                VisitorInvitationBean mBean = gson.fromJson(jsonElement, VisitorInvitationBean.class);
                                //只保留orderType为1的记录
                                if (mBean.getOrderType() == 1) {
                                    // Because of this filter, a page can add fewer rows than
                                    // pageSize, even none, while the empty check above still
                                    // counts the raw rows.
                                    visitorInvitationBeanListCache.add(mBean);
                                }
                            }
                            //刷新
                            visitorInvitationAdapter.setNewInstance(visitorInvitationBeanListCache);
                            // The whole accumulated list is handed to the adapter again, not just
                            // the new page.
                            visitorInvitationAdapter.notifyDataSetChanged();
                        } else {
                            // A non-zero code ends the indicator through finishLoading, rolling
                            // back pageNum on load more, and then shows the server's msg; if msg
                            // is absent, getString throws and the catch only logs it.
                            finishLoading(isLoadMore, pageNum);
                            //提示弹框
                            Toaster.show(jsonObject.getString("msg"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }

                @Override
                public void failed(String... data) {
                    // A failed request ends the indicator the same way, without a message; on load
                    // more pageNum goes back to the last loaded page.
                    finishLoading(isLoadMore, pageNum);
                }
            });
        } catch (JSONException e) {
            // A JSONException while building the body is only printed, and no request is sent.
            e.printStackTrace();
        }
    }

    private void setData() {
    }
}
