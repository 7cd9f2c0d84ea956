/*
 * Gives typed access to the eleven views of activity_fuwu_create_layout. inflate builds the tree
 * from that layout and passes its root to bind. bind finds each id under the root in a fixed
 * order, throws a NullPointerException naming the first one missing, and otherwise hands all
 * eleven views to the private constructor. Every public field of an instance is therefore set and
 * never null.
 */
package com.quabedex.servicepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeEditText;
import com.quabedex.servicepage.R;

public final class ActivityFuwuCreateLayoutBinding implements ViewBinding {
  /**
   * Filled by a cast to LinearLayout made only after all lookups succeed, so another root type
   * throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final EditText etShenqingren;

  @NonNull
  public final EditText etShenqingrenPhone;

  @NonNull
  public final ImageView imgAdd;

  @NonNull
  public final RecyclerView recyclerImage;

  @NonNull
  public final ShapeEditText setDescription;

  @NonNull
  public final ShapeLinearLayout sllHint;

  @NonNull
  public final TextView tvHuiyiType;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvNumbers;

  @NonNull
  public final TextView tvYuyueDate;

  /**
   * Private, so bind is the only source of instances, and every argument has passed its null check
   * there.
   */
  private ActivityFuwuCreateLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnSubmit, @NonNull EditText etShenqingren,
      @NonNull EditText etShenqingrenPhone, @NonNull ImageView imgAdd,
      @NonNull RecyclerView recyclerImage, @NonNull ShapeEditText setDescription,
      @NonNull ShapeLinearLayout sllHint, @NonNull TextView tvHuiyiType,
      @NonNull TextView tvLocation, @NonNull TextView tvNumbers, @NonNull TextView tvYuyueDate) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etShenqingren = etShenqingren;
    this.etShenqingrenPhone = etShenqingrenPhone;
    this.imgAdd = imgAdd;
    this.recyclerImage = recyclerImage;
    this.setDescription = setDescription;
    this.sllHint = sllHint;
    this.tvHuiyiType = tvHuiyiType;
    this.tvLocation = tvLocation;
    this.tvNumbers = tvNumbers;
    this.tvYuyueDate = tvYuyueDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFuwuCreateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFuwuCreateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params, and the addView below attaches the root at most
    // once.
    View root = inflater.inflate(R.layout.activity_fuwu_create_layout, parent, false);
    // Requires a non-null parent when true, or addView throws NullPointerException. A later
    // failure in bind leaves the root attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFuwuCreateLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; id then names the view that was not found.
    int id;
    // With btn_submit found and et_shenqingren missing, id stays R.id.et_shenqingren, which is the
    // name reported, and the nine later ids are not searched.
    missingId: {
      id = R.id.btn_submit;
      AppCompatButton btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_shenqingren;
      EditText etShenqingren = rootView.findViewById(id);
      if (etShenqingren == null) {
        break missingId;
      }

      id = R.id.et_shenqingren_phone;
      EditText etShenqingrenPhone = rootView.findViewById(id);
      if (etShenqingrenPhone == null) {
        break missingId;
      }

      // R.id.img_add is the same constant that ActivityFeedbackCreateLayoutBinding uses, but each
      // search covers only its own root, so the two layouts don't affect each other.
      id = R.id.img_add;
      ImageView imgAdd = rootView.findViewById(id);
      if (imgAdd == null) {
        break missingId;
      }

      id = R.id.recycler_image;
      RecyclerView recyclerImage = rootView.findViewById(id);
      if (recyclerImage == null) {
        break missingId;
      }

      id = R.id.set_description;
      ShapeEditText setDescription = rootView.findViewById(id);
      if (setDescription == null) {
        break missingId;
      }

      id = R.id.sll_hint;
      ShapeLinearLayout sllHint = rootView.findViewById(id);
      if (sllHint == null) {
        break missingId;
      }

      id = R.id.tv_huiyi_type;
      TextView tvHuiyiType = rootView.findViewById(id);
      if (tvHuiyiType == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_numbers;
      TextView tvNumbers = rootView.findViewById(id);
      if (tvNumbers == null) {
        break missingId;
      }

      id = R.id.tv_yuyue_date;
      TextView tvYuyueDate = rootView.findViewById(id);
      if (tvYuyueDate == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded.
      return new ActivityFuwuCreateLayoutBinding((LinearLayout) rootView, btnSubmit, etShenqingren,
          etShenqingrenPhone, imgAdd, recyclerImage, setDescription, sllHint, tvHuiyiType,
          tvLocation, tvNumbers, tvYuyueDate);
    }
    // getResourceName turns the id into a readable name and throws Resources.NotFoundException if
    // the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
