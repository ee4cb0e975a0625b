/*
 * Inflates or wraps the dialog_wechat_bind layout and keeps typed references to its root
 * ConstraintLayout and five child views. Both inflate overloads end in bind, which finds each
 * child by id in a fixed order. It then either builds the instance through the private constructor
 * or throws, naming the first id it could not find.
 */
package com.obraren.game.commongamenew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obraren.game.commongamenew.R;

public final class DialogWechatBindBinding implements ViewBinding {
  /**
   * This is the view handed to bind and cast there, so that view must itself be a ConstraintLayout
   * or a ClassCastException follows.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final LinearLayout layoutTips;

  @NonNull
  public final TextView tvTips;

  private DialogWechatBindBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnLogin, @NonNull ImageView ivTitle, @NonNull LinearLayout layoutTips,
      @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnLogin = btnLogin;
    this.ivTitle = ivTitle;
    this.layoutTips = layoutTips;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWechatBindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to inflate but nothing is attached there, so the root gets layout params
   * from the parent; attaching is a separate addView call. If attachToParent is true and parent is
   * null, addView throws a NullPointerException.
   */
  @NonNull
  public static DialogWechatBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_wechat_bind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWechatBindBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break skips the return and reaches the throw with id still holding the failed lookup. For
    // example, if only btn_login is missing, id was overwritten from btn_cancel to btn_login, so
    // the message names btn_login.
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_login;
      TextView btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = rootView.findViewById(id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.layout_tips;
      LinearLayout layoutTips = rootView.findViewById(id);
      if (layoutTips == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      return new DialogWechatBindBinding((ConstraintLayout) rootView, btnCancel, btnLogin, ivTitle,
          layoutTips, tvTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
