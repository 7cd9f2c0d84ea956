// Stand-in written for this project: part of the replacement of the com.hjq.permissions (XXPermissions) library.
package com.hjq.permissions;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Invisible fragment that runs one request: first the settings page of each special permission
 * not granted, then the runtime dialog for the rest; then reports and removes itself.
 */
public final class PermissionFragment extends Fragment {

    private static final int SETTINGS_CODE = 1;
    private static final int RUNTIME_CODE = 2;

    private List<String> mPermissions;
    private OnPermissionCallback mCallback;
    private final List<String> mVisited = new ArrayList<>();

    static void launch(FragmentActivity activity, List<String> permissions, OnPermissionCallback callback) {
        PermissionFragment fragment = new PermissionFragment();
        fragment.mPermissions = new ArrayList<>(permissions);
        fragment.mCallback = callback;
        activity.getSupportFragmentManager().beginTransaction().add(fragment, null).commitAllowingStateLoss();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (mCallback == null) {
            // Recreated by the system after the request's activity was: nobody waits for it.
            remove();
            return;
        }
        next();
    }

    @SuppressWarnings("deprecation")
    private void next() {
        for (String permission : mPermissions) {
            if (XXPermissions.isSpecial(permission) && !mVisited.contains(permission)
                    && !XXPermissions.isGranted(requireContext(), permission)) {
                mVisited.add(permission);
                List<String> one = new ArrayList<>();
                one.add(permission);
                startActivityForResult(XXPermissions.settingsIntent(requireContext(), one), SETTINGS_CODE);
                return;
            }
        }
        List<String> runtime = new ArrayList<>();
        for (String permission : mPermissions) {
            for (String name : XXPermissions.runtimeNames(permission)) {
                if (!runtime.contains(name) && !XXPermissions.isGranted(requireContext(), name)) {
                    runtime.add(name);
                }
            }
        }
        if (runtime.isEmpty()) {
            finish();
        } else {
            requestPermissions(runtime.toArray(new String[0]), RUNTIME_CODE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == SETTINGS_CODE && mCallback != null) {
            next();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == RUNTIME_CODE && mCallback != null) {
            finish();
        }
    }

    private void finish() {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        boolean never = false;
        for (String permission : mPermissions) {
            if (XXPermissions.isGranted(requireContext(), permission)) {
                granted.add(permission);
                continue;
            }
            denied.add(permission);
            // Android stops showing its dialog once the user chose "don't ask again"; it then
            // gives no rationale either. A special permission is only granted in settings.
            for (String name : XXPermissions.runtimeNames(permission)) {
                never |= !XXPermissions.isGranted(requireContext(), name) && !shouldShowRequestPermissionRationale(name);
            }
            never |= XXPermissions.isSpecial(permission);
        }
        OnPermissionCallback callback = mCallback;
        mCallback = null;
        remove();
        if (!granted.isEmpty()) {
            callback.onGranted(granted, denied.isEmpty());
        }
        if (!denied.isEmpty()) {
            callback.onDenied(denied, never);
        }
    }

    private void remove() {
        getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
    }
}
