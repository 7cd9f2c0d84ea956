/*
 * Shows one registration record, passed in the launching Intent under "javaBean", and lets a
 * reviewer approve or reject it. initView reads the record, starts a request that fills in the
 * event topic and time, builds a two-option pass/fail selector, and appends one row per form entry
 * to ll_info_out. Top-level entries are added first; child entries follow only when their parent
 * yes/no entry holds "1". The selector sets operateStatus, which submitData sends with the note
 * text, and a rejection needs a non-empty note.
 */
package com.quabedex.homepage.activity.hotb;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.toast.Toaster;
import com.quabedex.common.activity.BigImageActivity;
import com.quabedex.common.adapter.CommonChooseRadioAdapter;
import com.quabedex.common.base.AppActivity;
import com.quabedex.common.bean.CommonChooseRadioBean;
import com.quabedex.common.utils.GsonUtil;
import com.quabedex.common.utils.SPUtils;
import com.quabedex.common.utils.StringUtils;
import com.quabedex.common.utils.Xutils;
import com.quabedex.homepage.R;
import com.quabedex.homepage.bean.HotOperationBean;
import com.quabedex.homepage.bean.hotb.HotAppDetailListBean;
import com.quabedex.homepage.visitor_invitation.adapter.ImageViewAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;

/**
 * Every row is built in initView from the Intent record, so the screen does not reload after it
 * opens; only the event topic and time arrive later from the network.
 */
public class HotBaomingShenheActivity extends AppActivity {
    TextView tv_title_left_name;
    LinearLayout ll_info_out;
    TextView tv_huodongshijian;
    TextView tv_topic;
    /**
     * initView replaces this with listBean.getContents(), which may be null;
     * buildParentChildMapping and addUnfilledChildView iterate whatever list is held here.
     */
    List<HotAppDetailListBean.ContentsDTO> contentsDTOS = new ArrayList<>();
    CommonChooseRadioAdapter commonChooseRadionyfytjAdapter;
    HotAppDetailListBean listBean;
    RecyclerView choose_right_wrong;
    List<CommonChooseRadioBean> commonChooseRadioBeanyfytjList = new ArrayList<>();
    /**
     * 1 means pass and 2 means reject, derived from the tapped selector index plus one. It starts
     * at 1 so that submitting without tapping sends a pass.
     */
    Integer operateStatus = 1;
    EditText tv_meeting_reason;
    Button btn_submit;
    // 父子级联判断：记录每个父子关系的父选项code和其选择状态
    Map<String, List<HotAppDetailListBean.ContentsDTO>> parentChildMap = new HashMap<>();
    /**
     * Keyed by the code of top-level style-4 entries only, true just when that entry's value is
     * "1". A parent code that is absent here hides all of its children.
     */
    Map<String, Boolean> parentCheckedMap = new HashMap<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hot_baoming_shenhe_layout;
    }

    protected void initView() {
        tv_title_left_name = findViewById(R.id.tv_title_left_name);
        tv_title_left_name.setText("报名审批");
        findViewById(R.id.rl_xa_arrows_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ll_info_out = findViewById(R.id.ll_info_out);
        tv_huodongshijian = findViewById(R.id.tv_huodongshijian);
        tv_topic = findViewById(R.id.tv_topic);
        // The record must be present: the event fetch, the time row, the form rows and submitData
        // all dereference listBean.
        listBean = (HotAppDetailListBean) getIntent().getSerializableExtra("javaBean");
        choose_right_wrong = findViewById(R.id.choose_right_wrong);
        btn_submit = findViewById(R.id.btn_submit);

        tv_meeting_reason = findViewById(R.id.tv_meeting_reason);

        // Runs asynchronously; tv_topic and tv_huodongshijian are filled whenever the response
        // arrives, independent of the rows built below.
        getHotDetail(listBean.getEventId());
        /**
         * 选择是否-start
         */
        commonChooseRadionyfytjAdapter = new CommonChooseRadioAdapter(getContext());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        choose_right_wrong.setLayoutManager(layoutManager);
        choose_right_wrong.setAdapter(commonChooseRadionyfytjAdapter);
        // List order carries meaning, because operateStatus is the index plus one: index 0 "通过"
        // gives 1 and index 1 "不通过" gives 2.
        commonChooseRadioBeanyfytjList.add(new CommonChooseRadioBean(true, "通过", true));
        commonChooseRadioBeanyfytjList.add(new CommonChooseRadioBean(false, "不通过", true));
        commonChooseRadionyfytjAdapter.setNewInstance(commonChooseRadioBeanyfytjList);
        commonChooseRadionyfytjAdapter.notifyDataSetChanged();
        commonChooseRadionyfytjAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // A disabled option is ignored entirely, leaving both the checks and operateStatus
                // unchanged.
                if (!commonChooseRadioBeanyfytjList.get(position).isEnabled())
                    return;
                // Enforces a single selection: the tapped index is checked and every other option
                // is unchecked before the adapter is refreshed.
                for (int i = 0; i < commonChooseRadioBeanyfytjList.size(); i++) {
                    CommonChooseRadioBean data = commonChooseRadioBeanyfytjList.get(i);
                    if (position == i) {
                        data.setChecked(true);
                    } else {
                        data.setChecked(false);
                    }
                    commonChooseRadioBeanyfytjList.set(i, data);
                }
                // Example: tapping "不通过" at position 1 stores 2, and submitData then refuses to
                // send until a reason is typed.
                operateStatus = position + 1;
                commonChooseRadionyfytjAdapter.setNewInstance(commonChooseRadioBeanyfytjList);
                commonChooseRadionyfytjAdapter.notifyDataSetChanged();
            }
        });
        /**
         * 选择是否-end
         */

        // 填充数据start
        // 报名时间
        String registTime = listBean.getRegistTime();
        // The registration time row is added before any form entry, so it always appears first;
        // the 'T' date-time separator is shown as a space.
        if (!TextUtils.isEmpty(registTime)) {
            View view = LayoutInflater.from(this).inflate(R.layout.item_baomingshenpi_normal_layout, null);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT
            );
            params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            view.setLayoutParams(params);
            TextView tv_key = view.findViewById(R.id.tv_key);
            TextView tv_value = view.findViewById(R.id.tv_value);
            tv_key.setText("报名时间");
            tv_value.setText(registTime.replace("T", " "));
            ll_info_out.addView(view);
        }
        // 主数据填充
        contentsDTOS = listBean.getContents();
        // With null or empty contents, only the registration time row appears above the selector.
        if (contentsDTOS != null && contentsDTOS.size() > 0) {
            // 第一步：构建父子关系映射
            buildParentChildMapping();

            // 第二步：先处理所有父选项（没有parentCode的选项）
            for (int i = 0; i < contentsDTOS.size(); i++) {
                HotAppDetailListBean.ContentsDTO contentsDTO = contentsDTOS.get(i);
                // A null or empty parentCode marks a top-level entry.
                if (contentsDTO.getParentCode() == null || contentsDTO.getParentCode().isEmpty()) {
                    // 这是父选项，正常显示
                    View itemView = createContentView(contentsDTO);
                    // createContentView returns null for styles outside 0–4; such entries are
                    // skipped and never recorded as parents.
                    if (itemView != null) {
                        ll_info_out.addView(itemView);
                        // 如果是radio类型（style=4），记录选择状态
                        if (contentsDTO.getStyle() == 4) {
                            String code = contentsDTO.getCode();
                            // 如果选择了"是"，记录为true；如果选择了"否"，记录为false
                            boolean isChecked = "1".equals(contentsDTO.getValue());
                            // Example: a value of "0", null or any text other than "1" stores
                            // false, which hides that entry's children.
                            parentCheckedMap.put(code, isChecked);
                        }
                    }
                }
            }

            // 第三步：处理子选项，根据父选项选择状态显示
            for (int i = 0; i < contentsDTOS.size(); i++) {
                HotAppDetailListBean.ContentsDTO contentsDTO = contentsDTOS.get(i);
                // Children are added after all top-level rows, so a child appears at the end of
                // the list rather than directly beneath its parent.
                if (contentsDTO.getParentCode() != null && !contentsDTO.getParentCode().isEmpty()) {
                    String parentCode = contentsDTO.getParentCode();
                    // 查找父选项的选择状态
                    Boolean parentChecked = parentCheckedMap.get(parentCode);

                    // Children of a missing parent, a non-style-4 parent or a parent not answered
                    // "1" are omitted. Because only top-level codes are in the map, an entry whose
                    // parent is itself a child is never shown.
                    if (parentChecked != null && parentChecked) {
                        // 父级选了"是"，正常显示子选项
                        View itemView = createContentView(contentsDTO);
                        if (itemView != null) {
                            ll_info_out.addView(itemView);
                        }
                    }
                }
            }
        }
        // 填充数据end
        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Validation and the request both happen inside submitData; the button itself
                // stays enabled, so repeated taps send repeated requests.
                submitData();
            }
        });
    }

    @Override
    protected void initData() {

    }

    /**
     * 构建父子关系映射
     */
    private void buildParentChildMapping() {
        // Cleared first so that calling it again rebuilds the map instead of appending duplicate
        // children.
        parentChildMap.clear();
        for (HotAppDetailListBean.ContentsDTO contentsDTO : contentsDTOS) {
            String parentCode = contentsDTO.getParentCode();
            if (parentCode != null && !parentCode.isEmpty()) {
                // Children are grouped under their parent code in the same order they have in
                // contentsDTOS.
                if (!parentChildMap.containsKey(parentCode)) {
                    parentChildMap.put(parentCode, new ArrayList<>());
                }
                parentChildMap.get(parentCode).add(contentsDTO);
            }
        }
    }

    /**
     * 创建正常的内容项View
     * 无
     * value == 无
     * 男
     * value == 1
     * 女
     * value == 2
     * 备注
     * style = 3
     * 附件
     * style = 2
     * 是/否 == style == 4   value==1:是  value==0:否
     *
     * @param contentsDTO
     * @return
     */
    private View createContentView(HotAppDetailListBean.ContentsDTO contentsDTO) {
        // Stays null when no style branch matches, and the callers skip a null result.
        View view = null;
        Integer style = contentsDTO.getStyle();
        // Each style has its own branch: 0 is a key/value text row, 1 is gender, 2 is attachments,
        // 3 is a note and 4 is yes/no.
        if (style == 0) {
            view = LayoutInflater.from(this).inflate(R.layout.item_baomingshenpi_normal_layout, null);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT
            );
            params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            view.setLayoutParams(params);
            TextView tv_key = view.findViewById(R.id.tv_key);
            TextView tv_value = view.findViewById(R.id.tv_value);
            ShapeLinearLayout sll_call_user = view.findViewById(R.id.sll_call_user);
            tv_key.setText(contentsDTO.getKey());
            if (contentsDTO.getParentCode() != null && !contentsDTO.getParentCode().isEmpty()) {
                // 有父级选项，可以显示缩进或特殊标记
                tv_key.setText(contentsDTO.getKey());
            }
            // A null or empty value is shown as "无".
            String content = "无";
            if (!TextUtils.isEmpty(contentsDTO.getValue())) {
                content = contentsDTO.getValue();
            }
            tv_value.setText(content);
            // The call button appears when either the label is "手机号" or the code is "phone". A
            // blank number still gets the button, and then dials the placeholder text "无".
            if (("手机号").equals(contentsDTO.getKey()) || ("phone").equals(contentsDTO.getCode())) {
                sll_call_user.setVisibility(View.VISIBLE);
                // An effectively final copy is needed because the anonymous click listener
                // captures it.
                String finalContent = content;
                sll_call_user.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // 拨打电话
                        checkPermission(finalContent);
                    }
                });
            } else {
                sll_call_user.setVisibility(View.GONE);
            }
        } else if (style == 1) {
            // 男/女
            view = LayoutInflater.from(this).inflate(R.layout.item_baomingshenpi_normal_layout, null);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT
            );
            params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            view.setLayoutParams(params);
            TextView tv_key = view.findViewById(R.id.tv_key);
            TextView tv_value = view.findViewById(R.id.tv_value);
            tv_key.setText("性别");
            if (contentsDTO.getParentCode() != null && !contentsDTO.getParentCode().isEmpty()) {
                // 有父级选项，可以显示缩进或特殊标记
                tv_key.setText("性别");
            }
            // "1" is shown as male and "2" as female; null or any other value is shown as "未知".
            if ("1".equals(contentsDTO.getValue())) {
                tv_value.setText("男");
            } else if ("2".equals(contentsDTO.getValue())) {
                tv_value.setText("女");
            } else {
                tv_value.setText("未知");
            }
        } else if (style == 2) {
            // 附件
            view = LayoutInflater.from(this).inflate(R.layout.item_baomingshenpi_fujian_layout, null);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT
            );
            params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            view.setLayoutParams(params);
            RecyclerView recyclerView = view.findViewById(R.id.recycler_images);
            LinearLayoutCompat llc_fujian = view.findViewById(R.id.llc_fujian);
            TextView tv_xiegang = view.findViewById(R.id.tv_xiegang);
            ImageViewAdapter imageViewAdapter = new ImageViewAdapter(HotBaomingShenheActivity.this);
            recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            recyclerView.setAdapter(imageViewAdapter);
            String fujianUrls = contentsDTO.getValue();
            if (!TextUtils.isEmpty(fujianUrls)) {
                // 有多个附件地址，用逗号分隔
                List<String> list = Arrays.asList(fujianUrls.split(",").clone());
                imageViewAdapter.setNewInstance(list);
                imageViewAdapter.notifyDataSetChanged();
            } else {
                // With no attachments, the placeholder text replaces the thumbnail area.
                tv_xiegang.setVisibility(View.VISIBLE);
                llc_fujian.setVisibility(View.GONE);
            }
            imageViewAdapter.setOnCustomClickClickListener(new ImageViewAdapter.onCustomClickListener() {
                @Override
                public void onImageShowBig(String imgUrl) {
                    // Opens a full-size view of the tapped attachment, passing its URL under
                    // "imgUrl".
                    Intent intent = new Intent(HotBaomingShenheActivity.this, BigImageActivity.class);
                    intent.putExtra("imgUrl", imgUrl);
                    startActivity(intent);
                }
            });

        } else if (style == 3) {
            // 备注
            view = LayoutInflater.from(this).inflate(R.layout.item_baomingshenpi_beizhu_layout, null);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT
            );
            params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            view.setLayoutParams(params);
            TextView tv_value = view.findViewById(R.id.tv_value);
            TextView tv_xiegang = view.findViewById(R.id.tv_xiegang);
            String beizhu = contentsDTO.getValue();
            // An empty note hides the value text and shows the placeholder instead.
            if (TextUtils.isEmpty(beizhu)) {
                tv_xiegang.setVisibility(View.VISIBLE);
                tv_value.setVisibility(View.GONE);
            } else {
                tv_value.setText(beizhu);
            }
        } else if (style == 4) {
            // 是/否
            view = LayoutInflater.from(this).inflate(R.layout.item_baomingshenpi_normal_layout, null);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT
            );
            params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            view.setLayoutParams(params);
            TextView tv_key = view.findViewById(R.id.tv_key);
            TextView tv_value = view.findViewById(R.id.tv_value);
            tv_key.setText(contentsDTO.getKey());
            String value = contentsDTO.getValue();
            // Only "1" and "0" are mapped to yes and no; null or other text is shown as "无".
            if ("1".equals(value)) {
                tv_value.setText("是");
            } else if ("0".equals(value)) {
                tv_value.setText("否");
            } else {
                // 其他为无
                tv_value.setText("无");
            }
        }
        return view;
    }

    /**
     * 添加未填写的子选项提示View
     *
     * @param childContentsDTO 子选项
     */
    private void addUnfilledChildView(HotAppDetailListBean.ContentsDTO childContentsDTO) {
        // Adds a hint row explaining why a child entry is empty. It returns without adding
        // anything when the entry has no parent code or no entry with that code exists.
        String parentCode = childContentsDTO.getParentCode();
        if (parentCode == null || parentCode.isEmpty()) {
            return;
        }

        // 查找父选项
        HotAppDetailListBean.ContentsDTO parentContentsDTO = null;
        // Linear search that takes the first entry whose code matches the parent code.
        for (HotAppDetailListBean.ContentsDTO dto : contentsDTOS) {
            if (parentCode.equals(dto.getCode())) {
                parentContentsDTO = dto;
                break;
            }
        }

        if (parentContentsDTO == null) {
            return;
        }

        // 创建未填写提示View
        View view = LayoutInflater.from(this).inflate(R.layout.item_baomingshenpi_hint_layout, null);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
        );
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        view.setLayoutParams(params);
        TextView tv_hint = view.findViewById(R.id.tv_hint);

        // 根据子选项类型设置不同的提示文本
        Integer childStyle = childContentsDTO.getStyle();
        // Text, gender and note entries are reported as unfilled, attachments as not uploaded, and
        // any other style gets a generic message. All three messages name the parent's label.
        if (childStyle == 0 || childStyle == 1 || childStyle == 3) {
            // 文本输入、性别选择、备注：未填写，父级选项未选择"是"
            tv_hint.setText(childContentsDTO.getKey() + "：未填写（父选项\"" + parentContentsDTO.getKey() + "\"未选择\"是\"）");
        } else if (childStyle == 2) {
            // 附件：未上传
            tv_hint.setText(childContentsDTO.getKey() + "：未上传（父选项\"" + parentContentsDTO.getKey() + "\"未选择\"是\"）");
        } else {
            // 其他类型
            tv_hint.setText(childContentsDTO.getKey() + "：父选项\"" + parentContentsDTO.getKey() + "\"未选择\"是\"，此项未填写");
        }

        // The hint is appended after whatever rows ll_info_out already holds.
        ll_info_out.addView(view);
    }


    /**
     * 获取活动数据
     *
     * @param eventId
     */
    private void getHotDetail(Integer eventId) {
        String routeUrl = "https://www.service-host.example/sfapi/dk/fk/event/search/detail";
        RequestParams params = new RequestParams(routeUrl);
        // The request body is just {"id": eventId}; a JSONException here leaves the body as "{}".
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("id", eventId);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        params.setBodyContent(jsonObject.toString());
        params.setAsJsonContent(true);

        // Sends the body through the helper's getWithBody, giving it the header name
        // "access-token" and the context.
        Xutils.getInstance().getWithBody(params, "access-token", getContext(), new Xutils.XCallBack() {
            @Override
            public void success(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // The code field is compared as a string, so a numeric 200 also matches
                    // through optString. Any other code shows the server's msg, and an unparsable
                    // response is only logged.
                    if (jsonObject.optString("code").equals("200")) {
                        HotOperationBean hotOperationBean = GsonUtil.toBean(jsonObject.getJSONObject("data").toString(), HotOperationBean.class);
                        tv_topic.setText(hotOperationBean.getTopic());
                        // Shown as "start 至 end", with seconds removed by StringUtils.delSecond
                        // and 'T' replaced by a space on both times.
                        tv_huodongshijian.setText(StringUtils.delSecond(hotOperationBean.getStartTime()).replace("T", " ") + " 至 " + StringUtils.delSecond(hotOperationBean.getEndTime()).replace("T", " "));
                    } else {
                        Toaster.show(jsonObject.optString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void failed(String... strings) {
                Toaster.show("获取活动信息失败");
            }
        });
    }

    private void submitData() {
        String routeUrl = "https://www.service-host.example/sfapi/dk/fk/registration/approval";
        RequestParams params = new RequestParams(routeUrl);
        // The token is read from SPUtils under "Token" and falls back to an empty string.
        params.addHeader("access-token", SPUtils.get(getApplication(), "Token", "").toString());
        String content = tv_meeting_reason.getText().toString().trim();
        // Checked before the body is built: only a rejection (2) needs a reason, while a pass may
        // send an empty note.
        if (operateStatus == 2) {
            if (TextUtils.isEmpty(content)) {
                Toaster.show("请说明拒绝原因");
                return;
            }
        }
        // Body shape: {"registrations":[{"id","approvalStatus","eventId","approvalNote"}]},
        // carrying this single record as a one-element array.
        JSONObject jsonObject = new JSONObject();
        JSONObject childjsonObject = new JSONObject();
        try {
            childjsonObject.put("id", listBean.getId());
            childjsonObject.put("approvalStatus", operateStatus);
            childjsonObject.put("eventId", listBean.getEventId());
            childjsonObject.put("approvalNote", content);
            JSONArray jsonArray = new JSONArray();
            jsonArray.put(childjsonObject);
            jsonObject.put("registrations", jsonArray);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.setBodyContent(jsonObject.toString());
        params.setAsJsonContent(true);
        Xutils.getInstance().post(params, new Xutils.XCallBack() {
            @Override
            public void success(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // On code "200" the screen closes, and the server's msg is shown as a toast on
                    // success and failure alike.
                    if (jsonObject.optString("code").equals("200")) {
                        // 成功
                        finish();
                    }
                    Toaster.show(jsonObject.optString("msg"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void failed(String... strings) {
                Toaster.show("提交失败，请重试");
            }
        });
    }

    private void checkPermission(String phone) {
        // Only after CALL_PHONE is fully granted does ACTION_DIAL open the dialer with the number
        // filled in; the user still places the call.
        XXPermissions.with(getContext()).permission("android.permission.CALL_PHONE").request(new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> permissions, boolean all) {
                if (all) {
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
                    startActivity(intent);
                } else {
                    Toaster.show("权限未正常授予");
                }

            }

            @Override
            public void onDenied(List<String> permissions, boolean never) {
                // On a permanent denial the app opens the system permission settings for this app;
                // otherwise it only shows a toast.
                if (never) {
                    Toaster.show("被永久拒绝授权，请手动授予权限");
                    // 如果是被永久拒绝就跳转到应用权限系统设置页面
                    XXPermissions.startPermissionActivity(getActivity(), permissions);
                } else {
                    Toaster.show("您已关闭拨打电话权限，请打开权限");
                }
            }
        });
    }
}
