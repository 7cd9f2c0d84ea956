/*
 * Builds an event sign-up form from the field definitions passed in the launching Intent, then
 * collects the answers and posts them as JSON. initView sorts the definitions into top-level and
 * dependent fields and inflates one row per field according to its style. It keeps `views` in the
 * same order as `dispositions`, so index i of one list matches index i of the other. A yes/no row
 * (style 4) shows or hides the rows whose parent code equals its code, and records that state in
 * childVisibilityMap. On submit, any chosen images are compressed and uploaded first, and their
 * returned URLs become the attachment value; only then does doCreate read every row, validate
 * required fields and send the request once, guarded by hasPush.
 */
package com.quabedex.homepage.activity.hotb;

import android.content.DialogInterface;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeEditText;
import com.hjq.toast.Toaster;
import com.quabedex.common.adapter.ImageUploadAdapter;
import com.quabedex.common.base.AppActivity;
import com.quabedex.common.bean.ImageUploadBean;
import com.quabedex.common.bean.UploadImgBackBean;
import com.quabedex.common.ui.activity.CameraActivity;
import com.quabedex.common.ui.activity.ImageSelectActivity;
import com.quabedex.common.utils.GsonUtil;
import com.quabedex.common.utils.Logs;
import com.quabedex.common.utils.SPUtils;
import com.quabedex.common.utils.StringUtils;
import com.quabedex.common.utils.WaitDialog;
import com.quabedex.common.utils.Xutils;
import com.quabedex.homepage.R;
import com.quabedex.homepage.bean.HotOperationBean;
import com.zs.easy.imgcompress.EasyImgCompress;
import com.zs.easy.imgcompress.listener.OnCompressSinglePicListener;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.util.KeyValue;
import org.xutils.http.RequestParams;
import org.xutils.http.body.MultipartBody;

public class HuodongBaomingActivity extends AppActivity {

    LinearLayout ll_out;
    AppCompatButton btn_submit;
    /**
     * Holds one inflated row per definition that produced a view, in dispositions order. doCreate
     * and controlChildViewsVisibility fetch a row by its index in dispositions, so both lists must
     * stay aligned.
     */
    List<View> views = new ArrayList<>();
    /**
     * Holds the field definitions from the bean. The submit path writes each answer into a
     * definition's value, and the whole list is then serialized as the request's contents.
     */
    List<HotOperationBean.DispositionsDTO> dispositions = new ArrayList<>();

    /**
     * This map is filled only while top-level style 4 rows are built. That is why parents must be
     * created before children: createChildView looks its parent's group up here.
     */
    Map<String, RadioGroup> parentCodeToRadioGroupMap = new HashMap<>(); // 父属性 code -> 对应 RadioGroup for the parent
    Map<String, RadioGroup> childCodeToParentRadioGroupMap = new HashMap<>(); // 子属性 code -> 对应 control RadioGroup
    /**
     * Stores the latest choice per yes/no code, true when the first option is checked.
     */
    Map<String, Boolean> radioButtonCheckedMap = new HashMap<>();
    /**
     * Only dependent rows get an entry here. doCreate treats a code mapped to false as hidden and
     * blanks its value, and the submit check skips the required-attachment toast for such a code.
     */
    Map<String, Boolean> childVisibilityMap = new HashMap<>(); // 子属性 code -> 是否应该显示

    RecyclerView invitation_create_recyclerview;
    ImageUploadAdapter imageUploadAdapter;
    ImageView img_add;
    /**
     * Recomputed each time the gallery opens as 3 minus the images already held; for example, with
     * 1 image held the gallery allows 2 more.
     */
    Integer maxSelect = 3;
    /**
     * Holds the local paths of the chosen images, capped at 3 by showImageSelection and
     * openCamera. The adapter display and checkFileSize both read this list.
     */
    List<ImageUploadBean> imageUploadBeanList = new ArrayList<>();

    HotOperationBean hotOperationBean;
    /**
     * The value 0 means no gender was chosen. The gender row sets it to 1 or 2, and doCreate sends
     * it as a string.
     */
    Integer gender = 0;

    WaitDialog waitDialogUpload;
    /**
     * Holds the URLs returned by the upload. It is cleared when an image is removed and before
     * each new result set, so the joined value only reflects the latest upload.
     */
    List<String> uploadImgBackPaths = new ArrayList<>();

    //防止重复提交报名
    boolean hasPush = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_huodong_baoming_layout;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tv_title_name)).setText("立即报名");
        findViewById(R.id.common_back_iv).setOnClickListener(v -> finish());

        // A single wait dialog is reused by every doUpload call. It is shown before the request
        // and dismissed in each callback branch.
        waitDialogUpload = new WaitDialog(this);
        waitDialogUpload.setContent("正在上传...");


        // The bean must arrive as a Serializable extra under "javaBean". It is read without a null
        // check, so the screen depends on that extra being present.
        hotOperationBean = (HotOperationBean) getIntent().getSerializableExtra("javaBean");
        dispositions = hotOperationBean.getDispositions();


        ll_out = findViewById(R.id.ll_out);
        btn_submit = findViewById(R.id.btn_submit);
        imageUploadAdapter = new ImageUploadAdapter(this);

        List<HotOperationBean.DispositionsDTO> parentDispositions = new ArrayList<>();
        List<HotOperationBean.DispositionsDTO> childDispositions = new ArrayList<>();
        // Identity keys make each definition object get its own entry, even when two definitions
        // compare equal by value.
        Map<HotOperationBean.DispositionsDTO, View> createdViews = new IdentityHashMap<>();

        // 首先分流父项和子项
        for (HotOperationBean.DispositionsDTO dto : dispositions) {
            // A null or empty parent code marks a top-level field; any other parent code makes the
            // definition a dependent row.
            if (dto.getParentCode() == null || dto.getParentCode().isEmpty()) {
                parentDispositions.add(dto); // It's a parent or root item
            } else {
                childDispositions.add(dto); // It's a child item
            }
        }

        // 第一步：遍历所有父项并创建它们的视图
        for (int i = 0; i < parentDispositions.size(); i++) {
            HotOperationBean.DispositionsDTO dto = parentDispositions.get(i);
            // Parents are built first because building a style 4 parent registers its RadioGroup,
            // and createChildView needs that group to link a child.
            View createdView = createViewForDisposition(dto, i);
            if (createdView != null) {
                createdViews.put(dto, createdView);
                ll_out.addView(createdView);
            }
        }

        // 第二步：遍历所有子项并创建它们的视图
        for (HotOperationBean.DispositionsDTO dto : childDispositions) {
            View createdView = createChildView(dto);
            if (createdView != null) {
                // 将子项视图也添加到 ll_out 中，views 列表随后按 dispositions 顺序填充
                createdViews.put(dto, createdView);
                ll_out.addView(createdView);
                createdView.setVisibility(View.GONE); // 默认隐藏子项。注意：createChildView 创建的视图默认应该是 VISIBLE
                // Starting at false means a child whose parent is never answered stays hidden and
                // is sent with an empty value.
                childVisibilityMap.put(dto.getCode(), false); // 记录子项的初始可见性为 false (gone)
            }
        }

        // views 与 dispositions 保持相同顺序
        for (HotOperationBean.DispositionsDTO dto : dispositions) {
            // Rows are gathered again in definition order. As a result, views interleaves parents
            // and children as dispositions does, even though ll_out shows every parent above every
            // child.
            View createdView = createdViews.get(dto);
            if (createdView != null) {
                views.add(createdView);
            }
        }


        //点击提交
        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The submit goes ahead only when every definition has a row. If some style
                // produced no view, the sizes differ and the click does nothing.
                if (dispositions.size() == views.size()) {
                    for (int i = 0; i < dispositions.size(); i++) {
                        HotOperationBean.DispositionsDTO disposition = dispositions.get(i);
                        View view = views.get(i);//当前类型的视图

                        Integer style = disposition.getStyle();//当前展示的风格
                        Integer type = disposition.getType();//当前展示的风格是否必填
                        // An attachment field with images stops the loop and starts compression;
                        // doCreate later runs from doUpload's success. For example, with [name,
                        // attachment with 2 images, remark], the loop breaks at index 1, and
                        // doCreate afterwards reads all three rows.
                        if (style == 2) {
                            if (imageUploadBeanList.size() != 0) {
                                checkFileSize(i, disposition);
                                break;
                            } else {
                                if (type == 0 && !Boolean.FALSE.equals(childVisibilityMap.get(disposition.getCode()))) {
                                    Toaster.show("请选择附件");
                                    break;
                                } else {
                                    // For an optional or hidden attachment with no images, the value is
                                    // blanked and the request is sent at once. The loop keeps
                                    // going and may reach doCreate again at the last index;
                                    // hasPush stops that second call from posting.
                                    disposition.setValue("");
                                    dispositions.set(i, disposition);
                                    // 在循环结束后，对 dispositions 进行统一处理和发送
                                    doCreate();
                                }
                            }
                        } else {
                            // Fields of other styles are only read inside doCreate, so the loop
                            // calls it once, on reaching the last index.
                            if (i == (dispositions.size() - 1)) {
                                doCreate();
                            }
                        }
                    }
                }
            }
        });

    }


    //加载创建视图
    private View createViewForDisposition(HotOperationBean.DispositionsDTO dispositionsDTO, int i) {
        // Returns a row for styles 0 to 4: single-line text, gender, image attachment, remark text
        // and yes/no. Any other style returns null.
        View createdView = null;

        Integer style = dispositionsDTO.getStyle();

        if (style == 0) {
            createdView = LayoutInflater.from(this).inflate(R.layout.item_baoming_normal_layout, null);
            setupCommonView(createdView, dispositionsDTO); // 设置可复用的通用视图

            // 设置特定于style 0的视图
            ((TextView) createdView.findViewById(R.id.tv_key)).setText(StringUtils.isEmptyReplace(dispositionsDTO.getKey()));

            ShapeEditText set_value = createdView.findViewById(R.id.set_value);

            //得到手机号和姓名
            if ("phone".equals(dispositionsDTO.getCode())) {
                set_value.setInputType(InputType.TYPE_CLASS_NUMBER);
                set_value.setText(SPUtils.get(getApplication(), "phone", "").toString());
            } else if ("name".equals(dispositionsDTO.getCode())) {
                set_value.setText(SPUtils.get(getApplication(), "nameCn", "").toString());
            }

            // format serves as the maximum input length, and null or a value of 0 or less leaves
            // input unlimited. For example, a format of 11 stops input at 11 characters.
            Integer format = dispositionsDTO.getFormat();
            if (format != null && format > 0) {
                set_value.setFilters(new InputFilter[]{new InputFilter.LengthFilter(format)});
            }

            set_value.setHint(StringUtils.isEmptyReplace("请输入您的" + dispositionsDTO.getKey()));
        } else if (style == 1) {
            createdView = LayoutInflater.from(this).inflate(R.layout.item_baoming_gender_layout, null);
            setupCommonView(createdView, dispositionsDTO); // 设置可复用的通用视图

            ShapeLinearLayout sll_gender_man = createdView.findViewById(R.id.sll_gender_man);
            ShapeLinearLayout sll_gender_woman = createdView.findViewById(R.id.sll_gender_woman);

            // Tapping one box fills it with its colour and turns the other white. The choice lives
            // only in the shared gender field, not in the row itself.
            sll_gender_man.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    gender = 1;
                    sll_gender_man.getShapeDrawableBuilder()
                            .setSolidColor(getResources().getColor(R.color.color_2E95EA))
                            .intoBackground();

                    sll_gender_woman.getShapeDrawableBuilder()
                            .setSolidColor(getResources().getColor(R.color.color_ffffff))
                            .intoBackground();
                }
            });

            sll_gender_woman.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    gender = 2;
                    sll_gender_woman.getShapeDrawableBuilder()
                            .setSolidColor(getResources().getColor(R.color.color_fa5c5c))
                            .intoBackground();

                    sll_gender_man.getShapeDrawableBuilder()
                            .setSolidColor(getResources().getColor(R.color.color_ffffff))
                            .intoBackground();
                }
            });
        } else if (style == 2) {
            createdView = LayoutInflater.from(this).inflate(R.layout.item_baoming_fujian_layout, null);
            setupCommonView(createdView, dispositionsDTO); // 设置可复用的通用视图

            // invitation_create_recyclerview and img_add are activity fields set here, so the
            // image list and the add button belong to the most recently built attachment row.
            invitation_create_recyclerview = createdView.findViewById(R.id.invitation_create_recyclerview);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);

            invitation_create_recyclerview.setLayoutManager(linearLayoutManager);
            invitation_create_recyclerview.setAdapter(imageUploadAdapter);
            // Removing an image shows the add button again, because the count is now below 3. It
            // also drops URLs from any earlier upload, since the next submit uploads the remaining
            // images again.
            imageUploadAdapter.setOnItemCustomClickListener(new ImageUploadAdapter.onItemCustomListener() {
                @Override
                public void onCustomClick(ImageUploadBean itemBean) {
                    //移除当前内容
                    imageUploadBeanList.remove(itemBean);
                    uploadImgBackPaths.clear();
                    img_add.setVisibility(View.VISIBLE);
                    imageUploadAdapter.setNewInstance(imageUploadBeanList);
                    imageUploadAdapter.notifyDataSetChanged();
                }
            });

            img_add = createdView.findViewById(R.id.img_add);
            // The add button is hidden once 3 images are held, so the chooser can only open below
            // the cap.
            img_add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showChooseDialog();
                }
            });
        } else if (style == 3) {
            //备注
            createdView = LayoutInflater.from(this).inflate(R.layout.item_baoming_beizhu_layout, null);
            setupCommonView(createdView, dispositionsDTO); // 设置可复用的通用视图

            // A remark row follows the same length and hint rules as style 0, but has no pre-fill
            // and keeps its keyboard.
            ShapeEditText set_value = createdView.findViewById(R.id.set_value);

            Integer format = dispositionsDTO.getFormat();
            if (format != null && format > 0) {
                set_value.setFilters(new InputFilter[]{new InputFilter.LengthFilter(format)});
            }
            set_value.setHint(StringUtils.isEmptyReplace("请输入您的" + dispositionsDTO.getKey()));
        } else if (style == 4) {
            createdView = LayoutInflater.from(this).inflate(R.layout.item_baoming_radio_layout, null);
            ((TextView) createdView.findViewById(R.id.tv_key)).setText(dispositionsDTO.getKey());
            setupCommonView(createdView, dispositionsDTO); // 设置可复用的通用视图

            RadioGroup radioGroup = createdView.findViewById(R.id.radio_group);
            RadioButton radioOption1 = createdView.findViewById(R.id.radio_option1);
            RadioButton radioOption2 = createdView.findViewById(R.id.radio_option2);

            // 设置RadioButton的文本为是/否
            radioOption1.setText("是");
            radioOption2.setText("否");

            // Registering the group under the field's code lets children find their parent here,
            // and lets doCreate read the current choice.
            parentCodeToRadioGroupMap.put(dispositionsDTO.getCode(), radioGroup);

            radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    // Choosing the first option ("是") shows every child whose parent code is this
                    // code; choosing the second hides them.
                    boolean isOption1Checked = checkedId == R.id.radio_option1;
                    radioButtonCheckedMap.put(dispositionsDTO.getCode(), isOption1Checked);
                    controlChildViewsVisibility(dispositionsDTO.getCode(), isOption1Checked);
                }
            });
        }

        // Each built row takes the full width and the height of its content.
        if (createdView != null) {
            // 设置布局参数
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT
            );
            params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            createdView.setLayoutParams(params);
        }

        return createdView;
    }

    //创建子视图
    private View createChildView(HotOperationBean.DispositionsDTO childDto) {
        View createdView = null;
        String parentCode = childDto.getParentCode();

        // Create and configure the child view based on its style
        Integer style = childDto.getStyle();
        if (style == 0) {
            createdView = LayoutInflater.from(this).inflate(R.layout.item_baoming_normal_layout, null);
            setupCommonView(createdView, childDto);
            ((TextView) createdView.findViewById(R.id.tv_key)).setText(StringUtils.isEmptyReplace(childDto.getKey()));
            ShapeEditText set_value = createdView.findViewById(R.id.set_value);
            if ("phone".equals(childDto.getCode())) {
                set_value.setInputType(InputType.TYPE_CLASS_NUMBER);
                set_value.setText(SPUtils.get(getApplication(), "phone", "").toString());
            } else if ("name".equals(childDto.getCode())) {
                set_value.setText(SPUtils.get(getApplication(), "nameCn", "").toString());
            }
            Integer format = childDto.getFormat();
            if (format != null && format > 0) {
                set_value.setFilters(new InputFilter[]{new InputFilter.LengthFilter(format)});
            }
            set_value.setHint(StringUtils.isEmptyReplace("请输入您的" + childDto.getKey()));
        } else if (style == 1) {
            createdView = createViewForDisposition(childDto, 0);
        } else if (style == 2) {
            createdView = createViewForDisposition(childDto, 0);
        } else if (style == 3) {
            // A remark child only gets its required marker here; no hint or length limit is
            // applied to it.
            createdView = LayoutInflater.from(this).inflate(R.layout.item_baoming_beizhu_layout, null);
            setupCommonView(createdView, childDto);
        }

        // Set layout parameters and register child view
        if (createdView != null) {
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT
            );
            params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            createdView.setLayoutParams(params);

            // Register this child view (createdView) with its direct parent code and store the parent RadioGroup
            RadioGroup parentRadioGroup = parentCodeToRadioGroupMap.get(parentCode);
            if (parentRadioGroup != null) {
                childCodeToParentRadioGroupMap.put(childDto.getCode(), parentRadioGroup); // Store parent RadioGroup for this child
            }
        }

        return createdView;
    }

    /**
     * 设置可复用的通用视图（如 tv_import）
     */
    private void setupCommonView(View view, HotOperationBean.DispositionsDTO dispositionsDTO) {
        // Set import indicator
        TextView tvImport = view.findViewById(R.id.tv_import);
        if (tvImport != null) {
            tvImport.setVisibility(dispositionsDTO.getType() == 0 ? View.VISIBLE : View.INVISIBLE);
        }
    }

    /**
     * 控制子属性的显示/隐藏
     * @param parentCode 父属性的code
     * @param shouldShow 子属性是否应该显示
     */
    private void controlChildViewsVisibility(String parentCode, boolean shouldShow) {
        // 遍历所有dispositions来找到当前parentCode的所有子项
        for (HotOperationBean.DispositionsDTO disposition : dispositions) {
            // 如果当前disposition的父code与传入的parentCode匹配，则它是一个子项
            if (parentCode.equals(disposition.getParentCode())) {
                String childCode = disposition.getCode(); // 获取子项的code
                // 在views列表中找到对应的视图
                // 这里假设views列表的顺序和动态添加的子项顺序一致，或者你需要一个更可靠的方式来获取View，例如通过id
                for (int j = 0; j < dispositions.size(); j++) {
                    // The size check keeps the index lookup from going past the end of views.
                    if (dispositions.get(j).getCode().equals(childCode) && j < views.size()) { // 注意这里的循环条件
                        View childView = views.get(j); // 通过相同的索引获取，views 与 dispositions 顺序一致
                        if (childView != null) {
                            childView.setVisibility(shouldShow ? View.VISIBLE : View.GONE);
                            childVisibilityMap.put(childCode, shouldShow); // 更新子属性的可见性状态
                        }
                        break; // 找到当前子项后跳出内层循环
                    }
                }
            }
        }
    }

    //发送请求
    private void doCreate() {
        Integer eventId = hotOperationBean.getId();
        String name = (String) SPUtils.get(this, "nameCn", "");
        String phone = (String) SPUtils.get(this, "phone", "");


        //在doCreate或者其他提交数据方法中，在循环遍历完成后遍历所有子属性，根据其父属性的 RadioGroup 选择状态决定是否清空 value
        // 这里的逻辑是，遍历dispositions中的所有项（包括父项和子项，因为最终都需要发送到后端）
        for (int i = 0; i < dispositions.size(); i++) {
            HotOperationBean.DispositionsDTO disposition = dispositions.get(i);
            // This takes views.get(i) for dispositions.get(i), so it relies on views being in the
            // same order as dispositions. initView fills views in dispositions order.
            View view = views.get(i); // 获取与当前disposition对应的视图

            Integer style = disposition.getStyle();//当前展示的风格
            Integer type = disposition.getType();//当前展示的风格是否必填
            String dispositionCode = disposition.getCode(); // 当前项的code

            // Check if this disposition is a child and if it should be hidden
            if (childVisibilityMap.containsKey(dispositionCode) && !childVisibilityMap.get(dispositionCode)) {
                // This is a hidden child item, clear its value
                disposition.setValue(""); // 清空值
                dispositions.set(i, disposition); // 更新dispositions列表
                continue; // 跳过对其视图的读取，直接进入下一次循环
            }

            // Text is trimmed before checking, so "  Ann " is sent as "Ann" and a value of only
            // spaces counts as empty. An empty required top-level row stops the send with a toast,
            // while an empty required child is sent as "".
            if (style == 0) {
                ShapeEditText set_value = view.findViewById(R.id.set_value);
                String curVal = set_value.getText().toString().trim();

                if (TextUtils.isEmpty(curVal)) {
                    if (type == 0) {
                        if (disposition.getParentCode() != null && !disposition.getParentCode().isEmpty()) {
                            disposition.setValue("");
                        } else {
                            Toaster.show("请输入" + disposition.getKey());
                            return;
                        }

                    } else {
                        disposition.setValue(curVal);
                    }
                } else {
                    disposition.setValue(curVal);
                }
                dispositions.set(i, disposition);
            } else if (style == 1) {
                // A required gender with nothing chosen stops the send. An optional gender left
                // unchosen is sent as "0".
                if (gender == 0) {
                    if (type == 0) {
                        Toaster.show("请选择性别");
                        return;
                    } else {
                        disposition.setValue(gender + "");
                    }
                } else {
                    disposition.setValue(gender + "");
                }
                dispositions.set(i, disposition);
            } else if (style == 3) {
                ShapeEditText set_value = view.findViewById(R.id.set_value);
                String curVal = set_value.getText().toString().trim();

                if (TextUtils.isEmpty(curVal)) {
                    if (type == 0) {
                        if (disposition.getParentCode() != null && !disposition.getParentCode().isEmpty()) {
                            disposition.setValue(curVal);
                        } else {
                            Toaster.show("请输入" + disposition.getKey());
                            return;
                        }
                    } else {
                        disposition.setValue(curVal);
                    }
                } else {
                    disposition.setValue(curVal);
                }
                dispositions.set(i, disposition);
            } else if (style == 4) {
                // The yes/no value is sent as "1" for yes, "0" for no, or "" when neither option
                // is checked. The required type is not checked for this style.
                RadioGroup radioGroup = parentCodeToRadioGroupMap.get(disposition.getCode());
                if (radioGroup != null) {
                    int checkedId = radioGroup.getCheckedRadioButtonId();
                    String value = "";
                    if (checkedId == R.id.radio_option1) {
                        value = "1"; // 是
                    } else if (checkedId == R.id.radio_option2) {
                        value = "0"; // 否
                    }
                    disposition.setValue(value);
                    dispositions.set(i, disposition);
                }
            }
        }

        //已提交过则不再重复报名
        if (hasPush) {
            return;
        }
        hasPush = true;

        RequestParams params = new RequestParams("https://www.api.example/sfapi/dk/fk/registration/add");
        // The request authenticates with the stored token in the access-token header.
        params.addHeader("access-token", SPUtils.get(getApplication(), "Token", "").toString());

        // The body holds eventId, name, phone and contents. Each definition is serialized with
        // Gson and then parsed back into a JSONObject, so it nests as an object rather than as a
        // string.
        JSONObject jsonBody = new JSONObject();
        try {
            jsonBody.put("eventId", eventId);
            jsonBody.put("name", name);
            jsonBody.put("phone", phone);

            JSONArray contentsArray = new JSONArray();
            for (int i=0; i<dispositions.size(); i++) {
                HotOperationBean.DispositionsDTO disposition = dispositions.get(i);
                JSONObject jsonBodyItem = new JSONObject(GsonUtil.toJson(disposition));
                contentsArray.put(jsonBodyItem);
            }
            jsonBody.put("contents", contentsArray);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.setBodyContent(jsonBody.toString());
        params.setAsJsonContent(true);

        Xutils.getInstance().post(params, new Xutils.XCallBack() {
            @Override
            public void success(String result) {
                try {
                    JSONObject obj = new JSONObject(result);
                    // Only a code of "200" in the body closes the screen. For any other code, the
                    // toast shows msg, or message when msg is empty.
                    if (obj.optString("code").equals("200")) {
                        Toaster.show("操作成功");
                        finish();
                    } else {
                        hasPush = false;//报名失败可以再次发起报名

                        if (!TextUtils.isEmpty(obj.optString("msg"))) {
                            Toaster.show(obj.optString("msg"));
                        } else {
                            Toaster.show(obj.optString("message"));
                        }
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void failed(String... strings) {
                // A transport failure only clears the flag and shows nothing.
                hasPush = false;//报名失败可以再次发起报名
            }
        });
    }

    //压缩图片，全部完成后上传
    private void checkFileSize(Integer position, HotOperationBean.DispositionsDTO dispositionsIn) {
        // The list is shared by all compression callbacks. The upload starts only when it holds
        // one file per image, for example after the third onSuccess when 3 images are chosen.
        // onError logs and shows a toast, so after any failed compression the count is never reached and
        // nothing is uploaded for that click.
        List<KeyValue> list = new ArrayList<>();

        // Each image is compressed on its own, to at most 1200 pixels on the longest side and a
        // size limit of 200 in the library's units. Files are added to the list in the order the
        // callbacks arrive, not in selection order.
        for (int i = 0; i < imageUploadBeanList.size(); i++) {
            EasyImgCompress.withSinglePic(this, imageUploadBeanList.get(i).getImgUrl())
                    .maxPx(1200) // 最长边像素设置
                    .maxSize(200) // 最大文件大小设置
                    .enableLog(true) // 开启日志记录
                    .setOnCompressSinglePicListener(new OnCompressSinglePicListener() {
                        @Override
                        public void onStart() {
                            Log.e("EasyImgCompress", "onStart");
                        }

                        @Override
                        public void onSuccess(File file) {
                            // Every file goes under the same part name, "files", so the multipart
                            // body carries all the images in one field.
                            list.add(new KeyValue("files", file));
                            if (list.size() == imageUploadBeanList.size()) {
                                doUpload(list, position, dispositionsIn);
                                Log.e("uploadFilebig-----", list.toString());
                            }
                        }

                        @Override
                        public void onError(String error) {
                            Logs.e("EasyImgCompress", "onError error = " + error);
                            Toaster.show("图片压缩失败");
                        }
                    }).start();
        }
    }

    // 上传方法，接受position和当前处理的 disposition
    private void doUpload(List<KeyValue> list, Integer position, HotOperationBean.DispositionsDTO currentDisposition) {
        // Sends all compressed files in one multipart request, authorized with the stored token,
        // while the wait dialog is shown.
        RequestParams params = new RequestParams("https://www.api.example/sfapi/ps/api/obs/uploadMany/rm");
        params.addHeader("access-token", (String) SPUtils.get(getApplication(), "Token", ""));

        MultipartBody multipartBody = new MultipartBody(list, "UTF-8");
        params.setRequestBody(multipartBody);

        if (waitDialogUpload != null) {
            waitDialogUpload.show();
        }

        Xutils.getInstance().upLoadFile(params, new Xutils.XCallBack() {
            public void success(String result) {
                try {
                    JSONObject uploadObj = new JSONObject(result);
                    // On a body status of 200, the returned URLs are joined with commas and stored
                    // as the value of the definition at position, the index the submit loop
                    // stopped at. For example, two URLs u1 and u2 become "u1,u2". doCreate then
                    // sends the form.
                    if (Integer.valueOf(uploadObj.optInt("status")) == 200) {
                        List<UploadImgBackBean> beans = GsonUtil.toBeanList(uploadObj.optJSONArray("data").toString(), new TypeToken<List<UploadImgBackBean>>() {}.getType());

                        // An empty data array dismisses the dialog without sending the form. A
                        // missing data array makes toString throw, which ends in the catch branch
                        // with the failure toast.
                        if (beans != null && beans.size() > 0) {
                            // 重新提交时会再次上传全部图片，先清掉上一次的结果
                            uploadImgBackPaths.clear();
                            for (int i = 0; i < beans.size(); i++) {
                                UploadImgBackBean dataBean = beans.get(i);
                                String backUrl = dataBean.getUrl();
                                uploadImgBackPaths.add(backUrl);
                            }

                            //拼接字符串
                            String pathStr = String.join(",", uploadImgBackPaths);
                            //设置网址
                            currentDisposition.setValue(pathStr); // 将上传后的路径设置到当前处理的 disposition

                            dispositions.set(position, currentDisposition); // 修改 dispositions 列表中的对应项

                            // 在成功回调后执行 doCreate()
                            doCreate();
                        }
                    } else {
                        Toaster.show("图片上传失败"); // 接口返回错误码
                    }

                    if (waitDialogUpload.isShowing()) {
                        waitDialogUpload.dismiss();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    Toaster.show("图片上传失败");
                    if (waitDialogUpload.isShowing()) {
                        waitDialogUpload.dismiss();
                    }
                }
            }

            @Override
            public void failed(String... args) {
                // A transport failure only closes the dialog; the form is not sent, and the user
                // can submit again.
                if (waitDialogUpload.isShowing()) {
                    waitDialogUpload.dismiss();
                }
            }
        });
    }

    @Override
    protected void initData() {

    }

    /**
     * Item 0 opens the gallery after the storage-read permission is granted; any other item opens
     * the camera after the camera permission is granted. A permanent denial sends the user to the
     * app's permission settings.
     */
    private void showChooseDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("选择图片(需要您的本地文件或相机权限)");
        builder.setItems(new String[]{"从相册选择", "拍照"}, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (which == 0) {
                    // 请求相册访问权限
                    XXPermissions.with(HuodongBaomingActivity.this)
                            .permission("android.permission.READ_EXTERNAL_STORAGE")
                            .request(new OnPermissionCallback() {
                                @Override
                                public void onGranted(List<String> permissions, boolean allGranted) {
                                    // A partial grant only shows a toast and opens nothing.
                                    if (allGranted) {
                                        showImageSelection();
                                    } else {
                                        Toaster.show("获取部分权限成功，但部分权限未正常授予");
                                    }
                                }

                                @Override
                                public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                                    if (doNotAskAgain) {
                                        Toaster.show("被永久拒绝授权，请手动授予权限");
                                        // 如果是被永久拒绝就跳转到应用权限系统设置页面
                                        XXPermissions.startPermissionActivity(HuodongBaomingActivity.this, permissions);
                                    } else {
                                        Toaster.show("获取权限失败");
                                    }
                                }
                            });
                } else {
                    // 请求相机权限
                    XXPermissions.with(HuodongBaomingActivity.this)
                            .permission("android.permission.CAMERA")
                            .request(new OnPermissionCallback() {
                                @Override
                                public void onGranted(List<String> permissions, boolean allGranted) {
                                    if (allGranted) {
                                        openCamera();
                                    } else {
                                        Toaster.show("获取部分权限成功，但部分权限未正常授予");
                                    }
                                }

                                @Override
                                public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                                    if (doNotAskAgain) {
                                        Toaster.show("被永久拒绝授权，请手动授予权限");
                                        // 如果是被永久拒绝就跳转到应用权限系统设置页面
                                        XXPermissions.startPermissionActivity(HuodongBaomingActivity.this, permissions);
                                    } else {
                                        Toaster.show("获取相机权限失败");
                                    }
                                }
                            });
                }
            }
        });
        builder.show();
    }

    /**
     * 打开相册
     */
    private void showImageSelection() {
        // At 3 images the gallery does not open. Below that, maxSelect limits the picker so the
        // total cannot go past 3.
        if (imageUploadBeanList.size() < 3) {
            maxSelect = 3 - imageUploadBeanList.size();
            ImageSelectActivity.start(HuodongBaomingActivity.this, maxSelect, new ImageSelectActivity.OnPhotoSelectListener() {
                @Override
                public void onSelected(List<String> data) {
                    for (int i = 0; i < data.size(); i++) {
                        Logs.e("图片地址：", data.get(i).toString());
                        imageUploadBeanList.add(new ImageUploadBean(data.get(i).toString(), 0, false));
                    }

                    // The add button is hidden at exactly 3 images and shown below that.
                    if (imageUploadBeanList.size() == 3) {
                        img_add.setVisibility(View.GONE);
                    } else {
                        img_add.setVisibility(View.VISIBLE);
                    }

                    imageUploadAdapter.setNewInstance(imageUploadBeanList);
                    imageUploadAdapter.notifyDataSetChanged();
                }

                @Override
                public void onCancel() {

                }
            });
        }
    }


    /**
     * 打开相机
     */
    private void openCamera() {
        // 检查可选择的图片数量
        if (imageUploadBeanList.size() >= 3) {
            Toaster.show("最多只能选择3张图片");
            return;
        }

        CameraActivity.start(this, new CameraActivity.OnCameraListener() {
            @Override
            public void onSelected(File file) {
                // The absolute path is stored so that checkFileSize can later compress the file
                // from it.
                imageUploadBeanList.add(new ImageUploadBean(file.getAbsolutePath(), 0, false));

                if (imageUploadBeanList.size() == 3) {
                    img_add.setVisibility(View.GONE);
                } else {
                    img_add.setVisibility(View.VISIBLE);
                }
                imageUploadAdapter.setNewInstance(imageUploadBeanList);
                imageUploadAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String details) {
                Toaster.show("拍照失败：" + details);
            }
        });
    }
}
