/*
 * Inflates or wraps the dialog_withdraw_custom layout and keeps typed references to its root
 * ConstraintLayout and eleven descendants. These include a QMUIFrameLayout, a Button and a
 * RelativeLayout alongside TextViews and LinearLayouts. Callers get the instance from one of two
 * inflate overloads or from bind on an existing tree, and every path goes through bind, which
 * either finds all eleven ids or throws. The fields are final and public, so callers read views
 * directly and cannot swap them after construction.
 */
package com.obraren.game.commongamenew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.layout.QMUIFrameLayout;
import com.obraren.game.commongamenew.R;

public final class DialogWithdrawCustomBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind casts its argument into this field, so binding a tree whose
   * top view is not a ConstraintLayout fails.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final QMUIFrameLayout adContainer;

  @NonNull
  public final LinearLayout bgDialogWithdrawCustomFlowPath;

  @NonNull
  public final TextView bgDialogWithdrawCustomFlowPathTx;

  @NonNull
  public final Button bgDialogWithdrawCustomTx;

  @NonNull
  public final RelativeLayout bgDialogWithdrawRelative;

  @NonNull
  public final TextView dialogWithdrawCustomCollectionAccount;

  @NonNull
  public final TextView dialogWithdrawCustomMoney;

  @NonNull
  public final LinearLayout dialogWithdrawCustomRe1;

  @NonNull
  public final TextView dialogWithdrawCustomTxt;

  @NonNull
  public final TextView moneyState;

  @NonNull
  public final ImageView wxWithdrawIcon;

  private DialogWithdrawCustomBinding(@NonNull ConstraintLayout rootView,
      @NonNull QMUIFrameLayout adContainer, @NonNull LinearLayout bgDialogWithdrawCustomFlowPath,
      @NonNull TextView bgDialogWithdrawCustomFlowPathTx, @NonNull Button bgDialogWithdrawCustomTx,
      @NonNull RelativeLayout bgDialogWithdrawRelative,
      @NonNull TextView dialogWithdrawCustomCollectionAccount,
      @NonNull TextView dialogWithdrawCustomMoney, @NonNull LinearLayout dialogWithdrawCustomRe1,
      @NonNull TextView dialogWithdrawCustomTxt, @NonNull TextView moneyState,
      @NonNull ImageView wxWithdrawIcon) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.bgDialogWithdrawCustomFlowPath = bgDialogWithdrawCustomFlowPath;
    this.bgDialogWithdrawCustomFlowPathTx = bgDialogWithdrawCustomFlowPathTx;
    this.bgDialogWithdrawCustomTx = bgDialogWithdrawCustomTx;
    this.bgDialogWithdrawRelative = bgDialogWithdrawRelative;
    this.dialogWithdrawCustomCollectionAccount = dialogWithdrawCustomCollectionAccount;
    this.dialogWithdrawCustomMoney = dialogWithdrawCustomMoney;
    this.dialogWithdrawCustomRe1 = dialogWithdrawCustomRe1;
    this.dialogWithdrawCustomTxt = dialogWithdrawCustomTxt;
    this.moneyState = moneyState;
    this.wxWithdrawIcon = wxWithdrawIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument form with a null parent and false, so no parent layout
   * params are generated and nothing is attached.
   */
  @NonNull
  public static DialogWithdrawCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches by itself. When attachToParent is true, the root is added afterwards
   * with addView, using the layout params that inflating against parent produced, so parent must
   * be non-null in that case.
   */
  @NonNull
  public static DialogWithdrawCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_withdraw_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWithdrawCustomBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The lookup order here fixes which id is reported when several are missing: the earliest in
    // the sequence wins. For example, with both money_state and ad_container absent, the message
    // names ad_container.
    missingId: {
      id = R.id.ad_container;
      QMUIFrameLayout adContainer = rootView.findViewById(id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.bg_dialog_withdraw_custom_flow_path;
      LinearLayout bgDialogWithdrawCustomFlowPath = rootView.findViewById(id);
      if (bgDialogWithdrawCustomFlowPath == null) {
        break missingId;
      }

      id = R.id.bg_dialog_withdraw_custom_flow_path_tx;
      TextView bgDialogWithdrawCustomFlowPathTx = rootView.findViewById(id);
      if (bgDialogWithdrawCustomFlowPathTx == null) {
        break missingId;
      }

      id = R.id.bg_dialog_withdraw_custom_tx;
      // Assigning to a Button makes the inferred findViewById return type Button, so a view of
      // another class under this id throws a ClassCastException instead of breaking out.
      Button bgDialogWithdrawCustomTx = rootView.findViewById(id);
      if (bgDialogWithdrawCustomTx == null) {
        break missingId;
      }

      id = R.id.bg_dialog_withdraw_relative;
      RelativeLayout bgDialogWithdrawRelative = rootView.findViewById(id);
      if (bgDialogWithdrawRelative == null) {
        break missingId;
      }

      id = R.id.dialog_withdraw_custom_collection_account;
      TextView dialogWithdrawCustomCollectionAccount = rootView.findViewById(id);
      if (dialogWithdrawCustomCollectionAccount == null) {
        break missingId;
      }

      id = R.id.dialog_withdraw_custom_money;
      TextView dialogWithdrawCustomMoney = rootView.findViewById(id);
      if (dialogWithdrawCustomMoney == null) {
        break missingId;
      }

      id = R.id.dialog_withdraw_custom_re1;
      LinearLayout dialogWithdrawCustomRe1 = rootView.findViewById(id);
      if (dialogWithdrawCustomRe1 == null) {
        break missingId;
      }

      id = R.id.dialog_withdraw_custom_txt;
      TextView dialogWithdrawCustomTxt = rootView.findViewById(id);
      if (dialogWithdrawCustomTxt == null) {
        break missingId;
      }

      // money_state comes tenth, so reaching here means the nine lookups before it all returned
      // non-null views.
      id = R.id.money_state;
      TextView moneyState = rootView.findViewById(id);
      if (moneyState == null) {
        break missingId;
      }

      id = R.id.wx_withdraw_icon;
      ImageView wxWithdrawIcon = rootView.findViewById(id);
      if (wxWithdrawIcon == null) {
        break missingId;
      }

      // All eleven views are non-null here. They go to the constructor in the same order as the
      // fields, and the root is cast to ConstraintLayout.
      return new DialogWithdrawCustomBinding((ConstraintLayout) rootView, adContainer,
          bgDialogWithdrawCustomFlowPath, bgDialogWithdrawCustomFlowPathTx, bgDialogWithdrawCustomTx,
          bgDialogWithdrawRelative, dialogWithdrawCustomCollectionAccount, dialogWithdrawCustomMoney,
          dialogWithdrawCustomRe1, dialogWithdrawCustomTxt, moneyState, wxWithdrawIcon);
    }
    // id still holds the value from the last assignment before the break, so the reported name
    // matches the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
