/*
 * Gives typed access to a LinearLayoutCompat row with one image and six required text views. The
 * two inflate overloads create the view tree, optionally add it to a parent, and pass it to bind.
 * bind either builds the holder from all seven children or throws for the first one missing. The
 * holder keeps the root and children in final fields, and getRoot returns the root for adapters or
 * parents to attach.
 */
package com.quabedex.homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.quabedex.homepage.R;

public final class ItemHotHeshiJiluListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView imgTopType;

  @NonNull
  public final TextView tvBaomingDate;

  @NonNull
  public final TextView tvBaomingName;

  @NonNull
  public final TextView tvBaomingPhone;

  @NonNull
  public final TextView tvHeshiren;

  @NonNull
  public final TextView tvHeshishijian;

  @NonNull
  public final TextView tvVistorDefault;

  /**
   * Only bind calls this, after all seven lookups returned non-null views.
   */
  private ItemHotHeshiJiluListLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView imgTopType, @NonNull TextView tvBaomingDate,
      @NonNull TextView tvBaomingName, @NonNull TextView tvBaomingPhone,
      @NonNull TextView tvHeshiren, @NonNull TextView tvHeshishijian,
      @NonNull TextView tvVistorDefault) {
    this.rootView = rootView;
    this.imgTopType = imgTopType;
    this.tvBaomingDate = tvBaomingDate;
    this.tvBaomingName = tvBaomingName;
    this.tvBaomingPhone = tvBaomingPhone;
    this.tvHeshiren = tvHeshiren;
    this.tvHeshishijian = tvHeshishijian;
    this.tvVistorDefault = tvVistorDefault;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotHeshiJiluListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have nothing to apply to, and the result is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotHeshiJiluListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater, so the returned view is always the layout root
    // that bind expects.
    View root = inflater.inflate(R.layout.item_hot_heshi_jilu_list_layout, parent, false);
    // attachToParent true with a null parent throws at addView, so a parent is required in that
    // case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotHeshiJiluListLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before searching, so a break leaves id on the failing one. If
    // img_top_type, tv_baoming_date, tv_baoming_name and tv_baoming_phone are found but
    // tv_heshiren is not, the exception names tv_heshiren, and tv_heshishijian and
    // tv_vistor_default are never searched.
    missingId: {
      id = R.id.img_top_type;
      ImageView imgTopType = rootView.findViewById(id);
      if (imgTopType == null) {
        break missingId;
      }

      id = R.id.tv_baoming_date;
      TextView tvBaomingDate = rootView.findViewById(id);
      if (tvBaomingDate == null) {
        break missingId;
      }

      id = R.id.tv_baoming_name;
      TextView tvBaomingName = rootView.findViewById(id);
      if (tvBaomingName == null) {
        break missingId;
      }

      id = R.id.tv_baoming_phone;
      TextView tvBaomingPhone = rootView.findViewById(id);
      if (tvBaomingPhone == null) {
        break missingId;
      }

      id = R.id.tv_heshiren;
      TextView tvHeshiren = rootView.findViewById(id);
      if (tvHeshiren == null) {
        break missingId;
      }

      id = R.id.tv_heshishijian;
      TextView tvHeshishijian = rootView.findViewById(id);
      if (tvHeshishijian == null) {
        break missingId;
      }

      id = R.id.tv_vistor_default;
      TextView tvVistorDefault = rootView.findViewById(id);
      if (tvVistorDefault == null) {
        break missingId;
      }

      // The cast requires a LinearLayoutCompat root; binding any other root type throws
      // ClassCastException.
      return new ItemHotHeshiJiluListLayoutBinding((LinearLayoutCompat) rootView, imgTopType,
          tvBaomingDate, tvBaomingName, tvBaomingPhone, tvHeshiren, tvHeshishijian, tvVistorDefault);
    }
    // The message carries the resource name, not the raw integer, of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
