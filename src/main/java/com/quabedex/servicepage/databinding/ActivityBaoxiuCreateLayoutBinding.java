/*
 * Holds typed references to the views of the activity_baoxiu_create_layout tree, whose root is a
 * LinearLayout. inflate builds the tree and passes it to bind. bind is the only caller of the
 * private constructor, and it fails on the first required view it cannot find. No included layouts
 * are wrapped here, so every field is a plain view.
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

public final class ActivityBaoxiuCreateLayoutBinding implements ViewBinding {
  /**
   * The same object bind received, after a cast to LinearLayout; getRoot returns it unchanged.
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
   * Reached only from bind once all eleven views have been found; the references are stored as
   * passed.
   */
  private ActivityBaoxiuCreateLayoutBinding(@NonNull LinearLayout rootView,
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

  /**
   * Passes a null parent and false, so nothing is attached and the root gets no layout parameters
   * from a container.
   */
  @NonNull
  public static ActivityBaoxiuCreateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Because attachToRoot is always false, the inflater returns the layout's root itself, which is
   * what bind casts. The root is added to the parent here only when attachToParent is true, and a
   * null parent in that case throws NullPointerException.
   */
  @NonNull
  public static ActivityBaoxiuCreateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_baoxiu_create_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the views in the order written and stops at the first null. Since id is set before
   * each lookup, it names the missing view when the block is left. For example, if img_add is
   * absent, the btn_submit and both et_shenqingren lookups succeed, id is R.id.img_add, and the
   * exception reports that name. A view of the wrong class under a listed id throws
   * ClassCastException at its cast.
   */
  @NonNull
  public static ActivityBaoxiuCreateLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_submit;
      AppCompatButton btnSubmit = (AppCompatButton) rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_shenqingren;
      EditText etShenqingren = (EditText) rootView.findViewById(id);
      if (etShenqingren == null) {
        break missingId;
      }

      id = R.id.et_shenqingren_phone;
      EditText etShenqingrenPhone = (EditText) rootView.findViewById(id);
      if (etShenqingrenPhone == null) {
        break missingId;
      }

      id = R.id.img_add;
      ImageView imgAdd = (ImageView) rootView.findViewById(id);
      if (imgAdd == null) {
        break missingId;
      }

      id = R.id.recycler_image;
      RecyclerView recyclerImage = (RecyclerView) rootView.findViewById(id);
      if (recyclerImage == null) {
        break missingId;
      }

      id = R.id.set_description;
      ShapeEditText setDescription = (ShapeEditText) rootView.findViewById(id);
      if (setDescription == null) {
        break missingId;
      }

      id = R.id.sll_hint;
      ShapeLinearLayout sllHint = (ShapeLinearLayout) rootView.findViewById(id);
      if (sllHint == null) {
        break missingId;
      }

      id = R.id.tv_huiyi_type;
      TextView tvHuiyiType = (TextView) rootView.findViewById(id);
      if (tvHuiyiType == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = (TextView) rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_numbers;
      TextView tvNumbers = (TextView) rootView.findViewById(id);
      if (tvNumbers == null) {
        break missingId;
      }

      id = R.id.tv_yuyue_date;
      TextView tvYuyueDate = (TextView) rootView.findViewById(id);
      if (tvYuyueDate == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every child is found, so a root of another
      // class fails here with ClassCastException.
      return new ActivityBaoxiuCreateLayoutBinding((LinearLayout) rootView, btnSubmit,
          etShenqingren, etShenqingrenPhone, imgAdd, recyclerImage, setDescription, sllHint,
          tvHuiyiType, tvLocation, tvNumbers, tvYuyueDate);
    }
    // Runs only after a break; getResourceName gives the readable package:type/name form of the id
    // that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
