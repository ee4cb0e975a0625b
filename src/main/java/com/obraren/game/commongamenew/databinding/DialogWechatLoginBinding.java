/*
 * Inflates or wraps the dialog_wechat_login layout and keeps typed references to its root
 * ConstraintLayout and six child views, one of them a QMUIRadiusImageView. inflate always hands
 * the new tree to bind, so both entry points share the same lookup and the same failure. A missing
 * id stops the search and is reported by resource name.
 */
package com.obraren.game.commongamenew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.obraren.game.commongamenew.R;

public final class DialogWechatLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final QMUIRadiusImageView ivIcon;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrivacy;

  private DialogWechatLoginBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnClose,
      @NonNull TextView btnLogin, @NonNull CheckBox checkbox, @NonNull QMUIRadiusImageView ivIcon,
      @NonNull TextView tvName, @NonNull TextView tvPrivacy) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnLogin = btnLogin;
    this.checkbox = checkbox;
    this.ivIcon = ivIcon;
    this.tvName = tvName;
    this.tvPrivacy = tvPrivacy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the root's own layout attributes get no params from a container, and the
   * caller attaches getRoot() itself.
   */
  @NonNull
  public static DialogWechatLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWechatLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_wechat_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWechatLoginBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in declaration order and stop at the first miss, so only one missing id is
    // reported even if several are absent.
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_login;
      TextView btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkbox = rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      // findViewById infers its type from this variable. A view with this id that is not a
      // QMUIRadiusImageView therefore fails with a ClassCastException instead of reaching the null
      // check.
      QMUIRadiusImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_privacy;
      TextView tvPrivacy = rootView.findViewById(id);
      if (tvPrivacy == null) {
        break missingId;
      }

      return new DialogWechatLoginBinding((ConstraintLayout) rootView, btnClose, btnLogin, checkbox,
          ivIcon, tvName, tvPrivacy);
    }
    // This is reached only through a break, and id is the last value assigned, which is the lookup
    // that returned null. For example, it is tv_privacy when every earlier view was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
