/*
 * Inflates or wraps the dialog_withdraw_reflection layout and keeps typed references to its root
 * ConstraintLayout and ten descendants. Among them are a nested ConstraintLayout, a RecyclerView,
 * two RelativeLayouts and two ImageViews. Both inflate overloads pass the new tree to bind, and
 * only bind checks each id in turn. It constructs the binding when all ten are present and
 * otherwise throws with the first missing id's resource name.
 */
package com.obraren.game.commongamenew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obraren.game.commongamenew.R;

public final class DialogWithdrawReflectionBinding implements ViewBinding {
  /**
   * This is kept separately from dialogWithdrawReflectionCon: this one is the top view passed to
   * bind, while the other is a ConstraintLayout looked up by id from it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ConstraintLayout dialogWithdrawReflectionCon;

  @NonNull
  public final RecyclerView dialogWithdrawReflectionRecy;

  @NonNull
  public final TextView historyTotalMoney;

  @NonNull
  public final TextView historyTx;

  @NonNull
  public final RelativeLayout ivTitle;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final ImageView withDrawReflectionEmpty;

  @NonNull
  public final TextView withDrawReflectionNo;

  private DialogWithdrawReflectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnClose, @NonNull ConstraintLayout dialogWithdrawReflectionCon,
      @NonNull RecyclerView dialogWithdrawReflectionRecy, @NonNull TextView historyTotalMoney,
      @NonNull TextView historyTx, @NonNull RelativeLayout ivTitle,
      @NonNull RelativeLayout relativeLayout, @NonNull TextView textView2,
      @NonNull ImageView withDrawReflectionEmpty, @NonNull TextView withDrawReflectionNo) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.dialogWithdrawReflectionCon = dialogWithdrawReflectionCon;
    this.dialogWithdrawReflectionRecy = dialogWithdrawReflectionRecy;
    this.historyTotalMoney = historyTotalMoney;
    this.historyTx = historyTx;
    this.ivTitle = ivTitle;
    this.relativeLayout = relativeLayout;
    this.textView2 = textView2;
    this.withDrawReflectionEmpty = withDrawReflectionEmpty;
    this.withDrawReflectionNo = withDrawReflectionNo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWithdrawReflectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params during inflation. With attachToParent true, the root is
   * added by addView afterwards, which throws if parent is null.
   */
  @NonNull
  public static DialogWithdrawReflectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_withdraw_reflection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWithdrawReflectionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The ten lookups run in field order, and each break carries control to the throw with id
    // naming the failed lookup. For example, a missing textView2 after seven successes reports
    // textView2.
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.dialog_withdraw_reflection_con;
      ConstraintLayout dialogWithdrawReflectionCon = rootView.findViewById(id);
      if (dialogWithdrawReflectionCon == null) {
        break missingId;
      }

      id = R.id.dialog_withdraw_reflection_recy;
      RecyclerView dialogWithdrawReflectionRecy = rootView.findViewById(id);
      if (dialogWithdrawReflectionRecy == null) {
        break missingId;
      }

      id = R.id.history_total_money;
      TextView historyTotalMoney = rootView.findViewById(id);
      if (historyTotalMoney == null) {
        break missingId;
      }

      id = R.id.history_tx;
      TextView historyTx = rootView.findViewById(id);
      if (historyTx == null) {
        break missingId;
      }

      id = R.id.iv_title;
      // The id iv_title is bound as a RelativeLayout here, so the view under that id in this
      // layout must be a RelativeLayout or the assignment throws a ClassCastException.
      RelativeLayout ivTitle = rootView.findViewById(id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = rootView.findViewById(id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      // with_draw_reflection_empty is checked ninth, so a layout that lacks it fails even though
      // the eight earlier views were found.
      id = R.id.with_draw_reflection_empty;
      ImageView withDrawReflectionEmpty = rootView.findViewById(id);
      if (withDrawReflectionEmpty == null) {
        break missingId;
      }

      id = R.id.with_draw_reflection_no;
      TextView withDrawReflectionNo = rootView.findViewById(id);
      if (withDrawReflectionNo == null) {
        break missingId;
      }

      // The binding is constructed only when all ten lookups succeed, and the root cast requires
      // the view passed in to be a ConstraintLayout.
      return new DialogWithdrawReflectionBinding((ConstraintLayout) rootView, btnClose,
          dialogWithdrawReflectionCon, dialogWithdrawReflectionRecy, historyTotalMoney, historyTx,
          ivTitle, relativeLayout, textView2, withDrawReflectionEmpty, withDrawReflectionNo);
    }
    // Reached only through a break; getResourceName resolves the numeric id into its
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
