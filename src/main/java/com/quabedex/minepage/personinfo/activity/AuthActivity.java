/*
 * Gates face capture behind two checks: the user's agreement and the camera permission. The
 * agreement state is held in flag_check. The checkbox image toggles it, and the confirm dialog
 * sets it to true; that dialog opens as soon as the view is built. The capture button goes either
 * through showPassDialog or straight to getPermission, and both paths end in startFace. startFace
 * opens FaceActivity only when flag_check is true and otherwise shows the confirm dialog again.
 * Coming back from the system permission settings page re-enters startFace through
 * onActivityResult.
 */
package com.quabedex.minepage.personinfo.activity;

import android.app.Dialog;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.quabedex.common.base.AppActivity;
import com.quabedex.common.router.CommonRouterPath;
import com.quabedex.common.utils.Logs;
import com.quabedex.common.widget.NoUnderlineSpan;
import com.quabedex.minepage.R;

import java.util.List;

/**
 * Registers the activity under the MINE_MY_AUTH path, so ARouter can open it by that path instead
 * of by class.
 */
@Route(path = CommonRouterPath.Mine.MINE_MY_AUTH)
public class AuthActivity extends AppActivity {
    /**
     * Agreement state, and the only thing startFace checks before launching capture. Its two
     * writers keep the checkbox image matched to it: icon_auth_on when true and icon_auth_6 when
     * false.
     */
    boolean flag_check=false;
    /**
     * Created lazily on the first showConfirmDialog call and reused after that.
     */
    Dialog mDialog;
    TextView auth_xieyi_tv;
    ImageView confirm_iv;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_auth;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tv_title_left_name)).setText("人脸上传");
        findViewById(R.id.rl_xa_arrows_left).setOnClickListener(view -> {
            finish();
        });
        auth_xieyi_tv=findViewById(R.id.auth_xieyi_tv);
        confirm_iv=findViewById(R.id.confirm_iv);
        // Each tap flips the flag and then picks the icon from the new value, so the image always
        // follows flag_check.
        confirm_iv.setOnClickListener(view -> {
           flag_check=!flag_check;
            if (flag_check){
                confirm_iv.setImageResource(R.mipmap.icon_auth_on);
            }else{
                confirm_iv.setImageResource(R.mipmap.icon_auth_6);
            }
        });

        findViewById(R.id.caiji_face_btn).setOnClickListener(v -> {
            // If camera permission is missing, an explanation dialog is shown first.
            // Otherwise getPermission runs directly, and it asks for CAMERA only.
            if(!XXPermissions.isGranted(this, Permission.CAMERA)){
                showPassDialog();
            }else{
                getPermission();
            }

        });
        // Opens the agreement dialog on entry, before any tap, so the user can confirm at once and
        // have the box checked for them.
        showConfirmDialog();
        SpannableString spannableString = getClickableSpan();

        // 必须要设置 , 否则点击没效果
        auth_xieyi_tv.setText(spannableString);
        auth_xieyi_tv.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On return with XXPermissions.REQUEST_CODE, capture starts only if CAMERA is granted.
        // Otherwise it only toasts.
        if(requestCode==XXPermissions.REQUEST_CODE){
            if(XXPermissions.isGranted(this,Permission.CAMERA)){
                Logs.e("用户已经在权限设置页授予了权限");
                startFace();

            }else{
                toast("用户没有在权限设置页授予权限");

            }
        }
    }

    @Override
    protected void initData() {

    }

    Dialog passReasonDialog;

    /**
     * The Dialog instance is reused, but its view is re-inflated and listeners re-bound on each
     * call. Confirm dismisses and then requests permission. Close only dismisses, and so does a tap
     * anywhere else on the root.
     */
    private void showPassDialog() {
        // Created once with the common full-screen style and kept for the life of the activity.
        if (passReasonDialog == null) {
            passReasonDialog = new Dialog(getContext(), com.quabedex.common.R.style.dialog_common_full);
        }
        passReasonDialog.setCanceledOnTouchOutside(true);
        passReasonDialog.setCancelable(true);
        Window window = passReasonDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        View view = View.inflate(getContext(), com.quabedex.common.R.layout.common_dialog_prompt_layout, null);
        ((TextView) view.findViewById(com.quabedex.common.R.id.tv_content)).setText("上传照片需要获取您的相机权限");
        view.findViewById(com.quabedex.common.R.id.stv_close).setOnClickListener(vvv -> {
            if (passReasonDialog != null && passReasonDialog.isShowing()) {
                passReasonDialog.dismiss();
            }
        });
        view.findViewById(com.quabedex.common.R.id.stv_true).setOnClickListener(vvv -> {
            if (passReasonDialog != null && passReasonDialog.isShowing()) {
                passReasonDialog.dismiss();
            }
            getPermission();
        });
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (passReasonDialog != null && passReasonDialog.isShowing()) {
                    passReasonDialog.dismiss();
                }
            }
        });

        window.setContentView(view);
        // MATCH_PARENT in both directions. The root therefore covers the whole screen,
        // so a tap outside the prompt lands on it and only dismisses the prompt.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        passReasonDialog.show();
    }

    /**
     * Asks for CAMERA only, so "all" in onGranted is true exactly when the camera was granted. A
     * permanent denial hands off to the app's permission settings page. The result of that visit
     * comes back in onActivityResult under XXPermissions.REQUEST_CODE, not in this callback.
     */
    private void getPermission() {
        XXPermissions.with(this)
                .permission(Permission.CAMERA)
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // Capture starts only when every requested permission was granted. A
                        // partial grant only shows a toast.
                        if (all) {
                            startFace();
                            Logs.e("获取权限成功");
                        } else {

                            toast("权限未正常授予");
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // never is true when the user has blocked further prompts, so asking again
                        // would not show a dialog. Sending them to settings is the only way
                        // forward.
                        if (never) {
                            toast("被永久拒绝授权，请手动授予权限");
                            // 如果是被永久拒绝就跳转到应用权限系统设置页面
                            XXPermissions.startPermissionActivity(AuthActivity.this, permissions);
                        } else {
                            toast("获取权限失败");
                        }
                    }
                });
    }

    /**
     * Every caller reaches here only with the camera already granted, so the agreement is the last
     * gate. Finishing after startActivity takes this screen off the back stack. When not agreed,
     * the dialog appears and the user must press the capture button again after confirming.
     */
    private void startFace() {
        if(flag_check){
            startActivity(new Intent(this,FaceActivity.class));
            finish();
        }else{
            showConfirmDialog();
        }

    }

    /**
     * Re-inflates the content and re-binds listeners on each call, like showPassDialog. Full width
     * and wrapped height leave the area around the content outside the dialog, so a tap there
     * cancels it through setCanceledOnTouchOutside.
     */
    private void showConfirmDialog() {
        if (mDialog == null) {
            mDialog = new Dialog(getContext(), R.style.dialog_common_full);
        }
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.setCancelable(true);
        Window window = mDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        View view_ = View.inflate(getContext(), R.layout.dialog_confirm_auth, null);
        view_.findViewById(R.id.tv_cancle).setOnClickListener(view -> {
            if (mDialog != null && mDialog.isShowing()) {
                mDialog.dismiss();
            }
        });

        // The flag and icon change only when the dialog is still showing, so a late tap after
        // dismissal changes nothing.
        view_.findViewById(R.id.tv_confirm).setOnClickListener(view -> {
            if (mDialog != null && mDialog.isShowing()) {
                mDialog.dismiss();
                flag_check=true;
                confirm_iv.setImageResource(R.mipmap.icon_auth_on);
            }
        });

        window.setContentView(view_);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mDialog.show();
    }


    /**
     * Span offsets are character indices into the fixed 36-character string, with the end index
     * excluded. 21 to 29 covers the first bracketed title at indices 21 to 28, and index 29, the
     * joining character, stays plain. 30 to length covers the second bracketed title at indices 30
     * to 35. If the text changes, every offset must be recomputed.
     */
    private SpannableString getClickableSpan() {
        SpannableString spanableInfo = new SpannableString("我同意星河便民大厅获取我所提交的信息。查看《用户服务协议》及《隐私政策》");
        spanableInfo.setSpan(new NoUnderlineSpan(), 21, 29, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanableInfo.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {  //设置文本的点击事件
                // Opens the in-app browser route with the user agreement page, a "login" type and
                // a display title as extras.
                ARouter.getInstance().build("/app/web_browser").withString("url", "https://www.service-portal.example/html/agreement_sft.html").withString("type", "login").withString("title", "《用户协议》").navigation();

            }
        }, 21, 29, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanableInfo.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_3E5BFD)), 21, 29, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        spanableInfo.setSpan(new NoUnderlineSpan(), 30, spanableInfo.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanableInfo.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {  //设置文本的点击事件
                // Same browser route as the first span, but with the privacy policy page and
                // title.
                ARouter.getInstance().build("/app/web_browser").withString("url", "https://www.service-portal.example/html/privacy_sft.html").withString("type", "login").withString("title", "《隐私政策》").navigation();

            }
        }, 30, spanableInfo.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanableInfo.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_3E5BFD)), 30, spanableInfo.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return spanableInfo;
    }
}
