/*
 * Holds direct references to the views of the m_date_time_dialog layout so callers reach them
 * without repeated lookups. Both inflate overloads build the view tree from that layout and pass
 * its root to bind. bind looks up every required child by id and builds the holder only when all
 * of them are present. The root must be a CardView; the children are the llUiContainer container,
 * six RecyclerViews from rvDateDay to rvTimeSecond, the cancel, confirm and title text views, and
 * the plain View vUiLine. The holder keeps no state beyond these final references.
 */
package com.quabedex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hjq.widget.view.SmartTextView;
import com.quabedex.common.R;

public final class MDateTimeDialogBinding implements ViewBinding {
  /**
   * The inflated root, reached through getRoot rather than a public field.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout llUiContainer;

  @NonNull
  public final RecyclerView rvDateDay;

  @NonNull
  public final RecyclerView rvDateMonth;

  @NonNull
  public final RecyclerView rvDateYear;

  @NonNull
  public final RecyclerView rvTimeHour;

  @NonNull
  public final RecyclerView rvTimeMinute;

  @NonNull
  public final RecyclerView rvTimeSecond;

  @NonNull
  public final SmartTextView tvUiCancel;

  @NonNull
  public final AppCompatTextView tvUiConfirm;

  @NonNull
  public final SmartTextView tvUiTitle;

  @NonNull
  public final View vUiLine;

  /**
   * Private so that instances come only from bind, which has already checked every reference for
   * null.
   */
  private MDateTimeDialogBinding(@NonNull CardView rootView, @NonNull LinearLayout llUiContainer,
      @NonNull RecyclerView rvDateDay, @NonNull RecyclerView rvDateMonth,
      @NonNull RecyclerView rvDateYear, @NonNull RecyclerView rvTimeHour,
      @NonNull RecyclerView rvTimeMinute, @NonNull RecyclerView rvTimeSecond,
      @NonNull SmartTextView tvUiCancel, @NonNull AppCompatTextView tvUiConfirm,
      @NonNull SmartTextView tvUiTitle, @NonNull View vUiLine) {
    this.rootView = rootView;
    this.llUiContainer = llUiContainer;
    this.rvDateDay = rvDateDay;
    this.rvDateMonth = rvDateMonth;
    this.rvDateYear = rvDateYear;
    this.rvTimeHour = rvTimeHour;
    this.rvTimeMinute = rvTimeMinute;
    this.rvTimeSecond = rvTimeSecond;
    this.tvUiCancel = tvUiCancel;
    this.tvUiConfirm = tvUiConfirm;
    this.tvUiTitle = tvUiTitle;
    this.vUiLine = vUiLine;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MDateTimeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MDateTimeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build layout params from the
    // parent without attaching the view; the addView below then attaches it explicitly, and bind
    // still receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.m_date_time_dialog, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MDateTimeDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a failure can name the missing view.
    int id;
    // Any break out of this block skips the constructor and falls through to the throw, with id
    // still set to the lookup that failed.
    missingId: {
      id = R.id.ll_ui_container;
      LinearLayout llUiContainer = rootView.findViewById(id);
      if (llUiContainer == null) {
        break missingId;
      }

      // Example: if rv_date_month is absent, id is left at R.id.rv_date_month and the message
      // names that resource, even when later views are missing too.
      id = R.id.rv_date_day;
      RecyclerView rvDateDay = rootView.findViewById(id);
      if (rvDateDay == null) {
        break missingId;
      }

      id = R.id.rv_date_month;
      RecyclerView rvDateMonth = rootView.findViewById(id);
      if (rvDateMonth == null) {
        break missingId;
      }

      id = R.id.rv_date_year;
      RecyclerView rvDateYear = rootView.findViewById(id);
      if (rvDateYear == null) {
        break missingId;
      }

      id = R.id.rv_time_hour;
      RecyclerView rvTimeHour = rootView.findViewById(id);
      if (rvTimeHour == null) {
        break missingId;
      }

      id = R.id.rv_time_minute;
      RecyclerView rvTimeMinute = rootView.findViewById(id);
      if (rvTimeMinute == null) {
        break missingId;
      }

      id = R.id.rv_time_second;
      RecyclerView rvTimeSecond = rootView.findViewById(id);
      if (rvTimeSecond == null) {
        break missingId;
      }

      id = R.id.tv_ui_cancel;
      SmartTextView tvUiCancel = rootView.findViewById(id);
      if (tvUiCancel == null) {
        break missingId;
      }

      id = R.id.tv_ui_confirm;
      AppCompatTextView tvUiConfirm = rootView.findViewById(id);
      if (tvUiConfirm == null) {
        break missingId;
      }

      id = R.id.tv_ui_title;
      SmartTextView tvUiTitle = rootView.findViewById(id);
      if (tvUiTitle == null) {
        break missingId;
      }

      id = R.id.v_ui_line;
      View vUiLine = rootView.findViewById(id);
      if (vUiLine == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a CardView; any other root type fails here with
      // ClassCastException.
      return new MDateTimeDialogBinding((CardView) rootView, llUiContainer, rvDateDay, rvDateMonth,
          rvDateYear, rvTimeHour, rvTimeMinute, rvTimeSecond, tvUiCancel, tvUiConfirm, tvUiTitle,
          vUiLine);
    }
    // getResourceName turns the integer id into its full resource name for the message; it throws
    // Resources.NotFoundException for an unknown id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
