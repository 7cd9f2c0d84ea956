/*
 * Gives code typed access to the views of the activity_contract_change_layout resource so that
 * callers need no lookups of their own. Either inflate overload builds the view tree and passes it
 * to bind. bind can also be called directly on a tree that was inflated elsewhere. bind finds ten
 * required views by ID under a LinearLayout root and hands them, with the root, to the private
 * constructor. A binding is built only after every lookup succeeds, so its fields are never null.
 * A missing view ends instead in a NullPointerException that names its resource ID.
 */
package com.quabedex.servicepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quabedex.common.widget.CustomTextView;
import com.quabedex.servicepage.R;

public final class ActivityContractChangeLayoutBinding implements ViewBinding {
  /**
   * getRoot returns this root. bind casts the given view to LinearLayout only after every lookup
   * has passed, so a root of another type fails at that point with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etCarNumber;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etIdNumber;

  @NonNull
  public final EditText etYifang;

  @NonNull
  public final TextView tvCost;

  @NonNull
  public final TextView tvSignDate;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final CustomTextView tvUiCancel;

  @NonNull
  public final TextView tvZulinqixian;

  /**
   * Only bind calls this, and only with views it has already checked against null.
   */
  private ActivityContractChangeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etAddress, @NonNull EditText etCarNumber, @NonNull EditText etEmail,
      @NonNull EditText etIdNumber, @NonNull EditText etYifang, @NonNull TextView tvCost,
      @NonNull TextView tvSignDate, @NonNull TextView tvStartDate,
      @NonNull CustomTextView tvUiCancel, @NonNull TextView tvZulinqixian) {
    this.rootView = rootView;
    this.etAddress = etAddress;
    this.etCarNumber = etCarNumber;
    this.etEmail = etEmail;
    this.etIdNumber = etIdNumber;
    this.etYifang = etYifang;
    this.tvCost = tvCost;
    this.tvSignDate = tvSignDate;
    this.tvStartDate = tvStartDate;
    this.tvUiCancel = tvUiCancel;
    this.tvZulinqixian = tvZulinqixian;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContractChangeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and asks for no attaching, so the root gets no layout params from a parent
    // and stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContractChangeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when the caller wants the view attached, so the parent
    // only supplies layout params here; the attaching is done below with addView.
    View root = inflater.inflate(R.layout.activity_contract_change_layout, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContractChangeLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view; on the first missing one, breaks out with its ID.
    int id;
    // The lookups run in a fixed order, so only the first missing view is reported. For example,
    // if et_email and tv_cost are both absent, the checks stop at et_email and only that name
    // reaches the message.
    missingId: {
      id = R.id.et_address;
      EditText etAddress = rootView.findViewById(id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.et_car_number;
      EditText etCarNumber = rootView.findViewById(id);
      if (etCarNumber == null) {
        break missingId;
      }

      id = R.id.et_email;
      EditText etEmail = rootView.findViewById(id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_idNumber;
      EditText etIdNumber = rootView.findViewById(id);
      if (etIdNumber == null) {
        break missingId;
      }

      id = R.id.et_yifang;
      EditText etYifang = rootView.findViewById(id);
      if (etYifang == null) {
        break missingId;
      }

      id = R.id.tv_cost;
      TextView tvCost = rootView.findViewById(id);
      if (tvCost == null) {
        break missingId;
      }

      id = R.id.tv_sign_date;
      TextView tvSignDate = rootView.findViewById(id);
      if (tvSignDate == null) {
        break missingId;
      }

      id = R.id.tv_start_date;
      TextView tvStartDate = rootView.findViewById(id);
      if (tvStartDate == null) {
        break missingId;
      }

      id = R.id.tv_ui_cancel;
      CustomTextView tvUiCancel = rootView.findViewById(id);
      if (tvUiCancel == null) {
        break missingId;
      }

      id = R.id.tv_zulinqixian;
      TextView tvZulinqixian = rootView.findViewById(id);
      if (tvZulinqixian == null) {
        break missingId;
      }

      // findViewById searches the root and its descendants, so these views need not be direct
      // children of the root.
      return new ActivityContractChangeLayoutBinding((LinearLayout) rootView, etAddress,
          etCarNumber, etEmail, etIdNumber, etYifang, tvCost, tvSignDate, tvStartDate, tvUiCancel,
          tvZulinqixian);
    }
    // Turns the numeric ID left in id by the failed step into its resource name, so the message
    // names the view that the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
