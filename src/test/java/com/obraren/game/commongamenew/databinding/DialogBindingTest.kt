/*
 * Checks the view binding classes of five dialog layouts. After inflate or bind, every field must
 * be the view that its id finds in the layout, visible as inflated. A required view that is
 * missing must make bind throw. A renamed id, a removed view, or a changed default text or
 * visibility in these layouts fails a test here.
 */
package com.obraren.game.commongamenew.databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.obraren.game.commongamenew.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DialogBindingTest {

    private val context = RuntimeEnvironment.getApplication()
    private val inflater = LayoutInflater.from(context)
    /**
     * Only the attaching inflate uses it; the other tests inflate without a parent.
     */
    private val parent = FrameLayout(context)

    /**
     * Each pair is a binding field and its id: the field must be the very view the root finds by
     * that id, and visible as inflated.
     */
    private fun assertBound(root: View, vararg views: Pair<View, Int>) {
        for ((view, id) in views) {
            assertSame(root.findViewById<View>(id), view)
            assertEquals(View.VISIBLE, view.visibility)
        }
    }

    @Test
    fun wechatBindDialogBindsItsViewsAttachedToAParent() {
        // With attachToParent true, the binding's root is the inflated layout added to parent, not
        // parent itself, hence the check on root.parent.
        val binding = DialogWechatBindBinding.inflate(inflater, parent, true)
        assertSame(parent, binding.root.parent)
        assertBound(binding.root, binding.btnCancel to R.id.btn_cancel, binding.btnLogin to R.id.btn_login,
            binding.ivTitle to R.id.iv_title, binding.layoutTips to R.id.layout_tips, binding.tvTips to R.id.tv_tips)
        // Compared with the resolved string, so the layout must show that resource's text.
        assertEquals(context.getString(R.string.wechat_bind), binding.btnLogin.text)
    }

    @Test
    fun wechatLoginDialogBindsItsViews() {
        // Single-argument inflate: no parent, so the root is left unattached.
        val binding = DialogWechatLoginBinding.inflate(inflater)
        assertBound(binding.root, binding.btnClose to R.id.btn_close, binding.btnLogin to R.id.btn_login,
            binding.checkbox to R.id.checkbox, binding.ivIcon to R.id.iv_icon, binding.tvName to R.id.tv_name,
            binding.tvPrivacy to R.id.tv_privacy)
        assertEquals(context.getString(R.string.wechat_login), binding.btnLogin.text)
    }

    @Test
    fun withdrawDialogBindsItsViews() {
        // Only ids and visibility are checked for this dialog, no text.
        val binding = DialogWithdrawBinding.inflate(inflater)
        assertBound(binding.root, binding.btnClose to R.id.btn_close, binding.btnWithdraw to R.id.btn_withdraw,
            binding.clearTime to R.id.clear_time, binding.ivFinger to R.id.iv_finger, binding.ivTitle to R.id.iv_title,
            binding.layoutContent to R.id.layout_content, binding.rcyWithdraw to R.id.rcy_withdraw,
            binding.reflectionRecord to R.id.reflection_record, binding.tvMoneyRemain to R.id.tv_money_remain,
            binding.tvWithdrawRemain to R.id.tv_withdraw_remain, binding.wenhao to R.id.wenhao)
    }

    @Test
    fun withdrawCustomDialogBindsItsViews() {
        val binding = DialogWithdrawCustomBinding.inflate(inflater)
        assertBound(binding.root, binding.adContainer to R.id.ad_container,
            binding.bgDialogWithdrawCustomFlowPath to R.id.bg_dialog_withdraw_custom_flow_path,
            binding.bgDialogWithdrawCustomFlowPathTx to R.id.bg_dialog_withdraw_custom_flow_path_tx,
            binding.bgDialogWithdrawCustomTx to R.id.bg_dialog_withdraw_custom_tx,
            binding.bgDialogWithdrawRelative to R.id.bg_dialog_withdraw_relative,
            binding.dialogWithdrawCustomCollectionAccount to R.id.dialog_withdraw_custom_collection_account,
            binding.dialogWithdrawCustomMoney to R.id.dialog_withdraw_custom_money,
            binding.dialogWithdrawCustomRe1 to R.id.dialog_withdraw_custom_re1,
            binding.dialogWithdrawCustomTxt to R.id.dialog_withdraw_custom_txt,
            binding.moneyState to R.id.money_state, binding.wxWithdrawIcon to R.id.wx_withdraw_icon)
        assertEquals(context.getString(R.string.got_it), binding.bgDialogWithdrawCustomTx.text)
    }

    @Test
    fun withdrawRecordDialogBindsItsViews() {
        val binding = DialogWithdrawReflectionBinding.inflate(inflater)
        assertBound(binding.root, binding.btnClose to R.id.btn_close,
            binding.dialogWithdrawReflectionCon to R.id.dialog_withdraw_reflection_con,
            binding.dialogWithdrawReflectionRecy to R.id.dialog_withdraw_reflection_recy,
            binding.historyTotalMoney to R.id.history_total_money, binding.historyTx to R.id.history_tx,
            binding.ivTitle to R.id.iv_title, binding.relativeLayout to R.id.relativeLayout,
            binding.textView2 to R.id.textView2, binding.withDrawReflectionEmpty to R.id.with_draw_reflection_empty,
            binding.withDrawReflectionNo to R.id.with_draw_reflection_no)
    }

    @Test
    fun bindingAViewWithoutARequiredIdThrowsNamingThatId() {
        // Inflated without a parent, then stripped of one required view; removeView only works
        // while layout_tips is a direct child of the root.
        val root = DialogWechatBindBinding.inflate(inflater).root
        root.removeView(root.findViewById(R.id.layout_tips))
        // View binding's bind looks up each required id and throws NullPointerException for the
        // first one missing, naming it by its resource name, which ends in "id/" and the id.
        val error = assertThrows(NullPointerException::class.java) { DialogWechatBindBinding.bind(root) }
        assertTrue(error.message, error.message!!.endsWith("id/layout_tips"))
        // A bare ConstraintLayout has none of the withdraw dialog's ids, so its bind fails on the
        // first lookup.
        assertThrows(NullPointerException::class.java) { DialogWithdrawBinding.bind(ConstraintLayout(context)) }
    }
}
