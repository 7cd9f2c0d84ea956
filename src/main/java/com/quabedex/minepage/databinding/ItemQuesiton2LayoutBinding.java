/*
 * Binds the item_quesiton2_layout tree, rooted at a LinearLayoutCompat, to six typed children: a
 * button, a nested LinearLayoutCompat, a RecyclerView, a LinearLayout, a ShapeEditText and a
 * TextView. The inflate methods create the tree and delegate to bind, which looks up the children
 * in a fixed order and passes them to the private constructor. The first lookup that returns null
 * ends binding with a NullPointerException naming that resource, so every public field of a
 * returned instance refers to a real view.
 */
package com.quabedex.minepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeEditText;
import com.quabedex.minepage.R;

public final class ItemQuesiton2LayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final LinearLayoutCompat llcShowInfo;

  @NonNull
  public final RecyclerView recyclerviewOpinionQuestion;

  @NonNull
  public final LinearLayout safeLl;

  @NonNull
  public final ShapeEditText setRemark;

  @NonNull
  public final TextView tvName;

  private ItemQuesiton2LayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton btnSubmit, @NonNull LinearLayoutCompat llcShowInfo,
      @NonNull RecyclerView recyclerviewOpinionQuestion, @NonNull LinearLayout safeLl,
      @NonNull ShapeEditText setRemark, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.llcShowInfo = llcShowInfo;
    this.recyclerviewOpinionQuestion = recyclerviewOpinionQuestion;
    this.safeLl = safeLl;
    this.setRemark = setRemark;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuesiton2LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuesiton2LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the item rather than the parent, so bind receives the
    // LinearLayoutCompat it casts; the parent only contributes layout parameters here.
    View root = inflater.inflate(R.layout.item_quesiton2_layout, parent, false);
    if (attachToParent) {
      // With attachToParent true and parent null, this call throws, so attaching requires the
      // three-argument form with a real parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuesiton2LayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookups run in this order, btn_submit first and tv_name last; if several views are
      // missing, only the first one in this order is reported.
      id = R.id.btn_submit;
      AppCompatButton btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.llc_show_info;
      LinearLayoutCompat llcShowInfo = rootView.findViewById(id);
      if (llcShowInfo == null) {
        break missingId;
      }

      id = R.id.recyclerview_opinion_question;
      RecyclerView recyclerviewOpinionQuestion = rootView.findViewById(id);
      if (recyclerviewOpinionQuestion == null) {
        break missingId;
      }

      id = R.id.safe_ll;
      LinearLayout safeLl = rootView.findViewById(id);
      if (safeLl == null) {
        break missingId;
      }

      id = R.id.set_remark;
      // The generic findViewById casts on assignment, so a view with this ID of another class
      // throws ClassCastException instead of taking the missing-view path.
      ShapeEditText setRemark = rootView.findViewById(id);
      if (setRemark == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat; a LinearLayout or other root fails this cast even
      // when all six children are present.
      return new ItemQuesiton2LayoutBinding((LinearLayoutCompat) rootView, btnSubmit, llcShowInfo,
          recyclerviewOpinionQuestion, safeLl, setRemark, tvName);
    }
    // Only reached through a break, with id holding the failed lookup, e.g. set_remark when that
    // EditText is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
