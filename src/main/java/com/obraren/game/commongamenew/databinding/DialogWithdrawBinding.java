/*
 * Inflates or wraps the dialog_withdraw layout and exposes its root ConstraintLayout plus eleven
 * child views as final fields, among them a RecyclerView, a ScaleLinearLayout and several
 * TextViews. Control runs from inflate to bind to the private constructor. bind is the one place
 * that checks the tree, so a binding either has every field non-null or is never created. After
 * construction the object only holds references and does no work of its own.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obraren.game.commongamenew.R;
import com.obraren.game.commongamenew.drama.widget.ScaleLinearLayout;

public final class DialogWithdrawBinding implements ViewBinding {
  /**
   * Returned by getRoot; every public field is found by searching from this view, so each is this
   * view or one of its descendants.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ScaleLinearLayout btnWithdraw;

  @NonNull
  public final TextView clearTime;

  @NonNull
  public final ImageView ivFinger;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final RecyclerView rcyWithdraw;

  @NonNull
  public final TextView reflectionRecord;

  @NonNull
  public final TextView tvMoneyRemain;

  @NonNull
  public final TextView tvWithdrawRemain;

  @NonNull
  public final ImageView wenhao;

  private DialogWithdrawBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnClose,
      @NonNull ScaleLinearLayout btnWithdraw, @NonNull TextView clearTime,
      @NonNull ImageView ivFinger, @NonNull ImageView ivTitle, @NonNull LinearLayout layoutContent,
      @NonNull RecyclerView rcyWithdraw, @NonNull TextView reflectionRecord,
      @NonNull TextView tvMoneyRemain, @NonNull TextView tvWithdrawRemain,
      @NonNull ImageView wenhao) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnWithdraw = btnWithdraw;
    this.clearTime = clearTime;
    this.ivFinger = ivFinger;
    this.ivTitle = ivTitle;
    this.layoutContent = layoutContent;
    this.rcyWithdraw = rcyWithdraw;
    this.reflectionRecord = reflectionRecord;
    this.tvMoneyRemain = tvMoneyRemain;
    this.tvWithdrawRemain = tvWithdrawRemain;
    this.wenhao = wenhao;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to inflate only to produce layout params, and attachToParent is applied
   * afterwards by addView. The order is inflate, then the optional attach, then bind. A null
   * parent with attachToParent true throws at addView before bind runs.
   */
  @NonNull
  public static DialogWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_withdraw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWithdrawBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // There are eleven lookups, and each overwrites id before it searches, so when a break lands
    // at the throw, id names exactly the failed view. For example, if rcy_withdraw is absent, the
    // six ids before it were found and the four after it are never searched.
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_withdraw;
      // The target type comes from this variable, so the view with id btn_withdraw must be a
      // ScaleLinearLayout. Any other class throws a ClassCastException here instead of breaking
      // out.
      ScaleLinearLayout btnWithdraw = rootView.findViewById(id);
      if (btnWithdraw == null) {
        break missingId;
      }

      id = R.id.clear_time;
      TextView clearTime = rootView.findViewById(id);
      if (clearTime == null) {
        break missingId;
      }

      id = R.id.iv_finger;
      ImageView ivFinger = rootView.findViewById(id);
      if (ivFinger == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = rootView.findViewById(id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.rcy_withdraw;
      RecyclerView rcyWithdraw = rootView.findViewById(id);
      if (rcyWithdraw == null) {
        break missingId;
      }

      id = R.id.reflection_record;
      TextView reflectionRecord = rootView.findViewById(id);
      if (reflectionRecord == null) {
        break missingId;
      }

      id = R.id.tv_money_remain;
      TextView tvMoneyRemain = rootView.findViewById(id);
      if (tvMoneyRemain == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_remain;
      TextView tvWithdrawRemain = rootView.findViewById(id);
      if (tvWithdrawRemain == null) {
        break missingId;
      }

      id = R.id.wenhao;
      ImageView wenhao = rootView.findViewById(id);
      if (wenhao == null) {
        break missingId;
      }

      // This line is reached only when all eleven lookups succeed, and the cast requires the
      // passed root to be a ConstraintLayout.
      return new DialogWithdrawBinding((ConstraintLayout) rootView, btnClose, btnWithdraw,
          clearTime, ivFinger, ivTitle, layoutContent, rcyWithdraw, reflectionRecord, tvMoneyRemain,
          tvWithdrawRemain, wenhao);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
