/*
 * Shows the signed-in user's own visitor appointments as a paged, pull-to-refresh list, with a
 * horizontal row of status tabs above it. initView binds the views and adapters and wires the
 * listeners, and initData fills the tabs. onResume, refresh, load-more and tab clicks all go
 * through getData, which posts a JSON query and fills the shared visitorInvitationBeanList that
 * the list adapter displays. The fields pageNum, isLoadMore and orderState carry paging and filter
 * state between these handlers. Tapping a row opens a detail screen chosen by the record's state,
 * and the adapter's custom click opens a QR dialog whose content can be saved to the image
 * gallery.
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
import com.quabedex.common.utils.PagedLoads;
import com.quabedex.homepage.R;
import com.quabedex.homepage.visitor_invitation.adapter.VisitorInvitationSelfAdapter;
import com.quabedex.homepage.visitor_invitation.adapter.VistiorTitleMineAdapter;
import com.quabedex.homepage.visitor_invitation.bean.VisitorInvitationBean;
import com.quabedex.homepage.visitor_invitation.bean.VisitorMineBean;

import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;

public class VisitorInvitationSelfFragment extends AppFragment {
    RelativeLayout empty_rl;
    RecyclerView visitor_recyclerview;
    ImageView img_empty;

    /**
     * Backing list for the record adapter. It is handed to the adapter through setNewInstance and
     * is also read by position in the row click handler, so both always work on this same
     * instance.
     */
    List<VisitorInvitationBean> visitorInvitationBeanList = new ArrayList<>();
    VisitorInvitationSelfAdapter visitorInvitationAdapter;
    SmartRefreshLayout refreshLayout;

    /**
     * Tab entries. A tab's index in this list also serves as the state filter code in the tab
     * click handler.
     */
    List<VisitorMineBean> visitorMineBeanList = new ArrayList<>();
    RecyclerView visitor_recyclerview_title;
    VistiorTitleMineAdapter visitorMineAdapter;

    String token = "";
    /**
     * One-based page number sent as "page". It is reset to 1 on resume, refresh and tab change,
     * and incremented on load-more.
     */
    int pageNum = 1;
    int pageSize = 10;
    /**
     * Empty means no state filter; otherwise it holds the single state code taken from the
     * selected tab.
     */
    String orderState = "";
    boolean isLoadMore = false;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_visitor_invitation_layout;
    }

    @Override
    protected void initView() {
        super.initView();
        // Read each time the view is created and sent as the access-token header with every list
        // request.
        token = (String) SPUtils.get(getApplication(), "Token","");

        empty_rl = (RelativeLayout) findViewById(R.id.empty_rl);
        visitor_recyclerview = (RecyclerView) findViewById(R.id.visitor_recyclerview);
        img_empty = (ImageView) findViewById(R.id.img_empty);
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
        visitorInvitationAdapter = new VisitorInvitationSelfAdapter(getContext());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        visitor_recyclerview.setLayoutManager(linearLayoutManager);
        visitor_recyclerview.setAdapter(visitorInvitationAdapter);

        visitor_recyclerview_title = (RecyclerView) findViewById(R.id.visitor_recyclerview_title);
        // Horizontal, so the tab row scrolls sideways while the record list scrolls vertically.
        LinearLayoutManager linearLayoutManager_two = new LinearLayoutManager(getContext(),LinearLayoutManager.HORIZONTAL,false);
        visitor_recyclerview_title.setLayoutManager(linearLayoutManager_two);
        visitorMineAdapter = new VistiorTitleMineAdapter(getContext());
        visitor_recyclerview_title.setAdapter(visitorMineAdapter);

        // listener() registers callbacks on both adapters and on refreshLayout, so it must run
        // after all three are created above.
        listener();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume fetches the first page again as a fresh load, keeping whatever tab filter
        // is currently in orderState.
        pageNum = 1;
        isLoadMore = false;
        getData(pageNum,pageSize,isLoadMore);
    }

    /**
     * Returns early with a toast when the record has no QR string yet; otherwise it fills the
     * dialog with the QR image and visitor fields.
     */
    private void showRefuseDialog(VisitorInvitationBean mBean) {
        String qrCode = mBean.getQrCode();
        if (TextUtils.isEmpty(qrCode)) {
            Toaster.show(R.string.building_qr_code_please_wait);
            return;
        }

        AlertDialog.Builder alertDialog  = new AlertDialog.Builder(getContext());
        View dialogView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_qr_layout, null);
        AppCompatImageView imgQRCode = (AppCompatImageView) dialogView.findViewById(R.id.aimg_qrcode);

        TextView tv_visitorName = (TextView) dialogView.findViewById(R.id.tv_visitorName);
        TextView tv_visitor_phone = (TextView) dialogView.findViewById(R.id.tv_visitor_phone);
        TextView tv_desc_company = (TextView) dialogView.findViewById(R.id.tv_desc_company);
        TextView tv_visitor_lasttime = (TextView) dialogView.findViewById(R.id.tv_visitor_lasttime);

        tv_visitorName.setText(StringUtils.isEmptyReplace(mBean.getVisitorName()));
        tv_visitor_phone.setText(StringUtils.isEmptyReplace(mBean.getVisitorMobile()));
        tv_desc_company.setText(StringUtils.isEmptyReplace(mBean.getVisitorCompany()));
        tv_visitor_lasttime.setText(StringUtils.isEmptyReplace(mBean.getEndTime()));

        // The QR bitmap is a 248dp square converted to pixels, for example 744 x 744 px on a
        // screen of density 3.
        Bitmap qrImage = ZxingUtils.createQRImage(qrCode, SizeUtils.dp2px(248), SizeUtils.dp2px(248), true);
        imgQRCode.setImageBitmap(qrImage);
        alertDialog.setView(dialogView);
        LinearLayoutCompat ll_save = dialogView.findViewById(R.id.ll_save);
        // The listener below captures this final dialog so that a save can dismiss it.
        final Dialog dialog = alertDialog.create();
        dialog.show();

        ll_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Renders the whole dialog view, not only the QR image, so the saved picture also
                // carries the visitor name, phone, company and end time.
                Bitmap resultQRBitmap = ControlsToView.viewConversionBitmap(dialogView);

                saveImage(resultQRBitmap);

                dialog.dismiss();
            }
        });

    }

    /**
     * Writes the bitmap as a JPEG at quality 90 into a new MediaStore image entry. The work runs
     * on a new thread so the write stays off the main thread, and the outcome is reported by a
     * toast posted back to the main thread.
     */
    private void saveImage(final Bitmap bitmap) {

        new Thread(new Runnable() {
            @Override
            public void run() {
                try {

                    // The entry is inserted with empty ContentValues, so no display name or MIME
                    // type is set here.
                    Uri uri = getContext().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new ContentValues());
                    if (uri == null || TextUtils.isEmpty(uri.toString()) ){
                        // A toast needs a Looper, which a plain worker thread does not have, so
                        // it is shown on the main thread.
                        Toasts.showShortOnMainThread(getContext(), "保存失败");
                        return;
                    }

                    OutputStream os = getContext().getContentResolver().openOutputStream(uri);
                    // The compress result alone decides which toast appears; the stream is flushed
                    // and closed in both cases.
                    boolean saved = bitmap.compress(Bitmap.CompressFormat.JPEG, 90, os);
                    os.flush();
                    os.close();
                    if (saved) {

                        Toasts.showShortOnMainThread(getContext(), "保存成功");
                    }else{
                        Toasts.showShortOnMainThread(getContext(), "保存失败");
                    }

                } catch (Exception e) {
                    // Any exception, including one from opening or writing the stream, is only
                    // logged and no toast is shown.
                    e.printStackTrace();

                }
            }
        }).start();
    }

    /**
     * Used on the error and failure paths. The helper receives the current page and the load kind,
     * and its return value replaces pageNum, so it decides which page the next request starts
     * from.
     */
    private void stopLoading(boolean isLoadMore) {
        pageNum = PagedLoads.finishEnded(refreshLayout, isLoadMore, pageNum);
    }

    private void listener() {

        // The adapter's custom click, separate from the whole-row click, opens the QR dialog for
        // that record.
        visitorInvitationAdapter.setOnCustomClickClickListener(new VisitorInvitationSelfAdapter.onCustomClickListener() {
            @Override
            public void onCustomClick(VisitorInvitationBean itemBean) {
                showRefuseDialog(itemBean);
            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A pull-to-refresh restarts from page 1 as a fresh load, so the success path may
                // clear the list.
                pageNum = 1;
                isLoadMore = false;
                getData(pageNum,pageSize,isLoadMore);
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page is advanced before the request is sent; on an error or failure,
                // stopLoading recomputes it.
                pageNum++;
                isLoadMore = true;
                getData(pageNum,pageSize,isLoadMore);
            }
        });
        visitorInvitationAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
             // Position indexes the shared list. The item is labelled before it is passed to the
             // detail screen.
             VisitorInvitationBean item = visitorInvitationBeanList.get(position);
                item.setSelfOrOther("访客预约");
             // Appending "" turns the state into a string for comparison. For example, state 8
             // gives "8", which takes the first branch to the approve route titled as passed.
             // Codes outside 1 to 9 match no branch, and the tap does nothing.
             String orderState = item.getOrderState()+"";
             if (orderState.equals("2") || orderState.equals("7") || orderState.equals("8")|| orderState.equals("9")){//已通过
                 ARouter.getInstance().build("/Home/visitorNeedExam/approve").withSerializable("itemBean",item).withString("titleTopName","已通过").withString("titleLeftName","访客预约详情").withString("showAddress","show").navigation();
             }else if (orderState.equals("1")){//待审核
                 ARouter.getInstance().build("/Home/visitorSelfExam").withSerializable("itemBean",item).withString("showAddress","noshow").navigation();
             }else if (orderState.equals("3")){//未通过
                 ARouter.getInstance().build("/Home/visitorNeedExam/refuse").withSerializable("itemBean",item).withString("titleTopName","未通过").withString("titleLeftName","访客预约详情").withString("showAddress","show").navigation();
             }else if (orderState.equals("4")){//已完成
                 ARouter.getInstance().build("/Home/visitorNeedExam/Completed").withSerializable("itemBean",item).withString("titleTopName","已完成").withString("titleLeftName","访客预约详情").withString("showAddress","show").navigation();
             }else if (orderState.equals("5")){//已失效
                 ARouter.getInstance().build("/Home/visitorNeedExam/Invalid").withSerializable("itemBean",item).withString("titleTopName","已失效").withString("titleLeftName","访客预约详情").withString("showAddress","show").navigation();
             }else if (orderState.equals("6")){//已取消
                 ARouter.getInstance().build("/Home/visitorNeedExam/Invalid").withSerializable("itemBean",item).withString("titleTopName","已取消").withString("titleLeftName","访客预约详情").withString("showAddress","show").navigation();
             }


            }
        });

        visitorMineAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Only the tapped tab stays checked; every other tab is unchecked before the
                // adapter is refreshed.
                for (int i = 0; i < visitorMineBeanList.size(); i++) {
                    VisitorMineBean visitorMineBean = visitorMineBeanList.get(i);
                    if (i == position){
                        visitorMineBean.setChecked(true);
                        visitorMineBeanList.set(i,visitorMineBean);
                    }else{
                        visitorMineBean.setChecked(false);
                        visitorMineBeanList.set(i,visitorMineBean);
                    }
                }
                visitorMineAdapter.setNewInstance(visitorMineBeanList);
                visitorMineAdapter.notifyDataSetChanged();

                // Maps tab index to state code. Index 0 ("all") clears the filter, and indexes 1
                // to 6 become "1" to "6", matching the codes handled in the row click. For
                // example, the third tab (index 2) sets "2".
                if (position == 0) {
                    orderState = "";
                }else{
                    orderState = position +"";
                }
                pageNum = 1;
                // A tab change always fetches the first page as a fresh load, passing false
                // directly rather than reading the isLoadMore field.
                getData(pageNum,pageSize,false);
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();

        // The order of these entries fixes the index-to-state mapping in the tab handler, so
        // reordering them changes which state each tab filters by.
        visitorMineBeanList.add(new VisitorMineBean("全部",true));
        visitorMineBeanList.add(new VisitorMineBean("待审核",false));
        visitorMineBeanList.add(new VisitorMineBean("已通过",false));
        visitorMineBeanList.add(new VisitorMineBean("未通过",false));
        visitorMineBeanList.add(new VisitorMineBean("已完成",false));
        visitorMineBeanList.add(new VisitorMineBean("已失效",false));
        visitorMineBeanList.add(new VisitorMineBean("已取消",false));
        visitorMineAdapter.setNewInstance(visitorMineBeanList);
        visitorMineAdapter.notifyDataSetChanged();


        // The initial load uses the field defaults: page 1, not load-more.
        getData(pageNum,pageSize,isLoadMore);

    }

    /**
     * The parameters shadow the fields of the same names. The callbacks below use the isLoadMore
     * value captured at call time, not the field.
     */
    private void getData(int pageNum, int pageSize,boolean isLoadMore) {

        RequestParams params = new RequestParams("https://www.api-host.example/sfapi/txUser/api/sdg/api/visitor/pageListVisitorRecord");
        params.addHeader("access-token", token);
        params.addHeader("RequestCode", "DK");

        JSONObject object = new JSONObject();
        try {
            // Requests orderType 1 only; the response items are filtered to orderType 1 again
            // below.
            object.put("orderType","1");
            // Page and limit are sent as strings; for example, page 2 with size 10 gives "2" and
            // "10".
            object.put("page", pageNum+"");
            object.put("limit", pageSize+"");
            if (!TextUtils.isEmpty(orderState)){
                JSONArray objectJSONArray = new JSONArray();
                // The array holds the selected code. For tab "2" it grows to ["2","7","8","9"],
                // the same set that the row click routes to the passed screen.
                objectJSONArray.put(orderState);
                // the "passed" tab also covers states 7, 8 and 9
                if (orderState.equals("2")){
                    objectJSONArray.put("7");
                    objectJSONArray.put("8");
                    objectJSONArray.put("9");
                }
                object.put("orderState", objectJSONArray);
            }


            params.setBodyContent(object.toString());
            // Together with setBodyContent, this sends the JSON text as the request body.
            params.setAsJsonContent(true);

            Xutils.getInstance().post(params, new Xutils.XCallBack() {
                @Override
                public void success(String result) {
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        String code = jsonObject.optString("code");
                        // Only code "0" counts as success. Any other code stops the loading state
                        // and shows the server's message.
                        if (code.equals("0")){

                            JSONArray jsonArray = jsonObject.getJSONArray("data");

                            // On a fresh load the list is cleared only when the page has rows. An
                            // empty first page shows the empty view and hides the list without
                            // clearing it.
                            if (!isLoadMore){
                                refreshLayout.finishRefresh();
                                if (jsonArray.length() > 0){
                                    visitorInvitationBeanList.clear();
                                    empty_rl.setVisibility(View.GONE);
                                    refreshLayout.setVisibility(View.VISIBLE);
                                }else{
                                    empty_rl.setVisibility(View.VISIBLE);
                                    refreshLayout.setVisibility(View.GONE);
                                }
                            }else{
                                refreshLayout.finishLoadMore();
                                // An empty page during load-more marks the end of the data, so
                                // further load-more gestures stop.
                                if (jsonArray.length() <= 0){
                                    refreshLayout.finishLoadMoreWithNoMoreData();
                                }
                            }

                            Gson gson = new Gson();

                            JsonParser parser = new JsonParser();
                            // The org.json array is turned back into text and parsed with Gson, so
                            // each element maps onto the bean class.
                            for (JsonElement element : parser.parse(jsonArray.toString()).getAsJsonArray()) {
                                VisitorInvitationBean bean = gson.fromJson(element, VisitorInvitationBean.class);

                                // Rows of any other orderType are dropped, so a page can add fewer
                                // than pageSize rows.
                                if (bean.getOrderType() == 1){
                                    visitorInvitationBeanList.add(bean);
                                }
                            }

                            // The same list instance is passed back to the adapter, now holding
                            // both old and newly appended rows.
                            visitorInvitationAdapter.setNewInstance(visitorInvitationBeanList);
                            visitorInvitationAdapter.notifyDataSetChanged();

                        }else{
                            stopLoading(isLoadMore);
                            // getString throws if "msg" is missing; that JSONException is caught
                            // below and only logged.
                            Toaster.show(jsonObject.getString("msg"));
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void failed(String... msg) {
                    // On a network failure, stopLoading uses the captured load kind and a generic
                    // "load failed" toast is shown.
                    stopLoading(isLoadMore);
                    Toaster.show("加载失败");
                }
            });

        } catch (JSONException e) {
            // Reached only if building the request body fails, in which case no request is sent.
            e.printStackTrace();
        }
    }

}
